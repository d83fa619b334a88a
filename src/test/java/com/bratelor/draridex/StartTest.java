/*
 * Starts the app from FirstActivity and walks through whatever it shows until HomeActivity opens.
 * It answers the newest open dialog first, then taps the known button of each set-up screen. It
 * follows each started intent by building that activity by hand. Each screen's visible texts are
 * printed. The test checks that the first run lands on the lists tab, and that a second start
 * reopens the tab chosen last. The helpers idle, shownFragment and print are reused by other
 * tests.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners.NotesListFragment;
import app.listeners.ShoppingListFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches the manifest's launcher activity and plays a user through what it shows
 * (the first run's language dialog, onboarding, theme and premium offer) up to HomeActivity,
 * printing each screen's texts. `mvn -B test -Dtest=StartTest` is the README's start command;
 * the last screen is saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstRunLandsOnListsAndTheNextStartOnTheLastChosenTab() throws Exception {
        HomeActivity home = start();
        assertTrue(shownFragment(home) instanceof ShoppingListFragment);
        // Writes the home screen to a PNG as well as printing its texts.
        screenshot(home);

        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        // Selects the bottom bar's fourth item (index 3), which opens NotesListFragment.
        navigation.setSelectedItemId(navigation.getMenu().getItem(3).getItemId());
        idle();
        assertTrue(shownFragment(home) instanceof NotesListFragment);

        // A second start, which should open the notes tab chosen above.
        HomeActivity next = start();
        assertTrue(shownFragment(next) instanceof NotesListFragment);
    }

    static HomeActivity start() throws Exception {
        Activity activity = show(Robolectric.buildActivity(FirstActivity.class).setup().get());
        Dialog answered = null;
        // At most 20 steps. If HomeActivity is not reached by then, the assertion below fails
        // instead of looping forever.
        for (int step = 0; step < 20 && !(activity instanceof HomeActivity); step++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the same dialog after it is handled. answered stops
            // it from being clicked a second time.
            if (dialog != null && dialog != answered && dialog.isShowing()) {
                answered = dialog;
                print("dialog", dialog.getWindow().getDecorView());
                // Only the language dialog has confirmLangId. Any other dialog is dismissed.
                View confirm = dialog.findViewById(R.id.confirmLangId);
                if (confirm != null) {
                    confirm.performClick();
                } else {
                    dialog.dismiss();
                }
            } else if (activity instanceof OnboardingActivity) {
                activity.findViewById(R.id.buttonGetStarted).performClick();
            } else if (activity instanceof ThemeSelectActivity) {
                activity.findViewById(R.id.saveChanges_button).performClick();
            } else if (activity instanceof PremiumActivity) {
                ((PremiumActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            }
            idle();
            // Robolectric does not launch started activities. Each new intent is taken from the
            // current activity, and its class is built and set up by hand.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = show(Robolectric.buildActivity(type, next).setup().get());
            }
        }
        assertEquals(HomeActivity.class, activity.getClass());
        return (HomeActivity) activity;
    }

    static Activity show(Activity activity) throws InterruptedException {
        // Idles first, so text posted after setup shows up in the printout.
        idle();
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /** Runs the main looper, its delayed posts included, until the app's background work has posted its results. */
    static void idle() throws InterruptedException {
        // Ten rounds, each advancing the looper 300 ms (3 s of looper time in all). The 30 ms real
        // sleeps give background threads time to post their results.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(30);
        }
    }

    static Fragment shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_container);
    }

    static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("[" + screen + "]" + texts);
    }

    static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Empty texts are left out. Each text is prefixed with " | ", giving lines such as
            // "[dialog] | A | B".
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view has no size until it is measured and laid out, so it is forced to
        // 1080x1920 before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the parent of the working directory, so the file lands in target under
        // the folder that contains the test module.
        File file = new File(System.getProperty("user.dir"), "../target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getCanonicalPath());
    }
}
