/*
 * Shows an existing note for editing, with theme, language and text size taken from the shared
 * "preferences" store before the layout is inflated, and the note's heading, body and date read
 * from the launching intent's extras. HEADING and CONTENT hold the last stored heading and body.
 * The save action and onPause both use HEADING as the key of the row to rewrite, and then set it
 * to the new heading. When a heading is already taken it gets a numbered suffix. The menu also
 * offers sharing, deletion behind a confirmation dialog, and speech input, whose result goes to
 * speechLauncher. Every pause sends a broadcast so the note widget can refresh.
 */
package com.bratelor.draridex;


import app.dispatch.BackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.UnusedListener;
import app.listeners.UpdateNoteClickListener;
import app.listeners.NoteFocusListener;
import app.listeners.NoteTextWatcher2;
import app.listeners.MultiCallback;
import app.listeners.DialogDismissListener;
import app.listeners.ActionClickListener2;

import database.DatabaseHelper;

import androidx.core.content.ContextCompat;

import androidx.core.view.WindowCompat;

import androidx.core.view.ViewCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.Widget.NoteWidgetProvider;

import androidx.activity.EdgeToEdge;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callbacks.CallbackAdapter;


/**
 * The activity's state is held in public fields, so other objects given "this" can read or change
 * it between lifecycle calls.
 */
public class UpdateNoteActivity extends AppCompatActivity {
    /**
     * The heading as last written to the database; updateNote and deleteNote use it to find the
     * row, so it has to follow every rename.
     */
    public String HEADING;
    /**
     * The body as last stored; onPause compares the editor text with it to decide whether anything
     * changed.
     */
    public String CONTENT;
    /**
     * The date string from the intent; only onPause reuses it, when a row has to be inserted
     * again.
     */
    public String DATE;
    public UserSettings settings;
    public androidx.appcompat.widget.Toolbar toolbar;
    public TextView dateView;
    public EditText heading;
    public EditText body;
    public LinearLayout editorContainer;
    public DatabaseHelper databaseHelper;
    public MenuItem saveIcon;
    public MenuItem shareIcon;
    public MenuItem deleteIcon;
    /**
     * Scratch list of every stored heading, taken from column 1 of getAllNotes and cleared before
     * each fill, used only for the uniqueness checks.
     */
    public ArrayList<String> arrayList;
    /**
     * Supplies the timestamp string that the save action writes to the database and shows in
     * dateView.
     */
    public CallbackAdapter dateProvider;
    /**
     * Zero, used both as a listener flag and as the int 0 passed to hideSoftInputFromWindow and
     * queryIntentActivities; the suffix counter also starts from it plus one, so changing it
     * affects several unrelated calls.
     */
    public static final int defaultFlags = 0;

    public void onCreate(Bundle uNote) {
        super.onCreate(uNote);
        settings = new UserSettings();

        final SharedPreferences preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        final String theme = preferences.getString("customTheme", "defaultTheme");
        settings.setCustomTheme(theme);

        String isDimTheme = preferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        settings.setDimTheme(isDimTheme);

        // The theme is chosen before setContentView because setTheme only affects views inflated
        // after it. With "defaultTheme", the dim style applies only when the system is in night
        // mode and dim is enabled. With "darkTheme" the dim flag alone decides. Any other value
        // keeps the manifest theme.
        if (settings.getCustomTheme().equals("defaultTheme")) {
            // The mask keeps only the night-mode bits of uiMode, so the switch can match
            // UI_MODE_NIGHT_YES.
            final int nightModeFlags = getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    if (settings.getDimTheme().equals("yesDimThemeEnabled")) {
                        setTheme(R.style.Theme_AppTheme);
                    }
                    break;
            }
        }
        else if (settings.getCustomTheme().equals("darkTheme")) {
            if (settings.getDimTheme().equals("yesDimThemeEnabled")) {
                setTheme(R.style.Theme_AppTheme);
            }
        }
        final SharedPreferences appPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        // The saved language, "en" by default, is applied to both the JVM default locale and the
        // resource configuration before inflation, so the layout's strings load in that language.
        final String language = appPreferences.getString("App_Lang","en");
        Locale locale = new Locale(language);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        setContentView(R.layout.u_note);

        EdgeToEdge.enable(this);

        toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar_update);
        setSupportActionBar(toolbar);
        // Flag 0 here and flag 1 on the dialog's delete button let the same listener class tell
        // the two actions apart.
        toolbar.setNavigationOnClickListener(new UpdateNoteClickListener(this, defaultFlags));
        dateView = findViewById(R.id.textView_update_date);
        heading = findViewById(R.id.editTextTitle_update);
        body = findViewById(R.id.editTextBody_update);
        arrayList = new ArrayList<>();
        // A single shared helper instance, closed again in onDestroy.
        databaseHelper = DatabaseHelper.getInstance(this);
        Intent retrieveData;
        Bundle uData = getIntent().getExtras();

        // Without extras onCreate stops here, so editorContainer, dateProvider and all the field
        // listeners stay unset.
        if (uData == null){
            return;
        }

        // Read the note passed in the intent extras
        HEADING = uData.getString("HEADING");
        CONTENT = uData.getString("CONTENT");
        DATE = uData.getString("DATE");

        // A note with an empty stored heading is not opened: the user is sent to HomeActivity with
        // a slide animation, and this activity finishes.
        if (HEADING.isEmpty()){
            retrieveData = new Intent(UpdateNoteActivity.this, HomeActivity.class);
            startActivity(retrieveData);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            finish();
            return;
        }
        // The fields are filled before the text watchers are attached below, so this initial
        // setText does not reach them.
        dateView.setText(DATE);
        heading.setText(HEADING);
        body.setText(CONTENT);
        editorContainer = findViewById(R.id.linearlayout_update);
        dateProvider = new CallbackAdapter(24);

        // Flag 0 marks the heading field and 1 the body, for both the focus listeners and the text
        // watchers.
        heading.setOnFocusChangeListener( new NoteFocusListener(this, defaultFlags));
        body.setOnFocusChangeListener(new NoteFocusListener(this, 1));

        editorContainer.setOnClickListener(new ActionClickListener2(this, 2));

        heading.addTextChangedListener(new NoteTextWatcher2(this, defaultFlags));
        body.addTextChangedListener(new NoteTextWatcher2(this, 1));

        // Only "textSmall", "textMedium" and "textLarge" are matched; any other stored value
        // leaves the sizes from the layout XML. The sizes use COMPLEX_UNIT_PX because getDimension
        // already returns pixels.
        final SharedPreferences sizePreference = getSharedPreferences("preferences", MODE_PRIVATE);
        String sizeKey = sizePreference.getString("customTextSize", "textMedium");
        settings.setTextSize(sizeKey);
        String isLifetime = sizePreference.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        settings.setIsPurchased(isLifetime);

        if (settings.getTextSize().equals("textSmall")) {
            heading.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sh_13sp));
            body.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sb_13sp));
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sd_13sp));
        }
        if (settings.getTextSize().equals("textMedium")) {
            heading.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sh_15sp));
            body.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sb_15sp));
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sd_15sp));
        }
        if (settings.getTextSize().equals("textLarge")) {
            heading.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sh_17sp));
            body.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sb_17sp));
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sd_17sp));
        }

        MobileAds.initialize(this, new UnusedListener());

        // Registering with this as lifecycle owner ties the back-press callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        Toolbar listenerForRootView = toolbar;
        MultiCallback listener = new MultiCallback(16);
        ViewCompat.setOnApplyWindowInsetsListener(listenerForRootView, listener);
        ViewCompat.setOnApplyWindowInsetsListener(body, new MultiCallback(17));
        // With decor fitting off, the window no longer insets its content for the system bars, so
        // the three views get their insets through the listeners set here.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(editorContainer, new MultiCallback(18));

    }

    /**
     * This is a field initializer, so it runs during construction, before onCreate.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 11);

    @Override
    public boolean onCreateOptionsMenu(Menu upMenu) {
        getMenuInflater().inflate(R.menu.u_menu, upMenu);
        saveIcon = toolbar.getMenu().findItem(R.id.menu_save);
        shareIcon = toolbar.getMenu().findItem(R.id.menu_share);
        deleteIcon = toolbar.getMenu().findItem(R.id.menu_delete);

        final MenuItem sizeOfMenu = toolbar.getMenu().findItem(R.id.speak_speech);
        // Scale the menu item titles to the chosen text size
        switch (settings.getTextSize()) {
            case "textSmall":
                for (int i = 0; i < upMenu.size(); i++) {
                    MenuItem menuItemS = upMenu.getItem(i);
                    CharSequence menuItemTitle = menuItemS.getTitle();
                    // Titles that are already spannable are left alone, so the scale is not
                    // applied a second time.
                    if (!(menuItemTitle instanceof SpannableString)) {
                        SpannableString styledString = new SpannableString(menuItemTitle);
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);
                        styledString.setSpan(sizeSpan, 0, styledString.length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        menuItemS.setTitle(styledString);
                    }
                }
                break;
            case "textMedium":
                for (int i = 0; i < upMenu.size(); i++) {
                    MenuItem menuItemM = upMenu.getItem(i);
                    CharSequence menuItemTitle = menuItemM.getTitle();
                    if (!(menuItemTitle instanceof SpannableString)) {
                        SpannableString styledString = new SpannableString(menuItemTitle);
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
                        styledString.setSpan(sizeSpan, 0, styledString.length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        menuItemM.setTitle(styledString);
                    }
                }
                break;
            case "textLarge":
                for (int i = 0; i < upMenu.size(); i++) {
                    MenuItem menuItemL = upMenu.getItem(i);
                    CharSequence menuItemTitle = menuItemL.getTitle();
                    if (!(menuItemTitle instanceof SpannableString)) {
                        SpannableString styledString = new SpannableString(menuItemTitle);
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.15f);
                        styledString.setSpan(sizeSpan, 0, styledString.length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        menuItemL.setTitle(styledString);
                    }
                }
                break;
        }
        return true;
    }

    public void onDestroy() {
        // The database helper is closed before the superclass teardown.
        databaseHelper.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Save: all stored headings are collected, and the note's own HEADING is removed from the
        // list, so that keeping the same name does not count as a clash. remove drops only the
        // first equal entry. A blank heading becomes the "untitled" string; otherwise the text is
        // used untrimmed.
        if (item.getItemId() == R.id.menu_save) {
            String newHeading;
            String uniqueHeading;
            int count;
            InputMethodManager imm;
            String s;
            boolean result;
            Cursor cData = databaseHelper.getAllNotes();
            arrayList.clear();
            while (cData.moveToNext()) {
                arrayList.add(cData.getString(1));
            }
            cData.close();
            arrayList.remove(HEADING);
            if (heading.getText().toString().trim().isEmpty()) {
                newHeading = getString(R.string.untitled);
            } else {
                newHeading = heading.getText().toString();
            }
            // No clash: the row found by the old HEADING gets the new heading, the body and a
            // fresh timestamp.
            if (!arrayList.contains(newHeading)) {
                result = databaseHelper.updateNote(HEADING, newHeading, body.getText().toString(),
                        dateProvider.getFullDateString());
                // HEADING takes the new name before the result is checked, so later saves and
                // pauses address the renamed row.
                HEADING = newHeading;
                // The items are null until onCreateOptionsMenu has run; that case is only logged.
                if (saveIcon != null) {
                    saveIcon.setVisible(false);
                } else {
                    Log.e("UpdateNoteActivity", "saveIcon is null in onOptionsItemSelected");
                }
                if (shareIcon != null) {
                    shareIcon.setVisible(true);
                } else {
                    Log.e("UpdateNoteActivity", "shareIcon is null in onOptionsItemSelected");
                }
                if (deleteIcon != null) {
                    deleteIcon.setVisible(true);
                } else {
                    Log.e("UpdateNoteActivity", "deleteIcon is null in onOptionsItemSelected");
                }
                // Clearing focus and hiding the keyboard ends editing after a save.
                heading.clearFocus();
                body.clearFocus();
                imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(body.getWindowToken(), defaultFlags);
                // On success, CONTENT matches the editor, so the next onPause finds nothing
                // changed, and the date view shows the new timestamp.
                if (result) {
                    HEADING = newHeading;
                    CONTENT = body.getText().toString();
                    dateView.setText(dateProvider.getFullDateString());
                }
            } else {
                if (heading.getText().toString().trim().isEmpty()) {
                    newHeading = getString(R.string.untitled);
                } else {
                    newHeading = heading.getText().toString();
                }
                // Append a number until the heading is unique
                uniqueHeading = newHeading + " ("+"1)";
                count = defaultFlags + 1;
                while (arrayList.contains(uniqueHeading)) {
                    count++;
                    uniqueHeading = newHeading + " (" + count + ")";
                }
                result = databaseHelper.updateNote(HEADING, uniqueHeading, body.getText().toString(),
                        dateProvider.getFullDateString());
                HEADING = uniqueHeading;
                if (saveIcon != null) {
                    saveIcon.setVisible(false);
                } else {
                    Log.e("UpdateNoteActivity", "saveIcon is null in onOptionsItemSelected");
                }
                if (shareIcon != null) {
                    shareIcon.setVisible(true);
                } else {
                    Log.e("UpdateNoteActivity", "shareIcon is null in onOptionsItemSelected");
                }
                if (deleteIcon != null) {
                    deleteIcon.setVisible(true);
                } else {
                    Log.e("UpdateNoteActivity", "deleteIcon is null in onOptionsItemSelected");
                }
                heading.clearFocus();
                body.clearFocus();
                imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(body.getWindowToken(), defaultFlags);
                if (result) {
                    HEADING = uniqueHeading;
                    CONTENT = body.getText().toString();
                    dateView.setText(dateProvider.getFullDateString());
                }
            }
        } else if (item.getItemId() == R.id.menu_share) {
            // The shared text is the heading in upper case, a line holding a space, then the body
            // and a newline; heading "list" and body "milk" give "LIST\n \nmilk\n".
            String s = body.getText().toString();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, heading.getText().toString().toUpperCase()
                    + "\n \n" + s + "\n");
            startActivity(Intent.createChooser(share, getString(R.string.share_note)));
        } else if (item.getItemId() == R.id.menu_delete) {
            // Delete confirmation: the dialog uses a custom layout and background; -2 in setLayout
            // is WRAP_CONTENT for both width and height.
            Dialog dialogD = new Dialog(UpdateNoteActivity.this);
            dialogD.setContentView(R.layout.custom_alertdialog);
            if (dialogD.getWindow() != null) {
                dialogD.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this,
                        R.drawable.alert_background));
                dialogD.getWindow().setLayout(-2, -2);
            }
            final TextView titleText = dialogD.findViewById(R.id.dialog_title);
            final TextView confirmationText = dialogD.findViewById(R.id.custom_dialog_message);
            final Button dialogDeleteB = dialogD.findViewById(R.id.dialog_delete);
            final Button dialogCancelD = dialogD.findViewById(R.id.cancel_dialog);
            // The dialog's text follows the same size setting as the editor; other values keep the
            // layout sizes.
            switch (settings.getTextSize()) {
                case "textSmall":
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sh_13sp));
                    confirmationText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_13sp));
                    dialogDeleteB.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_13sp));
                    dialogCancelD.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_13sp));
                    break;
                case "textMedium":
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sh_15sp));
                    confirmationText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_15sp));
                    dialogDeleteB.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_15sp));
                    dialogCancelD.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_15sp));
                    break;
                case "textLarge":
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sh_17sp));
                    confirmationText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_17sp));
                    dialogDeleteB.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_17sp));
                    dialogCancelD.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.sb_17sp));
                    break;
            }

            titleText.setText(getString(R.string.delete));
            confirmationText.setText(getString(R.string.confirm_delete_message));
            // Delete
            dialogDeleteB.setOnClickListener(new UpdateNoteClickListener(this, 1));
            //Cancel
            dialogCancelD.setOnClickListener(new DialogDismissListener(dialogD, 21));
            dialogD.show();
        } else if (item.getItemId() == R.id.speak_speech) {
            // Speech input: queryIntentActivities checks that some app can handle the recognizer
            // intent before it is launched, and a toast is shown when none can.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent
                    .LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_prompt));
            final List<ResolveInfo> activities =
                    getPackageManager().queryIntentActivities(intent, defaultFlags);
            if (!activities.isEmpty()) {
                /* Launch a speech recognizer to receive speech input */
                speechLauncher.launch(intent);
            } else {
                Toast.makeText(this, getString(R.string.google_speech), Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass result is returned for every item, handled here or not.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registered as a field initializer so that it exists before the activity starts, as
     * registerForActivityResult requires; the recognizer's result goes to the CallbackAdapter.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new CallbackAdapter(this, 17));

    /**
     * Autosave on every pause. If heading and body are both blank, the row is deleted and HEADING
     * and CONTENT are cleared. If either differs from the stored value after trimming, the row is
     * rewritten. If neither differs, nothing is written.
     */
    public void onPause() {
        super.onPause();
        String head = heading.getText().toString();
        String body1 = body.getText().toString();
        String newHeading;
        String uniqueHeading;
        int count;
        if ((head + body1).trim().isEmpty()) {
            // Clearing HEADING afterwards marks the row as gone, and the next pause tests for that
            // mark.
            databaseHelper.deleteNote(HEADING, CONTENT);
            HEADING = "";
            CONTENT = "";
        } else if (!head.trim().equals(HEADING.trim()) |
                !body1.trim().equals(CONTENT.trim())) {
            Cursor cursor = databaseHelper.getAllNotes();
            arrayList.clear();
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(1));
            }
            cursor.close();
            if (HEADING.isEmpty()) {
                // Deleted at an earlier pause when it was emptied: a row is written again for the update below
                databaseHelper.insertNote(HEADING, CONTENT, DATE);
            }
            // The note's own heading is removed so that keeping its name does not count as a
            // clash.
            arrayList.remove(HEADING);
            if (heading.getText().toString().trim().isEmpty()) {
                newHeading = getString(R.string.untitled);
            } else {
                newHeading = heading.getText().toString();
            }
            // The date written is the one shown in dateView, so an autosave keeps the displayed
            // date rather than taking a new timestamp.
            if (!arrayList.contains(newHeading)) {
                databaseHelper.updateNote(HEADING, newHeading,
                        body.getText().toString(), dateView.getText().toString());
                HEADING = newHeading;
            } else {
                // Append a number until the heading is unique
                uniqueHeading = newHeading + " (1)";
                count = defaultFlags + 1;
                while (arrayList.contains(uniqueHeading)) {
                    ++count;
                    uniqueHeading = newHeading + " (" + count + ")";
                }
                databaseHelper.updateNote(HEADING, uniqueHeading,
                        body.getText().toString(), dateView.getText().toString());
                HEADING = uniqueHeading;
            }
            // CONTENT is updated after either branch, so the next pause compares the editor
            // against what was just stored.
            CONTENT = body.getText().toString();
        }
        // Ask NoteWidgetProvider to refresh the note widget
        Intent intent = new Intent(this, NoteWidgetProvider.class);
        // The explicit intent targets the widget provider class with this action; it is sent on
        // every pause, whether or not anything was written.
        intent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
        sendBroadcast(intent);
    }
}
