/*
 * Runs the screen for writing a new note and storing it in the notes database. onCreate applies
 * the theme, language and text size read from the "preferences" SharedPreferences before and after
 * inflating the layout, then wires the inputs and listener objects. The save menu item inserts the
 * note the first time and afterwards updates the row found by savedTitle, while onPause stores or
 * updates the note without a tap. savedCount, savedTitle and savedContent are the state these
 * paths share. Any title already in use gets a " (n)" suffix before it is written.
 */
package com.bratelor.draridex;


import app.dispatch.BackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.CreateNoteClickListener;
import app.listeners.NoteTextWatcher;
import app.listeners.UnusedListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityInsetsListener;
import app.listeners.DialogDismissListener;

import database.DatabaseHelper;

import androidx.core.content.ContextCompat;

import androidx.core.view.WindowCompat;

import androidx.core.view.ViewCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import refresh.RefreshListener;

import app.callbacks.CallbackAdapter;

/**
 * Listener objects below are built with this activity as an argument, and the public fields let
 * them read and change its views and save state.
 */
public class CreateNoteActivity extends AppCompatActivity
{
    public Toolbar toolbar;
    public TextView dateText;
    public EditText titleInput, contentInput;
    public DatabaseHelper noteDatabase;
    public UserSettings userSettings;

    /**
     * These menu items stay null until onCreateOptionsMenu runs, so every save path checks them
     * before toggling visibility and logs an error when one is missing.
     */
    public MenuItem saveIcon, shareIcon, deleteIcon;

    /**
     * Raw list used as scratch space for title clash checks. Each save path clears it and refills
     * it from column 1 of a fresh getNotes cursor, so titles written since the last check are
     * counted.
     */
    public ArrayList existingTitles;
    public LinearLayout contentLayout;
    /**
     * Built during field initialisation with this activity and code 3, and registered with the
     * back dispatcher at the end of onCreate.
     */
    public final BackPressedCallback backPressCallback = new BackPressedCallback(this,3);
    /**
     * 0 means this screen has not yet stored its note, so a save inserts a new row. A value above
     * 0 means a row exists under savedTitle, so a save updates that row instead. The tap-to-save
     * path raises it only when insertNote or updateNote reports success. onPause resets it to 0
     * when both inputs are blank.
     */
    public int savedCount = 0;
    /**
     * savedTitle is the old title passed to updateNote to find the row. It is also removed from
     * existingTitles so the note never clashes with its own title. onPause compares savedContent
     * with the current text to decide whether anything changed.
     */
    public String savedTitle = "", savedContent = "";
    /**
     * Registered at field initialisation because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. The microphone menu item launches it, and
     * the result goes to RefreshListener with code 4.
     */
    public final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RefreshListener(this,4));

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme values are read before setContentView because setTheme only affects views inflated
        // after it is called. The defaults apply when the keys were never written.
        userSettings = new UserSettings();
        SharedPreferences sharedPreferences = getSharedPreferences("preferences",MODE_PRIVATE);
        String customTheme = sharedPreferences.getString("customTheme","defaultTheme");
        userSettings.customTheme = customTheme;
        String isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled","noDimThemeNotEnabled");
        userSettings.isDimThemeEnabled = isDimThemeEnabled;

        // For "defaultTheme", the dim style is used only when the system is in night mode and dim
        // is enabled. For "darkTheme", dim depends only on the dim flag. Any other combination
        // makes no setTheme call, so the manifest theme stays.
        if(userSettings.customTheme.equals("defaultTheme"))
        {
            // Only the night case is handled. When the system reports day mode or an undefined
            // mode, nothing is set.
            switch(getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            {
                case Configuration.UI_MODE_NIGHT_YES:
                    if(userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled"))
                    {
                        setTheme(R.style.AppTheme_Dim);
                    }
            }
        }
        else if(userSettings.customTheme.equals("darkTheme"))
        {
            if(userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled"))
            {
                setTheme(R.style.AppTheme_Dim);
            }
        }

        // Language code defaults to "en". The default Locale and the resource configuration are
        // both updated before setContentView, so strings inflated from the layout and later
        // getString calls use that language.
        SharedPreferences sharedPreferences2 = getSharedPreferences("preferences",MODE_PRIVATE);
        String app_lang = sharedPreferences2.getString("App_Lang", "en");
        Locale locale = new Locale(app_lang);

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();

        // Setting the JVM default locale also affects locale-sensitive calls such as the
        // toUpperCase used when sharing.
        Locale.setDefault(locale);

        configuration.setLocale(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Inflated only after the theme and locale are set, so both apply to its views.
        setContentView(R.layout.activity_create_note);

        //Make the app draw edge to edge
        EdgeToEdge.enable(this);

        //Create toolbar to get access to options menu
        toolbar = findViewById(2131362572);
        // Making the toolbar the support action bar routes onCreateOptionsMenu and
        // onOptionsItemSelected through it.
        setSupportActionBar(toolbar);
        // Navigation icon taps go to a CreateNoteClickListener with code 0. The delete button in
        // the dialog uses the same class with code 1.
        toolbar.setNavigationOnClickListener(new CreateNoteClickListener(this,0));

        //Create database object
        noteDatabase = DatabaseHelper.getInstance(this);

        //Get date views and input title and content views
        dateText = findViewById(R.id.date_and_time);
        titleInput = findViewById(R.id.title_input);
        contentInput = findViewById(R.id.content_input);
        // The layout around the content input gets a click listener below, so taps on empty space
        // in it are handled as well.
        contentLayout = findViewById(R.id.contents_layout);

        //Create an arrayList for titles
        existingTitles = new ArrayList<>();

        //Get The Current Time And Display It
        CallbackAdapter callback = new CallbackAdapter(24);
        // The date text shown here is the value passed as the note's date on every insert and
        // update below. It is taken from the views, not recomputed at save time.
        String currentTime = callback.getFullDateString();
        dateText.setText(currentTime);

        //Check if title has been altered to save to the database
        titleInput.addTextChangedListener(new NoteTextWatcher(this,0));

        //Request focus on key input
        contentLayout.setOnClickListener(new ActionClickListener2(this,0));

        //Check if user has altered the text view and update accordingly
        contentInput.addTextChangedListener(new NoteTextWatcher(this,1));
        // Focus is requested before showSoftInput because the input method only opens for a
        // focused view. SHOW_IMPLICIT marks the request as not explicitly made by the user.
        contentInput.requestFocus();

        //Display keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(contentInput,InputMethodManager.SHOW_IMPLICIT);

        SharedPreferences sharedPreferences3 = getSharedPreferences("preferences",MODE_PRIVATE);
        // Defaults to "textMedium". An unknown value matches no case below, so the sizes from the
        // layout XML remain. getDimension returns pixels, so the values are applied with
        // COMPLEX_UNIT_PX to avoid scaling them a second time.
        String customTextSize = sharedPreferences3.getString("customTextSize","textMedium");
        // customTextSize is kept on userSettings because the options menu and the delete dialog
        // read it later.
        this.userSettings.customTextSize = customTextSize;
        String isLifeTimeTimePurchased = sharedPreferences3.getString("isLifetimePurchased","noLifetimeNotPurchased");
        this.userSettings.isLifetimePurchased = isLifeTimeTimePurchased;
        switch(this.userSettings.customTextSize)
        {
            case "textSmall":
                titleInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.smallTitleTextSize));
                contentInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.smallContentTextSize));
                this.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.smallDateSize));
                break;
            case "textMedium":
                titleInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.mediumTitleTextSize));
                contentInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.mediumContentTextSize));
                this.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.mediumTimeTextSize));
                break;
            case "textLarge":
                titleInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.largeTitleTextSize));
                contentInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.largeContentTextSize));
                this.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.largeTimeTextSize));
                break;
        }


        // The ads SDK is initialised with an UnusedListener as its completion listener.
        MobileAds.initialize(this, new UnusedListener());
        
        // Registering with this activity as LifecycleOwner ties the callback to its lifecycle, so
        // it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);

        ViewCompat.setOnApplyWindowInsetsListener(this.toolbar,new ActivityInsetsListener(10));

        ViewCompat.setOnApplyWindowInsetsListener(this.contentInput,new ActivityInsetsListener(11));

        // Turning off decor fitting lets content draw behind the system bars. The inset listeners
        // set on the toolbar, the content input and the layout, with codes 10, 11 and 12, are
        // where those insets are received.
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);

        ViewCompat.setOnApplyWindowInsetsListener(this.contentLayout,new ActivityInsetsListener(12));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Items are looked up through the toolbar's menu. Because the toolbar is the support
        // action bar, that is the menu this call fills.
        getMenuInflater().inflate(R.menu.update_note_menu, menu);

        // Get the menu items
        saveIcon = toolbar.getMenu().findItem(R.id.save_note_icon);
        shareIcon = toolbar.getMenu().findItem(R.id.share_note_icon);
        deleteIcon = toolbar.getMenu().findItem(R.id.delete_note_icon);
        toolbar.getMenu().findItem(R.id.htext_item);

        // Scales every menu title to match the text size setting: 0.9 for small, 1.15 for large
        // and 1.0 for medium. For example, a title drawn at 20px becomes 18px in small and 23px in
        // large. Titles that are already a SpannableString are skipped, so repeated menu creation
        // does not stack spans.
        switch(userSettings.customTextSize)
        {
            case "textSmall":

                for(int  i = 0 ; i < menu.size(); i++)
                {
                    MenuItem menuItem = menu.getItem(i);
                    CharSequence title = menuItem.getTitle();

                    if(!(title instanceof SpannableString))
                    {
                        SpannableString spannableTitle = new SpannableString(title);
                        // SPAN_INCLUSIVE_INCLUSIVE covers the whole title, from index 0 to its
                        // length.
                        spannableTitle.setSpan(new RelativeSizeSpan(0.9f),0,spannableTitle.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        menuItem.setTitle(spannableTitle);
                    }
                }

                break;
            case "textLarge":

                for(int  i = 0 ; i < menu.size(); i++)
                {
                    MenuItem menuItem = menu.getItem(i);
                    CharSequence title = menuItem.getTitle();

                    if(!(title instanceof SpannableString))
                    {
                        SpannableString spannableTitle = new SpannableString(title);
                        spannableTitle.setSpan(new RelativeSizeSpan(1.15f),0,spannableTitle.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        menuItem.setTitle(spannableTitle);
                    }
                }

                break;
            case "textMedium":

                for(int  i = 0 ; i < menu.size(); i++)
                {
                    MenuItem menuItem = menu.getItem(i);
                    CharSequence title = menuItem.getTitle();

                    if(!(title instanceof SpannableString))
                    {
                        SpannableString spannableTitle = new SpannableString(title);
                        spannableTitle.setSpan(new RelativeSizeSpan(1.0f),0,spannableTitle.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        menuItem.setTitle(spannableTitle);
                    }
                }

                break;
        }

        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Closes the helper obtained from DatabaseHelper.getInstance before the activity is torn
        // down.
        noteDatabase.close();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem option)
    {
        // Save tap. If a row was already stored from this screen, it is updated by savedTitle.
        // Otherwise a new row is inserted. Both paths use the same title rules.
        if(option.getItemId() == R.id.save_note_icon)
        {
            if(savedCount > 0)
            {
                //Get database input values
                Cursor cursor1 = noteDatabase.getNotes();
                // Titles are reloaded on each tap so that rows added or renamed since the last
                // save are counted.
                existingTitles.clear();

                //Create a list to add data
                while(cursor1.moveToNext())
                {
                    String dbTitle = cursor1.getString(1);
                    existingTitles.add(dbTitle);
                }
                cursor1.close();

                //Edit existing data
                //Check if title is empty and assign a default value
                String title1;
                // A blank or whitespace-only title is replaced by the untitledValue string. A
                // non-blank title is stored as typed, including any leading or trailing spaces.
                if(titleInput.getText().toString().trim().isEmpty())
                {
                    title1 = getString(R.string.untitledValue);
                }
                else
                {
                    title1 = titleInput.getText().toString();
                }

                // Drops the note's own current title from the clash list. Without this, resaving
                // under an unchanged title would always add a suffix. remove(Object) removes only
                // the first equal entry.
                existingTitles.remove(savedTitle);

                //Check if database contains the title
                if(!existingTitles.contains(title1))
                {
                    //Update the saved note
                    boolean isSaved = noteDatabase.updateNote(savedTitle,title1,contentInput.getText().toString(),dateText.getText().toString());

                    // The new title becomes the key for the next update, so it is recorded even if
                    // updateNote returned false.
                    savedTitle = title1;
                    savedContent = contentInput.getText().toString();

                    // After a save, the save icon is hidden and the share and delete icons are
                    // shown.
                    if(saveIcon != null)
                    {
                        saveIcon.setVisible(false);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "saveIcon is null in onTextChanged");
                    }

                    if(shareIcon != null)
                    {
                        shareIcon.setVisible(true);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "shareIcon is null in onTextChanged");
                    }

                    if(deleteIcon != null)
                    {
                        deleteIcon.setVisible(true);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "deleteIcon is null in onTextChanged");
                    }

                    // Clearing focus from both inputs and hiding the keyboard ends editing after
                    // the save.
                    titleInput.clearFocus();
                    contentInput.clearFocus();
                    InputMethodManager inputMethodManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager1.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);

                    // savedCount counts only saves the database confirmed.
                    if(isSaved == true)
                    {
                        this.savedCount++;
                    }
                }
                else
                {
                    // Finds the lowest free suffix. For example, with "Note" and "Note (1)"
                    // already taken, "Note (1)" is checked first and found. value then becomes 2,
                    // giving "Note (2)", which is free and is used. The loop ends because the list
                    // is finite.
                    String title2 = title1 + " " + "(1)";
                    //Add a number until the title is unique
                    int value = 1;
                    while(existingTitles.contains(title2))
                    {
                        value++;
                        title2 = title1 + " " + "(" + value + ")";
                    }

                    //Update the saved note
                    boolean isSaved = noteDatabase.updateNote(savedTitle,title2,contentInput.getText().toString(),dateText.getText().toString());

                    savedTitle = title2;
                    savedContent = contentInput.getText().toString();

                    if(saveIcon != null)
                    {
                        saveIcon.setVisible(false);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "saveIcon is null in onTextChanged");
                    }

                    if(shareIcon != null)
                    {
                        shareIcon.setVisible(true);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "shareIcon is null in onTextChanged");
                    }

                    if(deleteIcon != null)
                    {
                        deleteIcon.setVisible(true);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "deleteIcon is null in onTextChanged");
                    }

                    titleInput.clearFocus();
                    contentInput.clearFocus();
                    InputMethodManager inputMethodManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager1.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);

                    if(isSaved == true)
                    {
                        this.savedCount++;
                    }
                }  
            }
            else
            {
                //Get database input values
                Cursor cursor1 = noteDatabase.getNotes();
                // The insert path builds the clash list the same way, but nothing is removed from
                // it because no row belongs to this screen yet.
                existingTitles.clear();

                //Create a list to add data
                while(cursor1.moveToNext())
                {
                    String dbTitle = cursor1.getString(1);
                    existingTitles.add(dbTitle);
                }
                cursor1.close();

                //Insert data
                String title1;
                if(this.titleInput.getText().toString().trim().isEmpty())
                {
                    title1 = this.getString(R.string.untitledValue);
                }
                else
                {
                    title1 = this.titleInput.getText().toString();
                }

                //Check if title has been taken
                if(!this.existingTitles.contains(title1))
                {
                    // savedTitle is recorded even when the insert fails. savedCount then stays 0,
                    // so the next save tries to insert again.
                    boolean isInserted = this.noteDatabase.insertNote(title1,this.contentInput.getText().toString(),this.dateText.getText().toString());

                    this.savedTitle = title1;
                    this.savedContent = this.contentInput.getText().toString();

                    if(this.saveIcon != null)
                    {
                        this.saveIcon.setVisible(false);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "saveIcon is null in onTextChanged");
                    }

                    if(this.shareIcon != null)
                    {
                        this.shareIcon.setVisible(true);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "shareIcon is null in onTextChanged");
                    }

                    if(this.deleteIcon != null)
                    {
                        this.deleteIcon.setVisible(true);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "deleteIcon is null in onTextChanged");
                    }

                    this.titleInput.clearFocus();
                    this.contentInput.clearFocus();
                    InputMethodManager inputMethodManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager1.hideSoftInputFromWindow(this.contentInput.getWindowToken(), 0);

                    if(isInserted)
                    {
                        this.savedCount++;
                        // A successful unique-title insert returns here. Every other outcome of
                        // the insert path returns true at the end of the branch.
                        return true;
                    }

                }
                else
                {
                    // Same suffix search as in the update path, applied to a new row.
                    String title2 = title1 + " " + "(1)";
                    //Add a number until the title is unique
                    int value = 1;
                    while(this.existingTitles.contains(title2))
                    {
                        value++;
                        title2 = title1 + " " + "(" + value + ")";
                    }
                    //Insert data that doesn't already exist
                    boolean isInserted = this.noteDatabase.insertNote(title2,this.contentInput.getText().toString(),this.dateText.getText().toString());

                    this.savedTitle = title2;
                    this.savedContent = this.contentInput.getText().toString();

                    if(saveIcon != null)
                    {
                        this.saveIcon.setVisible(false);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "saveIcon is null in onTextChanged");
                    }

                    if(shareIcon != null)
                    {
                        this.shareIcon.setVisible(true);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "shareIcon is null in onTextChanged");
                    }

                    if(deleteIcon != null)
                    {
                        this.deleteIcon.setVisible(true);
                    }
                    else
                    {
                        Log.e("CreateNoteActivity", "deleteIcon is null in onTextChanged");
                    }

                    this.titleInput.clearFocus();
                    this.contentInput.clearFocus();
                    InputMethodManager inputMethodManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager1.hideSoftInputFromWindow(this.contentInput.getWindowToken(), 0);

                    // Only a confirmed insert moves this screen onto the update path.
                    if(isInserted)
                    {
                        this.savedCount++;
                    }
                }

                // The insert path always reports the item as handled. The update path continues to
                // the super call at the end.
                return true;
            }
        }
        //Share button
        else if(option.getItemId() == R.id.share_note_icon)
        {
            String share = this.contentInput.getText().toString();

            //Share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,this.titleInput.getText().toString().toUpperCase() + "\n" + " " + "\n" + share + "\n");
            // The chooser lets the user pick the target app and shows the share_note string as its
            // title.
            startActivity(Intent.createChooser(shareIntent,this.getString(R.string.share_note)));
        }
        //Delete button
        else if(option.getItemId() == R.id.delete_note_icon)
        {
            //Show dialog
            Dialog dialog = new Dialog(this);
            // Builds the delete confirmation dialog from its own layout. Nothing is deleted until
            // its delete button is pressed.
            dialog.setContentView(R.layout.delete_dialog);

            if (dialog.getWindow() != null)
            {
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.dialog_corner_background));
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog sizes itself to its
                // content in both dimensions.
                dialog.getWindow().setLayout(-2,-2);

            }

            //Get note information from dialog
            TextView textMessage = dialog.findViewById(R.id.delete_textview);
            TextView textMessage2 = dialog.findViewById(R.id.delete_textview2);
            Button delete_button = dialog.findViewById(R.id.delete_button);
            Button cancelButton = dialog.findViewById(R.id.cancel_button);

            // The dialog follows the same text size setting as the note. The first message uses
            // the title size, and the second message and both buttons use the content size.
            switch(this.userSettings.customTextSize)
            {
                case "textSmall":
                    textMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.smallTitleTextSize));
                    textMessage2.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.smallContentTextSize));
                    delete_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.smallContentTextSize));
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.smallContentTextSize));
                    break;
                case "textMedium":
                    textMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.mediumTitleTextSize));
                    textMessage2.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.mediumContentTextSize));
                    delete_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.mediumContentTextSize));
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.mediumContentTextSize));
                    break;
                case "textLarge":
                    textMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.largeTitleTextSize));
                    textMessage2.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.largeContentTextSize));
                    delete_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.largeContentTextSize));
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.getResources().getDimension(R.dimen.largeContentTextSize));
                    break;
            }

            textMessage.setText(this.getString(R.string.delete_note_warning));
            textMessage2.setText(this.getString(R.string.delete_note_warnings2));
            // Deletion is handled by CreateNoteClickListener with code 1. The cancel button gets a
            // DialogDismissListener that holds this dialog.
            delete_button.setOnClickListener(new CreateNoteClickListener(this,1));
            cancelButton.setOnClickListener(new DialogDismissListener(dialog,8));

            dialog.show();
        }
        else if(option.getItemId() == R.id.htext_item)
        {
            //User tapped the microphone
            Intent startVoiceInput = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Asks for free-form speech recognition with a localized prompt. Before launching, the
            // package manager is queried for activities that handle the intent. If none exist, a
            // toast is shown instead of starting an intent nothing can receive. The recognised
            // result comes back through speechLauncher.
            startVoiceInput.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

            //Initialize a prompt
            startVoiceInput.putExtra(RecognizerIntent.EXTRA_PROMPT, this.getString(R.string.speak_prompt));

            //Check that speech input is available
            if (!this.getPackageManager().queryIntentActivities(startVoiceInput, 0).isEmpty())
            {

                //Launch speech input
                this.speechLauncher.launch(startVoiceInput);
            }
            else
            {
                //Your device does not support speech input
                Toast.makeText(this,this.getString(R.string.device_not_support_speech), Toast.LENGTH_SHORT).show();
            }

        }

        // Save taps on the update path, share, delete, the microphone and any unhandled item all
        // end here.
        return super.onOptionsItemSelected(option);

    }

    @Override
    public final void onPause() {
        // Automatic save. It runs each time the activity leaves the foreground, including when it
        // is finishing, so text is kept without a save tap.
        super.onPause();

        //Get database input values
        ArrayList savedTitles = new ArrayList();
        ArrayList savedContents = new ArrayList();
        ArrayList savedDates = new ArrayList();
        // All three inputs are trimmed, so values that differ only by leading or trailing
        // whitespace compare as equal.
        String title = this.titleInput.getText().toString().trim();
        String content = this.contentInput.getText().toString().trim();
        String pauseDate = this.dateText.getText().toString().trim();

        // Blank only when both the trimmed title and the trimmed content are empty.
        String title_content = title + content;

        // Columns 1, 2 and 3 are read as title, content and date. Each value is trimmed before
        // being added to its list.
        Cursor cursor1 = this.noteDatabase.getNotes();

        while(cursor1.moveToNext())
        {
            savedTitles.add(cursor1.getString(1).trim());
            savedContents.add(cursor1.getString(2).trim());
            savedDates.add(cursor1.getString(3).trim());
        }
        cursor1.close();

        if(this.savedCount > 0)
        {
            // Nothing is written unless a row with the trimmed savedTitle still exists.
            if(savedTitles.contains(this.savedTitle.trim()))
            {
                // Both inputs are blank. syncNote receives the last saved title and content, and
                // the method returns without running the update below.
                if(title_content.trim().isEmpty())
                {
                    this.noteDatabase.syncNote(this.savedTitle,this.savedContent);
                    // Deleted: text typed in later is saved as a new note
                    this.savedCount = 0;

                    return;
                }
                // The non-short-circuit | evaluates both comparisons, and a difference in either
                // one triggers the update. For example, savedContent "milk" and content "milk  "
                // trim to the same value, so nothing is written.
                if(!title.trim().equals(this.savedTitle.trim()) | !content.trim().equals(this.savedContent.trim()))
                {
                    //Edit existing data
                    //Check if title is empty and assign a default value
                    //Check if input title has been altered

                    //Get database input values
                    Cursor cursor2 = this.noteDatabase.getNotes();
                    // The update is built from a freshly loaded title list with the note's own
                    // title removed, as in the save tap.
                    this.existingTitles.clear();

                    //Create a list to add data
                    while(cursor2.moveToNext())
                    {
                        String dbTitle = cursor2.getString(1);
                        this.existingTitles.add(dbTitle);
                    }
                    cursor2.close();

                    //Currently saved title
                    this.existingTitles.remove(this.savedTitle);

                    String title1;
                    // Same blank-title rule as the save tap. The untrimmed input text is what gets
                    // stored.
                    if(this.titleInput.getText().toString().trim().isEmpty())
                    {
                        title1 = this.getString(R.string.untitledValue);
                    }
                    else
                    {
                        title1 = this.titleInput.getText().toString();
                    }

                    // Unlike the save tap, this path ignores updateNote's result and does not
                    // change savedCount.
                    if(!this.existingTitles.contains(title1))
                    {
                        //Update the saved note
                        this.noteDatabase.updateNote(this.savedTitle,title1,this.contentInput.getText().toString(),this.dateText.getText().toString());

                        this.savedTitle = title1.trim();
                    }
                    else
                    {
                        // Same lowest-free-suffix search as the save tap.
                        String title2 = title1 + " " + "(1)";
                        //Add a number until the title is unique
                        int value = 1;
                        while(this.existingTitles.contains(title2))
                        {
                            value++;
                            title2 = title1 + " " + "(" + value + ")";
                        }
                        //Update the saved note with the numbered title
                        this.noteDatabase.updateNote(this.savedTitle,title2,this.contentInput.getText().toString(),this.dateText.getText().toString());

                        this.savedTitle = title2.trim();
                    }
                    // Kept trimmed so the next pause compares trimmed text with trimmed text.
                    this.savedContent = this.contentInput.getText().toString().trim();

                }
            }
        }
        else if(this.savedCount == 0)
        {
            // Nothing has been stored yet, so a row is inserted only if something was typed.
            // Leaving with both fields empty creates no row.
            if(!title_content.trim().isEmpty())
            {
                //Get database input values
                Cursor cursor2 = this.noteDatabase.getNotes();
                this.existingTitles.clear();

                //Create a list to add data
                while(cursor2.moveToNext())
                {
                    String dbTitle = cursor2.getString(1);
                    this.existingTitles.add(dbTitle);
                }
                cursor2.close();

                //Insert data
                String title1;
                // Same blank-title rule as the other paths.
                if(this.titleInput.getText().toString().trim().isEmpty())
                {
                    title1 = this.getString(R.string.untitledValue);
                }
                else
                {
                    title1 = this.titleInput.getText().toString();
                }

                //Check if title has been taken
                if(!this.existingTitles.contains(title1))
                {
                    this.noteDatabase.insertNote(title1,this.contentInput.getText().toString(),this.dateText.getText().toString());

                    this.savedTitle = title1.trim();

                }
                else
                {
                    String title2 = title1 + " " + "(1)";
                    //Add a number until the title is unique
                    int value = 1;
                    while(this.existingTitles.contains(title2))
                    {
                        value++;
                        title2 = title1 + " " + "(" + value + ")";
                    }
                    //Insert data that doesn't already exist
                    this.noteDatabase.insertNote(title2,this.contentInput.getText().toString(),this.dateText.getText().toString());

                    this.savedTitle = title2.trim();

                }
                this.savedContent = this.contentInput.getText().toString().trim();
                // Raised whether or not the insert succeeded, so later saves from this screen take
                // the update path.
                this.savedCount++;
            }
        }
    }

    @Override
    public final void onResume() {
        // Runs on first display and each time the activity returns to the foreground.
        super.onResume();

        //Check if title has not been deleted and update accordingly
        ArrayList savedTitles = new ArrayList();

        // Both inputs are trimmed to match the trimmed titles collected from the database.
        String titleInputText = this.titleInput.getText().toString().trim();
        String contentInputText = this.contentInput.getText().toString().trim();

        //Get database input values
        Cursor cursor1 = this.noteDatabase.getNotes();

        while(cursor1.moveToNext())
        {
            savedTitles.add(cursor1.getString(1).trim());
        }
        cursor1.close();

        // Only acts when this screen has stored nothing and the trimmed title it shows matches a
        // stored title. syncNote then receives the trimmed title and content. With an empty title,
        // this matches only a row whose trimmed title is also empty.
        if(this.savedCount == 0 && savedTitles.contains(titleInputText))
        {
            this.noteDatabase.syncNote(titleInputText,contentInputText);

        }
    }
}
