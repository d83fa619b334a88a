/*
 * Runs the backup screen. onCreate applies the stored theme and language and inflates the layout.
 * It then wires the toolbar and the import and export cards to BackupButtonClickListener, builds a
 * CategoryAdapter over this activity and its UserSettings, and sizes four text views.
 * showConfirmDialog builds a dialog from backup_offline_dialog whose button hands the dialog and
 * the caller's type to BackupDialogClickListener. Both methods read settings.customTextSize, so
 * the dialog can only be shown after onCreate has filled it.
 */
package com.bratelor.draridex;


import app.dispatch.CategoryAdapter;

import app.listeners.ActivityInsetsListener;
import app.listeners.BackupButtonClickListener;
import app.listeners.BackupDialogClickListener;

import app.draridex.lists.ViewUtils;

import database.DatabaseHelper;

import androidx.core.view.ViewCompat;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class BackupActivity extends AppCompatActivity {

    /**
     * Created in onCreate with this activity and the shared UserSettings; null before then.
     */
    public CategoryAdapter helper;
    public UserSettings settings;
    /**
     * Initialized when the activity object is constructed, before onCreate runs.
     * FirebaseAuth.getInstance returns the app's shared auth instance.
     */
    public final FirebaseAuth auth = FirebaseAuth.getInstance();
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public TextView titleView, subtitleView, bodyView, footerView;

    public static final int ZERO_VALUE = 0;

    public BackupActivity() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        settings = new UserSettings();

        // Set the Activity to the user's chosen theme, if they had a custom setting for it
        SharedPreferences preferences2 = getSharedPreferences("preferences", MODE_PRIVATE);
        settings.customTheme = preferences2.getString("customTheme", "defaultTheme");
        settings.isDimThemeEnabled = preferences2.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        // Dark mode here means the night bits of the configuration equal UI_MODE_NIGHT_YES.
        boolean useDarkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // "darkTheme" needs only the dim flag, while "defaultTheme" also needs system dark mode.
        // With the stored defaults, neither branch calls setTheme.
        if (settings.customTheme.equals("defaultTheme")) {
            if (useDarkTheme && settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(2132017454);
            }
        } else if (settings.customTheme.equals("darkTheme")) {
            if (settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(2132017454);
            }
        }
        // Set the Activity to the user's chosen locale language, if they had a custom setting for it
        SharedPreferences preferences3 = getSharedPreferences("preferences", MODE_PRIVATE);
        String locale = preferences3.getString("App_Lang", "en");
        Locale myLocale = new Locale(locale);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        // Changes the process-wide default locale and the resource configuration before inflation,
        // so the layout's strings resolve in the stored language.
        Locale.setDefault(myLocale);
        config.setLocale(myLocale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        this.setContentView(2131558430);
        EdgeToEdge.enable(this);

        toolbar = this.findViewById(R.id.materialToolbar2);
        // Codes 0, 1 and 2 separate toolbar navigation, the import card and the export card, each
        // given its own BackupButtonClickListener.
        toolbar.setNavigationOnClickListener(new BackupButtonClickListener(this, 0));

        DatabaseHelper.getInstance(this);

        progressBar = this.findViewById(R.id.progressBarId);
        titleView = this.findViewById(R.id.importTitleTextViewId);
        subtitleView = this.findViewById(R.id.importSubtitleTextViewId);
        bodyView = this.findViewById(R.id.importSubtitle1TextViewId);
        footerView = this.findViewById(R.id.importSubtitle2TextViewId);

        CardView importCardView = this.findViewById(R.id.importCardViewId);
        CardView exportCardView = this.findViewById(R.id.exportCardViewId);
        importCardView.setOnClickListener(new BackupButtonClickListener(this, 1));
        exportCardView.setOnClickListener(new BackupButtonClickListener(this, 2));

        // The adapter receives the same UserSettings object, so the text-size and purchase fields
        // assigned just below land on the object it holds.
        this.helper = new CategoryAdapter(BackupActivity.this, this, settings);

        SharedPreferences preferences2323 = getSharedPreferences("preferences", MODE_PRIVATE);
        settings.customTextSize = preferences2323.getString("customTextSize", "textMedium");
        // Stored on settings only. Nothing in this method branches on it, and it defaults to
        // "noLifetimeNotPurchased".
        settings.isLifetimePurchased = preferences2323.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        // Two tiers per level: title and subtitle share one dimension, body and footer another.
        // For example, "textLarge" gives the first pair one size and the second pair a different
        // one.
        if (settings.customTextSize.equals("textSmall")) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166225));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166225));
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
            footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
        }
        if (settings.customTextSize.equals("textMedium")) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165280));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165280));
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
            footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
        }
        if (settings.customTextSize.equals("textLarge")) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165353));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165353));
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
            footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
        }

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(2));
    }
    /**
     * Shows a confirmation dialog for the given type and returns at once. The type is not read
     * here and is only forwarded to BackupDialogClickListener. Requires onCreate to have run,
     * because settings and customTextSize are set there.
     */
    public final void showConfirmDialog(int type) {
        // Showing a dialog on a finishing or destroyed activity throws
        // WindowManager.BadTokenException, so the whole method does nothing in those states.
        if (!isFinishing() && !isDestroyed()) {
            final Dialog importPopupDialog = new Dialog(this);
            // Window features have to be requested before content is set, so this call must stay
            // ahead of setContentView.
            importPopupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            importPopupDialog.setContentView(R.layout.backup_offline_dialog);
            TextView textView1 = importPopupDialog.findViewById(R.id.importPrevTextViewId2);
            TextView textView2 = importPopupDialog.findViewById(R.id.importPrevTextViewId3);
            TextView textView3 = importPopupDialog.findViewById(R.id.importPrevTextViewId4);
            Button importPrevButton = importPopupDialog.findViewById(R.id.importPrevButtonId);

            // Set the dialog's text size according to the user's preference
            if (settings.customTextSize.equals("textSmall")) {
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166237));
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166237));
                importPrevButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
            }
            if (settings.customTextSize.equals("textMedium")) {
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166235));
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166235));
                importPrevButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
            }
            if (settings.customTextSize.equals("textLarge")) {
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166236));
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166236));
                importPrevButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
            }
            // The listener gets the dialog itself, so it can act on that dialog instance when the
            // button is pressed.
            importPrevButton.setOnClickListener(new BackupDialogClickListener(this, importPopupDialog, type));
            // Window adjustments run only when a window exists; without one, the dialog is still
            // shown with its default size and placement.
            if (importPopupDialog.getWindow() != null) {
                ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(importPopupDialog, -1, -2), importPopupDialog).windowAnimations = 2132017453;
                importPopupDialog.getWindow().setGravity(80);
            }
            importPopupDialog.show();
        }
    }
}
