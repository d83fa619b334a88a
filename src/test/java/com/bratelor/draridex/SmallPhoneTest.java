/*
 * Drives a Robolectric run of the app on a 1080 by 2220 px screen from the first launch to
 * sign-up, tapping each control as a finger would. Every tap goes through tap, which lays out the
 * control's window at screen size, checks that the control is shown, sized and on screen, and then
 * sends a down and an up to the window. Controls are located by id, by navigationButton for a
 * toolbar's up or drawer button, or by find for a clickable view with a given text. next checks
 * that each tap opened the expected activity before the walk goes on.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import java.time.Duration;

import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A phone of 360 by 740 dp: the first run, a new list, the tabs, a Settings dialog and sign-in, each control tapped by touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class SmallPhoneTest {
    /**
     * 360 by 740 dp at xxhdpi, where one dp is 3 px, gives 1080 by 2220 px.
     */
    static final int WIDTH = 1080, HEIGHT = 2220;

    @Test
    public void eachControlOnTheWayFromTheStartHasASizeLiesOnTheScreenAndTakesTheTouch() throws Exception {
        // The database is reset first, so the run starts as a first launch with no lists.
        StarredTabTest.resetDatabase();
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        StartTest.idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmLangId));   // the language
        Activity intro = next(first, OnboardingActivity.class);
        for (int page = 0; page < 3; page++) {
            tap(intro.findViewById(R.id.button_onboarding_next));                // Next, Next, Get started
        }
        Activity theme = next(intro, ThemeSelectActivity.class);
        tap(theme.findViewById(R.id.light_theme_layout));
        tap(theme.findViewById(R.id.saveChanges_button));
        Activity premium = next(theme, PremiumActivity.class);
        tap(navigationButton(premium.findViewById(R.id.toolbar)));
        HomeActivity home = (HomeActivity) next(premium, HomeActivity.class);

        // Lists, empty: Create list, the new list's name and Save, the item's name and Save open the list
        tap(find(((ShoppingListFragment) StartTest.shownFragment(home)).requireView(), "Create list"));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.descriptionInput)).setText("Groceries");
        tap(picker.findViewById(R.id.saveIconButton));
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.categoryEditText)).setText("Milk");
        tap(form.findViewById(R.id.fab));
        // The shown fragment must now be a ListFragment keyed by the name typed into the picker.
        assertEquals("Groceries", ((ListFragment) StartTest.shownFragment(home)).listKey);

        // back to the tabs, then More > Settings > PDF language and its Confirm (the last control of a long dialog)
        tap(navigationButton(home.toolbar));                                    // back to the tabs
        for (int tab : new int[] {R.id.nav_starred, R.id.nav_meal_plan, R.id.nav_notes, R.id.nav_more}) {
            tap(home.findViewById(tab));
            // Each tab must become the selected item once its button is tapped.
            assertEquals(tab, home.bottomNavigation.getSelectedItemId());
        }
        tap(StartTest.shownFragment(home).requireView().findViewById(R.id.signOutLayout));   // the Settings row
        Activity settings = next(home, SettingsActivity.class);
        tap(find(settings.getWindow().getDecorView(), "PDF language"));
        Dialog language = ShadowDialog.getLatestDialog();
        tap(language.findViewById(R.id.onPdfEncoding));
        // Confirm is the dialog's last control, so it is only reachable if the dialog fits the
        // screen; it must also close the dialog.
        assertFalse(language.isShowing());

        // the drawer's Account opens sign-up
        tap(navigationButton(home.toolbar));
        tap(find(home.navigationView, "Account"));
        next(home, SignUpActivity.class);
    }

    /** Taps VIEW at its centre through its window's touch dispatch, once it is shown, has its size and lies on the screen. */
    static void tap(View view) throws Exception {
        View window = view.getRootView();
        // Only an activity's base window is forced to the full screen height; dialogs are measured
        // AT_MOST so they wrap their content up to that height.
        boolean screen = ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        window.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        window.layout(0, 0, WIDTH, window.getMeasuredHeight());
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        // Walks up to the root, adding each view's offset and taking away its parent's scroll,
        // which gives the view's rectangle in window pixels. For example, a row at top 500 in a
        // list scrolled by 300 ends up at 200.
        for (View v = view; v != window; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            at.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
        }
        assertTrue(view + " is not shown", view.isShown());
        // The rectangle is empty when the width or the height is 0.
        assertTrue(view + " is 0 px", !at.isEmpty());
        assertTrue(view + " is squeezed below its least height", view.getHeight() >= view.getMinimumHeight());
        // Fails if any part of the view lies outside the window, such as a button below a dialog's
        // bottom edge.
        assertTrue(view + " is off the screen at " + at, new Rect(0, 0, WIDTH, window.getMeasuredHeight()).contains(at));
        long now = SystemClock.uptimeMillis();
        // A down followed by an up at the same point and time makes a tap, and the window's own
        // dispatch finds the view under that point.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        Bitmap frame = Bitmap.createBitmap(WIDTH, window.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // Ten idles of 100 ms each run one second of the clock while drawing, so animations such
        // as the drawer's slide finish before the next tap.
        for (int i = 0; i < 10; i++) {                                          // frames, as a screen draws them: the drawer slides
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(new Canvas(frame));
        }
        StartTest.idle();
    }

    /** The activity FROM started, of class TYPE, as the system would start it. */
    static Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        // The test fails here unless what ScreensTest.open returns for FROM is of class TYPE.
        Activity activity = ScreensTest.open(from, null);
        assertEquals(type, activity.getClass());
        return activity;
    }

    static View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The icon is matched by identity, since the toolbar shows its navigation icon in an
            // ImageButton it creates itself.
            if (child instanceof android.widget.ImageButton && ((android.widget.ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** The shown view with a click action whose only text is LABEL. */
    static View find(View root, String label) {
        // The stack gives a depth-first search in which a group's last child is searched first,
        // and the first match in that order is returned.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!views.isEmpty()) {
            View view = views.pop();
            // Visibility is checked on the view alone, while tap then checks that the view is
            // really shown.
            if (view.getVisibility() == View.VISIBLE && view.isClickable() && ScreensTest.texts(view).equals(" | " + label)) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.push(((ViewGroup) view).getChildAt(i));
            }
        }
        throw new AssertionError("no " + label);
    }
}
