package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** What a user reads and taps on the home screen, the More tab, Settings, About and the dialogs (screenshots in target/). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    @Test
    public void homeHasItsToolbarOnTopAndFiveLabelledTabs() throws Exception {
        HomeActivity home = AddListItemTest.start();
        screenshot(home.getWindow().getDecorView(), "home");

        BottomNavigationView navigation = home.bottomNavigation;
        assertTrue(onScreen(home.toolbar).bottom <= onScreen(navigation).top);
        Menu tabs = navigation.getMenu();
        assertEquals(5, tabs.size());
        for (int i = 0; i < tabs.size(); i++) {
            assertTrue(tabs.getItem(i).getTitle().length() > 0);
        }
        assertTrue(home.toolbar.getNavigationIcon().getOpacity() != android.graphics.PixelFormat.TRANSPARENT);
    }

    @Test
    public void moreTabSettingsAboutAndAcknowledgmentsShowALabelOnEveryRow() throws Exception {
        HomeActivity home = AddListItemTest.start();
        home.bottomNavigation.setSelectedItemId(home.bottomNavigation.getMenu().getItem(4).getItemId());
        AddListItemTest.idle();
        View more = AddListItemTest.shownFragment(home).requireView();
        screenshot(home.getWindow().getDecorView(), "more");
        assertEquals(11, rowsShowTheirLabels(more));

        Activity settings = open(home, clickRow(more, "Settings"));
        screenshot(settings.getWindow().getDecorView(), "settings");
        assertEquals(15, rowsShowTheirLabels(settings.getWindow().getDecorView()));
        // Text size: Large after Medium makes the rows' labels larger
        float medium = ((android.widget.TextView) settings.findViewById(R.id.languageTextTextView)).getTextSize();
        clickRow(settings.getWindow().getDecorView(), "Text size");
        View sizes = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "text_size_dialog");
        assertEquals(3, rowsShowTheirLabels(sizes));
        clickRow(sizes, "Large");
        StartTest.idle();
        Activity large = open(settings, null);
        assertTrue(((android.widget.TextView) large.findViewById(R.id.languageTextTextView)).getTextSize() > medium);

        AboutActivity about = (AboutActivity) open(home, clickRow(more, "About"));
        screenshot(about.getWindow().getDecorView(), "about");
        assertEquals(4, rowsShowTheirLabels(about.getWindow().getDecorView()));   // the back arrow and three rows
        Activity acknowledgments = open(about, clickRow(about.getWindow().getDecorView(), "Acknowledgments"));
        screenshot(acknowledgments.getWindow().getDecorView(), "acknowledgments");
        assertEquals(11, rowsShowTheirLabels(acknowledgments.getWindow().getDecorView()));
    }

    @Test
    public void dialogsShowTheTextOfEachChoiceAndButton() throws Exception {
        // the first run's language dialog: fourteen languages and Confirm
        Robolectric.buildActivity(FirstActivity.class).setup();
        AddListItemTest.idle();
        View language = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        screenshot(language, "language_dialog");
        assertEquals(15, rowsShowTheirLabels(language));

        // a new list: each suggestion chip puts its own text in the name, the typed slip replaced
        HomeActivity home = AddListItemTest.start();
        clickRow(AddListItemTest.shownFragment(home).requireView(), "Create list");
        AddListItemTest.idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        android.widget.EditText name = picker.findViewById(R.id.descriptionInput);
        name.setText("Grocreies");
        clickRow(picker.getWindow().getDecorView(), "Groceries");
        assertEquals("Groceries ", name.getText().toString());
        screenshot(picker.getWindow().getDecorView(), "icon_picker");
        assertEquals(10, rowsShowTheirLabels(picker.getWindow().getDecorView()));

        // Settings' PDF language: sixteen languages and the button
        home.bottomNavigation.setSelectedItemId(home.bottomNavigation.getMenu().getItem(4).getItemId());
        AddListItemTest.idle();
        Activity settings = open(home, clickRow(AddListItemTest.shownFragment(home).requireView(), "Settings"));
        clickRow(settings.getWindow().getDecorView(), "PDF language");
        View pdf = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        screenshot(pdf, "pdf_language_dialog");
        assertEquals(17, rowsShowTheirLabels(pdf));

        // a note's delete: the question, Delete and Cancel
        Activity note = Robolectric.buildActivity(CreateNoteActivity.class, new Intent().putExtra("STATUS", "new")).setup().get();
        shadowOf(note).clickMenuItem(R.id.delete_note_icon);
        View delete = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        screenshot(delete, "note_delete_dialog");
        assertEquals(2, rowsShowTheirLabels(delete));
    }

    @Test
    public void listSheetsAndDialogsShowWhatEachControlDoes() throws Exception {
        database.DatabaseHelper db = ListScreen.cleanStart();
        db.addItem("Weekly", "Milk", 0, 2.5, "Dec", "2026", "10", "10:00", 2, "l", "0", "Aldi", " ");
        db.addItem("Weekly", "Bread", 0, 1.2, "Dec", "2026", "10", "10:01", 1, "pc", "0", "Lidl", " ");
        db.addItem("Hardware", "Nails", 0, 4.0, "Dec", "2026", "10", "10:02", 1, "box", "0", " ", " ");

        // the Lists tab: a row's sheet (edit, duplicate, share, reminder, delete), its share sheet, the sort sheet
        HomeActivity home = AddListItemTest.start();
        app.listeners.ShoppingListFragment lists = (app.listeners.ShoppingListFragment) AddListItemTest.shownFragment(home);
        layOut(lists.categoryList);
        ((app.draridex.lists.ShopItemViewHolder2) lists.categoryList.findViewHolderForAdapterPosition(lists.categoryAdapter.items.indexOf("Weekly"))).checkIcon.performClick();
        AddListItemTest.idle();
        assertEquals(5, rowsShowTheirLabels(screenshot(lists.renameDialog.getWindow().getDecorView(), "list_row_sheet")));
        lists.renameDialog.findViewById(R.id.moveItem).performClick();
        AddListItemTest.idle();
        assertEquals(3, rowsShowTheirLabels(screenshot(lists.shareDialog.getWindow().getDecorView(), "list_share_sheet")));
        shadowOf(home).clickMenuItem(R.id.action_category_settings);
        assertEquals(6, rowsShowTheirLabels(screenshot(lists.categoryDialog.getWindow().getDecorView(), "lists_sort_sheet")));

        // the price comparison's item dialog: a PDF of the item's prices, or Cancel
        shadowOf(home).clickMenuItem(R.id.action_compare_global_prices);
        ComparePriceActivity compare = (ComparePriceActivity) open(home, null);
        layOut(compare.recyclerView);
        compare.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "compare_item_dialog")));

        // a list's screen (back, search, eye, two rows of check box and details, add button, Add item) and its item dialogs
        ListScreen list = ListScreen.openFromWidget("Weekly");
        assertEquals(11, rowsShowTheirLabels(screenshot(list.home.getWindow().getDecorView(), "list_screen")));
        list.row(0).itemView.performClick();
        AddListItemTest.idle();
        android.app.Dialog detail = ShadowDialog.getLatestDialog();
        screenshot(detail.getWindow().getDecorView(), "item_detail_sheet");   // walked without the library's tap-outside view
        assertEquals(5, rowsShowTheirLabels(detail.findViewById(com.google.android.material.R.id.design_bottom_sheet)));
        detail.findViewById(R.id.subtotal_text).performClick();               // the note
        AddListItemTest.idle();
        assertEquals(2, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "item_note_dialog")));
        ShadowDialog.getLatestDialog().dismiss();
        int[][] options = {{R.string.change_quantity, 2}, {R.string.change_price, 1}, {R.string.show_options, 2}};
        for (int[] option : options) {
            list.option(0, option[0]);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(option[1], rowsShowTheirLabels(screenshot(dialog.getWindow().getDecorView(), "item_dialog_" + home.getResources().getResourceEntryName(option[0]))));
            dialog.dismiss();
        }

        // the Notes tab's add button
        home.bottomNavigation.setSelectedItemId(R.id.nav_notes);
        AddListItemTest.idle();
        assertEquals(7, rowsShowTheirLabels(screenshot(home.getWindow().getDecorView(), "notes_tab")));
    }

    static void layOut(androidx.recyclerview.widget.RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
    }

    /** Texts made from string names that no screen may show. */
    static final String[] PLACEHOLDERS = {"Share toolbar title", "Buy mate item", "Buy mates items", "Item fragment",
            "Enter passcode desc", "Pdf doc name filter", "Add item dialog title", "Settings text", "Stores coming soon",
            "Local network", "Saved on local network", "Default category names", "Default category symbols", "Done text",
            "Title ok", "Flare text", "Text flares emojis", "onboarding title", "onboarding text"};

    /**
     * Counts the shown views with a click listener. Every shown view a user can tap (a click listener, a button, a switch,
     * a check box, a field) must have a size, start on the screen (or inside a scrolling container) and show what it does:
     * a text, a hint (fields), a drawable (icons), or a labelled view beside it (switches and check boxes). No placeholder shows.
     */
    static int rowsShowTheirLabels(View root) {
        int rows = 0;
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (view.hasOnClickListeners()) {
                rows++;
            }
            if (view.hasOnClickListeners() || view instanceof android.widget.Button || view instanceof android.widget.EditText
                    || view instanceof android.widget.ImageButton) {
                assertTrue(view + " is 0 px high", view.getHeight() > 0 && view.getWidth() > 0);
                assertTrue(view + " starts below the screen", onScreen(view).top < 1920 || scrolls(view));
                assertTrue(view + " shows no text, hint or icon", showsWhatItDoes(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        String shown = texts(root);
        for (String placeholder : PLACEHOLDERS) {
            assertFalse("shows \"" + placeholder + "\": " + shown, shown.contains(placeholder));
        }
        return rows;
    }

    static boolean showsWhatItDoes(View view) {
        if (view instanceof android.widget.EditText) {
            CharSequence hint = ((android.widget.EditText) view).getHint();
            return ((android.widget.EditText) view).getText().length() > 0 || hint != null && hint.length() > 0;
        }
        if (view instanceof android.widget.CompoundButton && ((android.widget.TextView) view).getText().length() == 0) {
            return view.getParent() instanceof View && texts((View) view.getParent()).length() > 0;
        }
        return texts(view).length() > 0 || showsIcon(view);
    }

    static boolean showsIcon(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof android.widget.ImageView && drawn(((android.widget.ImageView) view).getDrawable())) {
            return true;
        }
        if (view instanceof android.widget.TextView) {
            for (android.graphics.drawable.Drawable icon : ((android.widget.TextView) view).getCompoundDrawablesRelative()) {
                if (drawn(icon)) {
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsIcon(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the drawable paints something (a blank placeholder paints nothing). */
    static boolean drawn(android.graphics.drawable.Drawable icon) {
        if (icon == null) {
            return false;
        }
        int width = Math.max(icon.getIntrinsicWidth(), 48);
        int height = Math.max(icon.getIntrinsicHeight(), 48);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Rect bounds = icon.copyBounds();
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        icon.setBounds(bounds);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (android.graphics.Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean scrolls(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView
                    || parent instanceof androidx.recyclerview.widget.RecyclerView || parent instanceof android.widget.AbsListView
                    || parent instanceof android.widget.HorizontalScrollView) {
                return true;
            }
        }
        return false;
    }

    static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        StartTest.collectTexts(root, texts);
        return texts.toString();
    }

    /** Clicks the shown row whose text reads LABEL. */
    static View clickRow(View root, String label) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view.getVisibility() == View.VISIBLE && view.hasOnClickListeners() && texts(view).equals(" | " + label)) {
                view.performClick();
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Starts the activity FROM started last, as the system would. */
    static Activity open(Activity from, View clicked) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AddListItemTest.idle();
        return activity;
    }

    static android.graphics.Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Lays the view out on a 1080x1920 screen (a dialog: as high as it needs) and saves it to target/NAME.png. */
    static View screenshot(View root, String name) throws Exception {
        boolean screen = !(root.getRootView().getLayoutParams() instanceof android.view.WindowManager.LayoutParams)
                || ((android.view.WindowManager.LayoutParams) root.getRootView().getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(1080, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(System.getProperty("user.dir"), "../target/" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return root;
    }
}
