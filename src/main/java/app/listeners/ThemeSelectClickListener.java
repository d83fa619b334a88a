package app.listeners;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.ThemeSelectActivity;

import java.util.Objects;

public final class ThemeSelectClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeSelectActivity activity;


    // ✅ Constructor to bind activity
    public ThemeSelectClickListener(ThemeSelectActivity activity, int action) {
        this.action =  action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            //Close current activity
            case 0: activity.finish(); break;

            //Handle click event for when user selects default theme
            case 1: {
                //Add highlight boundary to default theme widget and show visual update
                activity.defaultThemeLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_layout));

                //Remove highlighted boundary from other widget elements
                activity.lightThemeLayout.setBackground(null);
                activity.darkThemeLayout.setBackground(null);

                //Update the status text to reflect the correct status values
                activity.statusText.setText(activity.getString(R.string.default_text));

                activity.highlightSelectedTheme(activity.defaultThemeLayout);

                //Update the selected theme to the default theme value
                activity.selectedTheme = activity.defaultThemeValue;
                break;
            }

            //Handle click event for when user selects light theme
            case 2: {
                //Add highlight boundary to light theme widget and show visual update
                activity.lightThemeLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_layout));

                //Remove highlighted boundary from other widget elements
                activity.defaultThemeLayout.setBackground(null);
                activity.darkThemeLayout.setBackground(null);

                //Update the status text to reflect the correct status values
                activity.statusText.setText(activity.getString(R.string.light_text));

                //Update the selected theme to the light theme value
                activity.highlightSelectedTheme(activity.lightThemeLayout);
                activity.selectedTheme = activity.lightThemeValue;
                break;
            }
            //Handle click event for when user selects dark theme
            case 3: {
                //Add highlight boundary to dark theme widget and show visual update
                activity.darkThemeLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_layout));

                //Remove highlighted boundary from other widget elements
                activity.defaultThemeLayout.setBackground(null);
                activity.lightThemeLayout.setBackground(null);

                //Update the status text to reflect the correct status values
                activity.statusText.setText(activity.getString(R.string.dark_text));

                activity.highlightSelectedTheme(activity.darkThemeLayout);

                //Update the selected theme to the dark theme value
                activity.selectedTheme = activity.darkThemeValue;
                break;
            }

            //Go to premium activity
            case 4: {
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                activity.finish();
                break;
            }

            //Update and save user theme changes
            default: {
                // Apply the new theme and persist it
                if (Objects.equals(activity.selectedTheme, activity.defaultThemeValue)) {
                    activity.settings.customTheme = "defaultTheme";
                }
                else if (Objects.equals(activity.selectedTheme, activity.lightThemeValue)) {
                    activity.settings.customTheme = "lightTheme";

                }

                else if (Objects.equals(activity.selectedTheme, activity.darkThemeValue))  {
                    activity.settings.customTheme = "darkTheme";
                }

                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("customTheme", activity.settings.customTheme);
                editor.apply();

                // Show progress bar
                activity.progressBar.setVisibility(View.VISIBLE);

                Handler handler = new Handler();
                handler.postDelayed(new DelayedClickRunnable(this, 12), 500);
            }
        }
    }
}
