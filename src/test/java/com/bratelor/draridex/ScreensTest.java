/*
 * Walks the app's screens and dialogs as a user would and checks each with rowsShowTheirLabels:
 * every visible tappable view must have a size, start on screen or inside a scrolling parent, and
 * show a text, hint or icon, with no placeholder text anywhere. The number of clickable views it
 * returns pins how many controls each screen offers. screenshot lays each window out at 1080x1920
 * and writes a PNG, and it runs before counting because the size checks read that layout.
 * clickRow, open and helpers from other test classes move between screens, and native graphics
 * mode makes drawing produce real pixels for drawn() and the PNGs.
 */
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
    public void sharedListsComparisonsAndMealPlanShowWhatEachControlDoes() throws Exception {
        // A: a list's share-as-code sheet, before and after the code is made
        database.DatabaseHelper db = StarredTabTest.resetDatabase();
        ShareListTest.premium();
        // A signed-in owner is created through FirebaseAuth before the share code is made.
        com.google.firebase.auth.FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner.screens@mail.example", "secret123");
        db.addItem("Hardware", "Nails", 0, 2.5, "12", "2026", "10", "10:00", 2, "box", "0", "Shop", " ");
        db.addItem("Hardware", "Glue", 0, 1.2, "12", "2026", "10", "10:01", 1, "pc", "0", "Shop", " ");
        HomeActivity home = AddListItemTest.start();
        app.listeners.ShoppingListFragment lists = (app.listeners.ShoppingListFragment) ShareListTest.shown(home);
        ((app.draridex.lists.ShopItemViewHolder2) ShareListTest.holder(lists.categoryList, "Hardware")).checkIcon.performClick();
        // The row's checkIcon opened the row sheet; moveItem opens its share sheet, and
        // shareMessageLayout the share-as-code dialog held in optionsDialog.
        lists.renameDialog.findViewById(R.id.moveItem).performClick();
        lists.shareDialog.findViewById(R.id.shareMessageLayout).performClick();
        // Before the code exists the dialog offers one control; screenshot returns the laid-out
        // view that is then counted.
        assertEquals(1, rowsShowTheirLabels(screenshot(lists.optionsDialog.getWindow().getDecorView(), "share_code_dialog")));
        // fab_020f makes the code; after settle the same dialog offers two controls.
        lists.optionsDialog.findViewById(R.id.fab_020f).performClick();
        PremiumTest.settle(1500);
        assertEquals(2, rowsShowTheirLabels(screenshot(lists.optionsDialog.getWindow().getDecorView(), "share_code_created_dialog")));
        // addItemsButton is tapped before the owner signs out; a second user then imports the
        // shared list.
        lists.optionsDialog.findViewById(R.id.addItemsButton).performClick();
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();

        // B: the shared lists' import dialog, then the imported list's screen
        com.google.firebase.auth.FirebaseAuth.getInstance().createUserWithEmailAndPassword("friend.screens@mail.example", "secret123");
        DrawerTest.open(home, R.id.nav_invoices);
        app.listeners.CategoryListFragment shared = (app.listeners.CategoryListFragment) ShareListTest.shown(home);
        shared.addFab.performClick();
        // addFab opens the import dialog, held in renameDialog.
        assertEquals(3, rowsShowTheirLabels(screenshot(shared.renameDialog.getWindow().getDecorView(), "shared_import_dialog")));
        // The import dialog's yesBtn and cancelBtn are tapped in turn; settle then lets the
        // imported list show before its row is opened.
        shared.renameDialog.findViewById(R.id.yesBtn).performClick();
        shared.renameDialog.findViewById(R.id.cancelBtn).performClick();
        PremiumTest.settle(1500);
        ShareListTest.holder(shared.recyclerView, "Hardware").itemView.performClick();
        PremiumTest.settle(1500);
        assertTrue(ShareListTest.shown(home) instanceof app.listeners.InvoiceItemsFragment);
        assertEquals(9, rowsShowTheirLabels(screenshot(home.getWindow().getDecorView(), "shared_list")));

        // the shared overview's and the Lists tab's price comparisons
        DrawerTest.open(home, R.id.nav_invoices);
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_compare_global_prices));
        // open builds the comparison screen the menu item started.
        Activity sharedCompare = open(home, null);
        assertEquals(3, rowsShowTheirLabels(screenshot(sharedCompare.getWindow().getDecorView(), "compare_shared_prices")));
        // A second home screen is started, whose own price comparison is checked next.
        HomeActivity again = AddListItemTest.start();
        assertTrue(shadowOf(again).clickMenuItem(R.id.action_compare_global_prices));
        Activity compare = open(again, null);
        assertEquals(5, rowsShowTheirLabels(screenshot(compare.getWindow().getDecorView(), "compare_prices")));

        // the Meal plan tab and a day's breakfast dialog
        again.bottomNavigation.setSelectedItemId(R.id.nav_meal_plan);
        AddListItemTest.idle();
        // The Meal plan tab's window, laid out at 1080x1920, has 34 clickable views.
        assertEquals(34, rowsShowTheirLabels(screenshot(again.getWindow().getDecorView(), "meal_plan")));
        app.listeners.PdfExportFragment meals = (app.listeners.PdfExportFragment) AddListItemTest.shownFragment(again);
        clickRow(meals.requireView(), "Breakfast");
        View meal = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "meal_dialog");
        assertEquals(2, rowsShowTheirLabels(meal));
        // The message holds all of the dialog's texts, so a failure shows what it read instead.
        assertTrue(texts(meal), texts(meal).contains("Breakfast"));
    }

    @Test
    public void homeHasItsToolbarOnTopAndFiveLabelledTabs() throws Exception {
        HomeActivity home = AddListItemTest.start();
        screenshot(home.getWindow().getDecorView(), "home");

        BottomNavigationView navigation = home.bottomNavigation;
        // In window coordinates, the toolbar's bottom edge must not pass the navigation's top.
        assertTrue(onScreen(home.toolbar).bottom <= onScreen(navigation).top);
        Menu tabs = navigation.getMenu();
        assertEquals(5, tabs.size());
        for (int i = 0; i < tabs.size(); i++) {
            assertTrue(tabs.getItem(i).getTitle().length() > 0);
        }
        // The drawer button's icon must not report PixelFormat.TRANSPARENT opacity.
        assertTrue(home.toolbar.getNavigationIcon().getOpacity() != android.graphics.PixelFormat.TRANSPARENT);
    }

    @Test
    public void premiumBackupAndAccountScreensShowWhatEachControlDoes() throws Exception {
        // offline, the drawer's Premium says why it shows no plans and offers Try again
        HomeActivity home = AddListItemTest.start();
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        // open builds PremiumActivity from the intent the drawer recorded; the offline dialog
        // shows after settle.
        open(home, null);
        PremiumTest.settle(1000);
        assertEquals(1, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "premium_offline_dialog")));

        // signed out, the drawer's account opens Sign up; its Log in link Log in; Forgot password the reset
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_account, 0);
        Activity signUp = open(home, null);
        assertEquals(3, rowsShowTheirLabels(screenshot(signUp.getWindow().getDecorView(), "sign_up")));
        // clickRow returns the view it tapped; open reads the intent that signUp started.
        Activity logIn = open(signUp, clickRow(signUp.getWindow().getDecorView(), "Log in"));
        assertEquals(4, rowsShowTheirLabels(screenshot(logIn.getWindow().getDecorView(), "log_in")));
        clickRow(logIn.getWindow().getDecorView(), "Log in");                       // offline: what is wrong and OK
        PremiumTest.settle(1000);
        assertEquals(1, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "offline_dialog")));
        ShadowDialog.getLatestDialog().dismiss();
        Activity recover = open(logIn, clickRow(logIn.getWindow().getDecorView(), "Forgot password?"));
        assertEquals(1, rowsShowTheirLabels(screenshot(recover.getWindow().getDecorView(), "recover_password")));
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_backup, 0);   // offline Backup: Try again
        Activity offlineBackup = open(home, null);
        offlineBackup.findViewById(R.id.importCardViewId).performClick();
        PremiumTest.settle(1000);
        assertEquals(1, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "backup_offline_dialog")));
        ShadowDialog.getLatestDialog().dismiss();

        // online: the plans with their prices, Restore purchase and Upgrade
        AccountTest.online();
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        Activity premium = open(home, null);
        PremiumTest.settle(3000);
        assertEquals(6, rowsShowTheirLabels(screenshot(premium.getWindow().getDecorView(), "premium")));
        // a purchase made before (recorded by the test: the billing stand-in sells nothing) is restored
        com.android.billingclient.api.BillingClient.recordPurchaseForTests("com.bratelor.buymatepremiumupgrade",
                com.android.billingclient.api.BillingClient.ProductType.SUBS, true);
        // The recorded purchase is cleared in finally, so a failing step cannot leave the next
        // test owning premium.
        try {
            clickRow(premium.getWindow().getDecorView(), "Restore purchase");
            PremiumTest.settle(3000);
            // A successful restore leads to the screen opened here from PremiumActivity's started
            // intent.
            Activity thanks = open(premium, null);
            assertEquals(1, rowsShowTheirLabels(screenshot(thanks.getWindow().getDecorView(), "payment_successful")));

            // signed in: Backup, its question, the restore confirm and the restore's progress
            com.google.firebase.auth.FirebaseAuth.getInstance().createUserWithEmailAndPassword("screens@mail.example", "secret123");
            // The isAuthenticated preference is written and a Firebase user created before Backup
            // is opened.
            home.getSharedPreferences("preferences", 0).edit().putString("isAuthenticated", "isAuthenticated").commit();
            home.navigationView.getMenu().performIdentifierAction(R.id.nav_backup, 0);
            Activity backup = open(home, null);
            assertEquals(3, rowsShowTheirLabels(screenshot(backup.getWindow().getDecorView(), "backup")));
            backup.findViewById(R.id.importCardViewId).performClick();
            PremiumTest.settle(1000);
            View question = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "backup_dialog");
            assertEquals(2, rowsShowTheirLabels(question));
            clickRow(question, "Cancel");
            backup.findViewById(R.id.exportCardViewId).performClick();
            PremiumTest.settle(1000);
            View restore = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "restore_dialog");
            assertEquals(2, rowsShowTheirLabels(restore));
            clickRow(restore, "Continue");
            // 5.5 s lets the restore reach its progress dialog, which offers no tappable views.
            PremiumTest.settle(5500);
            assertEquals(0, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "restore_progress")));
            PremiumTest.settle(5000);
            shadowOf(home).clearNextStartedActivities();   // the restore reopens the home screen

            // the account screen's dialogs: edit name, sign out, delete account; and Change password
            home.navigationView.getMenu().performIdentifierAction(R.id.nav_account, 0);
            Activity account = open(home, null);
            View rows = account.getWindow().getDecorView();
            // Each row's dialog is saved under a name built from its label, so Sign out gives
            // sign_out_dialog; each is dismissed before the next row is tapped.
            for (String row : new String[] {"Edit name", "Sign out", "Delete account"}) {
                clickRow(rows, row);
                View dialog = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), row.toLowerCase().replace(' ', '_') + "_dialog");
                assertEquals(2, rowsShowTheirLabels(dialog));
                ShadowDialog.getLatestDialog().dismiss();
            }
            Activity password = open(account, clickRow(rows, "Change password"));
            assertEquals(3, rowsShowTheirLabels(screenshot(password.getWindow().getDecorView(), "change_password")));
        } finally {
            com.android.billingclient.api.BillingClient.clearPurchasesForTests();
        }
    }

    @Test
    public void moreTabSettingsAboutAndAcknowledgmentsShowALabelOnEveryRow() throws Exception {
        HomeActivity home = AddListItemTest.start();
        // getItem(4) picks the fifth tab by position.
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
        // Choosing Large starts Settings again; open builds that new instance, whose label is
        // compared.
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
    public void settingsLockAndOnboardingScreensShowWhatEachControlDoes() throws Exception {
        // the first run: the language dialog's Confirm, three introduction pages, the theme choice
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        AddListItemTest.idle();
        // Confirm in the language dialog moves on to the introduction screen FirstActivity starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmLangId).performClick();
        AddListItemTest.idle();
        Activity intro = open(first, null);
        for (int page = 1; page <= 3; page++) {
            View window = screenshot(intro.getWindow().getDecorView(), "onboarding_" + page);
            assertEquals(page == 1 ? 3 : 4, rowsShowTheirLabels(window));     // ×, (Back,) Skip, Next
            // The last page's button reads Get started instead of Next.
            clickRow(window, page < 3 ? "Next" : "Get started");
            StartTest.idle();
        }
        Activity theme = open(intro, null);
        View themes = screenshot(theme.getWindow().getDecorView(), "theme_select");
        assertEquals(6, rowsShowTheirLabels(themes));                         // back, three themes, Save theme, Skip
        clickRow(themes, "Light");
        // Tapping Light sets status_text to the light theme's string.
        assertEquals(theme.getString(R.string.light_text), ((android.widget.TextView) theme.findViewById(R.id.status_text)).getText().toString());

        // a list opened the first time asks for the currency; the Lists tab's PDF export asks for the language
        database.DatabaseHelper db = StarredTabTest.resetDatabase();
        db.addItem("Weekly", "Milk", 0, 2.5, "Dec", "2026", "10", "10:00", 2, "l", "0", "Aldi", " ");
        db.addSharedItem("Hardware", "Nails", 0, 4.0, "Dec", "2026", "10", "10:02", 1, "box", "0", " ", " ");
        // Opening a list for the first time asks for the currency.
        ListScreen.openFromWidget("Weekly");
        StartTest.idle();
        View currency = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "currency_welcome_dialog");
        assertEquals(3, rowsShowTheirLabels(currency));                        // the symbol, Skip, Set
        clickRow(currency, "Skip");
        // The controller is kept so writeNote can pause and resume this home later.
        org.robolectric.android.controller.ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        AddListItemTest.idle();
        app.listeners.ShoppingListFragment lists = (app.listeners.ShoppingListFragment) AddListItemTest.shownFragment(home);
        ((app.draridex.lists.ShopItemViewHolder2) ShareListTest.holder(lists.categoryList, "Weekly")).checkIcon.performClick();
        lists.renameDialog.findViewById(R.id.moveItem).performClick();
        lists.shareDialog.findViewById(R.id.exportPdfLayout).performClick();
        assertEquals(17, rowsShowTheirLabels(screenshot(lists.sortDialog.getWindow().getDecorView(), "pdf_language_list_export")));
        lists.sortDialog.dismiss();

        // the shared lists' options: PDF asks for the language
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_invoices, 0);
        AddListItemTest.idle();
        app.listeners.CategoryListFragment shared = (app.listeners.CategoryListFragment) AddListItemTest.shownFragment(home);
        ((app.draridex.lists.ShopItemViewHolder3) ShareListTest.holder(shared.recyclerView, "Hardware")).iconView.performClick();
        shared.infoDialog.findViewById(R.id.moveItem).performClick();
        shared.optionsDialog.findViewById(R.id.category_share_shoplist_option_layout).performClick();
        assertEquals(16, rowsShowTheirLabels(screenshot(shared.deleteDialog.getWindow().getDecorView(), "pdf_language_shared_export")));
        shared.deleteDialog.dismiss();

        // the Meal plan tab's menu: Export PDF asks for the language, Set a reminder for its name
        home.bottomNavigation.setSelectedItemId(home.bottomNavigation.getMenu().getItem(2).getItemId());
        AddListItemTest.idle();
        assertTrue(shadowOf(home).clickMenuItem(R.id.generate_pdf));
        assertEquals(17, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "pdf_language_meal_plan")));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(shadowOf(home).clickMenuItem(R.id.format_preference));
        assertEquals(2, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "meal_plan_reminder_dialog")));   // its name, OK
        ShadowDialog.getLatestDialog().dismiss();

        // the Notes tab: a new note, then the saved note opened from the list, its title and text emptied to show their hints
        home.bottomNavigation.setSelectedItemId(R.id.nav_notes);
        AddListItemTest.idle();
        app.listeners.NotesListFragment notes = (app.listeners.NotesListFragment) AddListItemTest.shownFragment(home);
        notes.addNoteButton.performClick();
        // open takes the create-note intent the add button recorded, so writeNote's own tap
        // records a fresh one.
        Activity create = open(home, null);
        assertEquals(2, rowsShowTheirLabels(screenshot(create.getWindow().getDecorView(), "note_create")));   // back, the text area; the title field
        NotesTabTest.writeNote(homeController, notes, "Groceries", "milk, eggs");
        notes.notesRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        notes.notesRecycler.layout(0, 0, 1080, 1920);
        // Tapping the saved note starts UpdateNoteActivity.
        notes.notesRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        UpdateNoteActivity update = (UpdateNoteActivity) open(home, null);
        // Emptied fields pass showsWhatItDoes only through their hints.
        update.heading.setText("");
        update.body.setText("");
        assertEquals(2, rowsShowTheirLabels(screenshot(update.getWindow().getDecorView(), "note_update")));

        // More: the language dialog; Settings: currency, swipe actions, strike-through, shared list details, suggestions, app lock
        home.bottomNavigation.setSelectedItemId(home.bottomNavigation.getMenu().getItem(4).getItemId());
        AddListItemTest.idle();
        View more = AddListItemTest.shownFragment(home).requireView();
        clickRow(more, "Language");
        assertEquals(15, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "more_language_dialog")));
        ShadowDialog.getLatestDialog().dismiss();
        Activity settings = open(home, clickRow(more, "Settings"));
        View settingsWindow = settings.getWindow().getDecorView();
        clickRow(settingsWindow, "Currency");
        View currencyRow = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "currency_dialog");
        assertEquals(3, rowsShowTheirLabels(currencyRow));                     // the symbol, Cancel, Save
        clickRow(currencyRow, "Cancel");

        // leftSwipeActionConstraintLayout opens the swipe settings screen.
        settings.findViewById(R.id.leftSwipeActionConstraintLayout).performClick();
        Activity swipe = open(settings, null);
        assertEquals(6, rowsShowTheirLabels(screenshot(swipe.getWindow().getDecorView(), "swipe_settings")));  // back, two rows and their Change, turn off
        swipe.findViewById(R.id.left_edit_button).performClick();
        View chooser = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "swipe_action_chooser");
        assertEquals(10, rowsShowTheirLabels(chooser));
        clickRow(chooser, "Rename");
        // Picking Rename in the chooser updates the left action's text at once.
        assertEquals("Rename", ((android.widget.TextView) swipe.findViewById(R.id.left_swipe_action_text)).getText().toString());

        Activity cross = open(settings, clickRow(settingsWindow, "Strike through checked items"));
        assertEquals(2, rowsShowTheirLabels(screenshot(cross.getWindow().getDecorView(), "cross_settings")));   // back, the row
        // The view textSizeConstraintLayout starts the screen saved as shared_list_details.
        settings.findViewById(R.id.textSizeConstraintLayout).performClick();
        Activity details = open(settings, null);
        assertEquals(6, rowsShowTheirLabels(screenshot(details.getWindow().getDecorView(), "shared_list_details")));   // back, five rows

        Activity suggestions = open(settings, clickRow(settingsWindow, "Item suggestions"));
        View suggestionsWindow = screenshot(suggestions.getWindow().getDecorView(), "item_suggestions");
        assertEquals(3, rowsShowTheirLabels(suggestionsWindow));              // back, turn off, reset
        clickRow(suggestionsWindow, "Reset suggestions to the defaults");
        View reset = screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "suggestions_reset_dialog");
        assertEquals(2, rowsShowTheirLabels(reset));
        clickRow(reset, "Cancel");

        // App lock: Set passcode, the new passcode twice; then Change and Turn off; the next start shows the lock screen
        Activity lock = open(settings, clickRow(settingsWindow, "App lock"));
        assertEquals(3, rowsShowTheirLabels(screenshot(lock.getWindow().getDecorView(), "app_lock")));   // back, Set passcode, fingerprint
        clickRow(lock.getWindow().getDecorView(), lock.getString(R.string.set_passcode));
        rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "passcode_new_dialog"));
        // The same four digits are typed twice, once per dialog; the lock screen then offers
        // Change and Turn off.
        AppLockTest.typePin("1234");
        rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "passcode_again_dialog"));
        AppLockTest.typePin("1234");
        assertEquals(4, rowsShowTheirLabels(screenshot(lock.getWindow().getDecorView(), "app_lock_set")));   // back, Change, Turn off, fingerprint
        // A fresh FirstActivity now starts the lock screen, InsertPasscodeActivity.
        Activity next = Robolectric.buildActivity(FirstActivity.class).setup().get();
        AddListItemTest.idle();
        Activity locked = open(next, null);
        assertEquals(InsertPasscodeActivity.class, locked.getClass());
        assertEquals(1, rowsShowTheirLabels(screenshot(locked.getWindow().getDecorView(), "lock_screen")));   // ×; the passcode field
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
        // Create list is found on the Lists tab by its text.
        clickRow(AddListItemTest.shownFragment(home).requireView(), "Create list");
        AddListItemTest.idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        android.widget.EditText name = picker.findViewById(R.id.descriptionInput);
        // A misspelt name is typed first; the chip replaces it instead of appending, leaving the
        // chip text and a trailing space.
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
        // cleanStart also writes the first-run preferences the list screens are opened with.
        database.DatabaseHelper db = ListScreen.cleanStart();
        db.addItem("Weekly", "Milk", 0, 2.5, "Dec", "2026", "10", "10:00", 2, "l", "0", "Aldi", " ");
        db.addItem("Weekly", "Bread", 0, 1.2, "Dec", "2026", "10", "10:01", 1, "pc", "0", "Lidl", " ");
        db.addItem("Hardware", "Nails", 0, 4.0, "Dec", "2026", "10", "10:02", 1, "box", "0", " ", " ");

        // the Lists tab: a row's sheet (edit, duplicate, share, reminder, delete), its share sheet, the sort sheet
        HomeActivity home = AddListItemTest.start();
        app.listeners.ShoppingListFragment lists = (app.listeners.ShoppingListFragment) AddListItemTest.shownFragment(home);
        // The lists recycler is laid out so the Weekly row's holder exists; its position comes
        // from categoryAdapter.items.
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
        // Position 0 of the comparison recycler is tapped to open its item dialog.
        compare.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "compare_item_dialog")));

        // a list's screen (back, search, eye, two rows of check box and details, add button, Add item) and its item dialogs
        ListScreen list = ListScreen.openFromWidget("Weekly");
        assertEquals(11, rowsShowTheirLabels(screenshot(list.home.getWindow().getDecorView(), "list_screen")));
        list.row(0).itemView.performClick();
        AddListItemTest.idle();
        android.app.Dialog detail = ShadowDialog.getLatestDialog();
        screenshot(detail.getWindow().getDecorView(), "item_detail_sheet");   // walked without the library's tap-outside view
        // Only the bottom sheet's own view is counted, found by the Material library's
        // design_bottom_sheet id.
        assertEquals(5, rowsShowTheirLabels(detail.findViewById(com.google.android.material.R.id.design_bottom_sheet)));
        detail.findViewById(R.id.subtotal_text).performClick();               // the note
        AddListItemTest.idle();
        assertEquals(2, rowsShowTheirLabels(screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "item_note_dialog")));
        ShadowDialog.getLatestDialog().dismiss();
        // Each pair holds an option's label resource and its dialog's expected count; the PNG name
        // uses the resource entry name, so change_quantity gives item_dialog_change_quantity.
        int[][] options = {{R.string.change_quantity, 2}, {R.string.change_price, 1}, {R.string.show_options, 2}};
        for (int[] option : options) {
            // Each round swipes row 0 again for a fresh sheet, since each dialog is dismissed at
            // the end of the round.
            list.option(0, option[0]);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(option[1], rowsShowTheirLabels(screenshot(dialog.getWindow().getDecorView(), "item_dialog_" + home.getResources().getResourceEntryName(option[0]))));
            dialog.dismiss();
        }

        // the Notes tab's add button
        home.bottomNavigation.setSelectedItemId(R.id.nav_notes);
        AddListItemTest.idle();
        // With Notes shown, the whole window, toolbar and navigation included, has seven clickable
        // views.
        assertEquals(7, rowsShowTheirLabels(screenshot(home.getWindow().getDecorView(), "notes_tab")));
    }

    /**
     * Lays out only the recycler, for lookups by position; ListScreen.layOut lays out the whole
     * window instead.
     */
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
        // Only views with a click listener are counted; buttons and fields without one are checked
        // but not counted.
        int rows = 0;
        // The ArrayDeque is used as a stack, so push and pop give a depth-first walk; the visiting
        // order does not change the result.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!views.isEmpty()) {
            View view = views.pop();
            // A view that is not VISIBLE is skipped with its whole subtree, since its children are
            // never pushed.
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (view.hasOnClickListeners()) {
                rows++;
            }
            // Switches and check boxes extend Button, so they are checked here too.
            if (view.hasOnClickListeners() || view instanceof android.widget.Button || view instanceof android.widget.EditText
                    || view instanceof android.widget.ImageButton) {
                assertTrue(view + " is 0 px high", view.getHeight() > 0 && view.getWidth() > 0);
                // top < 1920 means the view starts within the screen height; a view lower down
                // passes only inside a scrolling parent.
                assertTrue(view + " starts below the screen", onScreen(view).top < 1920 || scrolls(view));
                assertTrue(view + " shows no text, hint or icon", showsWhatItDoes(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        // Placeholders are searched in the whole root's text, not only in clickable views, and
        // contains also catches a longer text that includes one.
        String shown = texts(root);
        for (String placeholder : PLACEHOLDERS) {
            assertFalse("shows \"" + placeholder + "\": " + shown, shown.contains(placeholder));
        }
        return rows;
    }

    static boolean showsWhatItDoes(View view) {
        // A field passes with its text or, when empty, a non-empty hint.
        if (view instanceof android.widget.EditText) {
            CharSequence hint = ((android.widget.EditText) view).getHint();
            return ((android.widget.EditText) view).getText().length() > 0 || hint != null && hint.length() > 0;
        }
        // A switch or check box without its own text passes when its parent shows any text, such
        // as a label beside it.
        if (view instanceof android.widget.CompoundButton && ((android.widget.TextView) view).getText().length() == 0) {
            return view.getParent() instanceof View && texts((View) view.getParent()).length() > 0;
        }
        // Any other view needs text somewhere in its subtree or a painted icon.
        return texts(view).length() > 0 || showsIcon(view);
    }

    static boolean showsIcon(View view) {
        // An invisible view or subtree counts as no icon.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof android.widget.ImageView && drawn(((android.widget.ImageView) view).getDrawable())) {
            return true;
        }
        if (view instanceof android.widget.TextView) {
            // getCompoundDrawablesRelative returns start, top, end and bottom, with null where
            // none is set; drawn treats null as no icon.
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
        // A drawable without an intrinsic size reports -1, so it is drawn at least 48x48; a 24x24
        // icon is likewise drawn into a 48x48 bitmap.
        int width = Math.max(icon.getIntrinsicWidth(), 48);
        int height = Math.max(icon.getIntrinsicHeight(), 48);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bounds are saved and restored, so the check does not move the drawable where it is
        // shown.
        android.graphics.Rect bounds = icon.copyBounds();
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        icon.setBounds(bounds);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Any pixel with alpha other than 0 counts; a drawable that paints only fully
                // transparent pixels fails.
                if (android.graphics.Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean scrolls(View view) {
        // The walk stops at the first parent that is not a View, above the window's root view.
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
        // StartTest.collectTexts builds the text that clickRow matches and that the placeholder
        // check searches.
        StartTest.collectTexts(root, texts);
        return texts.toString();
    }

    /** Clicks the shown row whose text reads LABEL. */
    static View clickRow(View root, String label) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!views.isEmpty()) {
            View view = views.pop();
            // The whole collected text must equal the label with the " | " prefix, not merely
            // contain it; the first match the stack walk reaches is tapped.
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
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // activity started.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is loaded from the intent's component name and built with that intent, so its
        // extras reach the new activity.
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AddListItemTest.idle();
        return activity;
    }

    static android.graphics.Rect onScreen(View view) {
        int[] at = new int[2];
        // getLocationInWindow gives the top-left corner within the window; width and height then
        // complete the rectangle.
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Lays the view out on a 1080x1920 screen (a dialog: as high as it needs, over the dimmed screen's grey) and saves it to target/NAME.png. */
    static View screenshot(View root, String name) throws Exception {
        // A root without window parameters, or with the application window type, counts as a full
        // screen; any other window, such as a dialog's, as a dialog.
        boolean screen = !(root.getRootView().getLayoutParams() instanceof android.view.WindowManager.LayoutParams)
                || ((android.view.WindowManager.LayoutParams) root.getRootView().getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // Math.max keeps the bitmap at least 1 px high, since createBitmap refuses a height of 0.
        Bitmap bitmap = Bitmap.createBitmap(1080, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        // Opaque white under a screen, opaque mid-grey under a dialog.
        bitmap.eraseColor(screen ? 0xFFFFFFFF : 0xFF808080);
        root.draw(new Canvas(bitmap));
        // The path is user.dir/../target/NAME.png, a target folder in the working directory's
        // parent.
        try (FileOutputStream out = new FileOutputStream(new File(System.getProperty("user.dir"), "../target/" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return root;
    }
}
