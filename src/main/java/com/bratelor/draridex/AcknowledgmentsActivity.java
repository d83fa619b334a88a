/*
 * Shows an acknowledgments list of ten rows, each with its own AcknowledgmentsClickListener, under
 * a toolbar with a navigation action. onCreate follows a fixed order: it reads theme and language
 * from the "preferences" store, applies them, and inflates the layout. It then looks up views,
 * attaches listeners and scales the ten item labels to the chosen text size. The static openLink
 * helper launches a view intent for a link string from whatever AcknowledgmentsActivity it is
 * given.
 */
package com.bratelor.draridex;


import listeners.AcknowledgmentsClickListener;
import app.listeners.ActivityInsetsListener;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class AcknowledgmentsActivity extends AppCompatActivity {

    public UserSettings settings;
    public Toolbar toolbar;
    /**
     * Ten label views and ten row containers, paired by their numeric suffix. onCreate sizes the
     * labels and gives the rows click listeners.
     */
    public TextView itemName1, itemName2, itemName3, itemName4, itemName5, itemName6, itemName7, itemName8, itemName9, itemName10;
    public ConstraintLayout itemRow1, itemRow2, itemRow3, itemRow4, itemRow5, itemRow6, itemRow7, itemRow8, itemRow9, itemRow10;
    /**
     * Used both as a listener code and as the unit argument of setTextSize below. There 0 equals
     * TypedValue.COMPLEX_UNIT_PX, so the dimensions are applied as pixels.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Uri.parse does not validate the string, so a malformed link fails only when the system looks
     * for a handler. startActivity throws ActivityNotFoundException when no installed app can view
     * the URI.
     */
    public static void openLink(AcknowledgmentsActivity aboutActivity, String link) {
        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW);
        openLinkIntent.setData(Uri.parse(link));
        aboutActivity.startActivity(openLinkIntent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        settings = new UserSettings();

        // Set the Activity to the user's chosen theme, if they had a custom setting for it
        SharedPreferences preferences2 = getSharedPreferences("preferences", MODE_PRIVATE);
        settings.customTheme = preferences2.getString("customTheme", "defaultTheme");
        settings.isDimThemeEnabled = preferences2.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        // Checks only the night bits of the configuration; true means the system is currently in
        // dark mode.
        boolean useDarkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // The same rules decide the theme as on the other screens. For example, "defaultTheme"
        // with the dim flag on only switches theme in system dark mode, while "darkTheme" with the
        // flag on switches it always.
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
        // Setting the process default and the resource configuration together makes both
        // locale-sensitive formatting and string lookups follow the stored language.
        Locale.setDefault(myLocale);
        config.setLocale(myLocale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        // Inflated only after the theme and locale are in place; if these calls ran earlier, the
        // views would be built with the previous theme and language.
        this.setContentView(2131558429);
        EdgeToEdge.enable(this);

        toolbar = this.findViewById(R.id.materialToolbar);
        // Toolbar navigation uses code 2, not 0. Across this screen the codes run from 0 to 10,
        // one per clickable view.
        toolbar.setNavigationOnClickListener(new AcknowledgmentsClickListener(this, 2));

        itemName1 = findViewById(R.id.itemTextView1);
        itemName2 = findViewById(R.id.itemTextView2);
        itemName3 = findViewById(R.id.itemTextView3);
        itemName4 = findViewById(R.id.itemTextView4);
        itemName5 = findViewById(R.id.itemTextView5);
        itemName6 = findViewById(R.id.itemTextView6);
        itemName7 = findViewById(R.id.itemTextView7);
        itemName8 = findViewById(R.id.itemTextView8);
        itemName9 = findViewById(R.id.itemTextView9);
        itemName10 = findViewById(R.id.itemTextView10);

        itemRow1 = findViewById(R.id.itemDetailsLayout1);
        itemRow2 = findViewById(R.id.itemDetailsLayout2);
        itemRow3 = findViewById(R.id.itemDetailsLayout3);
        itemRow4 = findViewById(R.id.itemDetailsLayout4);
        itemRow5 = findViewById(R.id.itemDetailsLayout5);
        itemRow6 = findViewById(R.id.itemDetailsLayout6);
        itemRow7 = findViewById(R.id.itemDetailsLayout7);
        itemRow8 = findViewById(R.id.itemDetailsLayout8);
        itemRow9 = findViewById(R.id.itemDetailsLayout9);
        itemRow10 = findViewById(R.id.itemDetailsLayout10);

        // Codes do not follow row order: rows 1 to 8 get 3 to 10, row 9 gets 0 and row 10 gets 1.
        // A row and its code have to be changed together.
        itemRow1.setOnClickListener(new AcknowledgmentsClickListener(this, 3));
        itemRow2.setOnClickListener(new AcknowledgmentsClickListener(this, 4));
        itemRow3.setOnClickListener(new AcknowledgmentsClickListener(this, 5));
        itemRow4.setOnClickListener(new AcknowledgmentsClickListener(this, 6));
        itemRow5.setOnClickListener(new AcknowledgmentsClickListener(this, 7));
        itemRow6.setOnClickListener(new AcknowledgmentsClickListener(this, 8));
        itemRow7.setOnClickListener(new AcknowledgmentsClickListener(this, 9));
        itemRow8.setOnClickListener(new AcknowledgmentsClickListener(this, 10));
        itemRow9.setOnClickListener(new AcknowledgmentsClickListener(this, ZERO_VALUE));
        itemRow10.setOnClickListener(new AcknowledgmentsClickListener(this, 1));

        // Set the Activity's text size according to the user's preference
        SharedPreferences preferences13 = getSharedPreferences("preferences", MODE_PRIVATE);
        // Falls back to "textMedium" when nothing is stored, so a fresh install takes the middle
        // branch below.
        settings.customTextSize = preferences13.getString("customTextSize", "textMedium");

        // Only the ten labels are resized, and each level uses one dimension for all of them. For
        // example, "textLarge" gives every label the same pixel size. An unknown stored value sets
        // none, leaving the layout sizes.
        if (settings.customTextSize.equals("textSmall")) {
            itemName1.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName2.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName3.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName4.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName5.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName6.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName7.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName8.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName9.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
            itemName10.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131166227));
        }
        if (settings.customTextSize.equals("textMedium")) {
            itemName1.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName2.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName3.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName4.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName5.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName6.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName7.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName8.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName9.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
            itemName10.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165285));
        }
        if (settings.customTextSize.equals("textLarge")) {
            itemName1.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName2.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName3.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName4.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName5.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName6.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName7.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName8.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName9.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
            itemName10.setTextSize(ZERO_VALUE, this.getResources().getDimension(2131165355));
        }

        // Registered last, after the toolbar has been found; this screen passes 1 to the insets
        // listener.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(1));
    }
}
