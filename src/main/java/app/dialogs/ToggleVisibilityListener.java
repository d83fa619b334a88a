/*
 * Expands or collapses a section of the item dialog on click, swapping its arrow icon and
 * persisting the choice in the "preferences" SharedPreferences under "showMoreInBottomDialog", so
 * the stored state is there for later dialogs.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final int mode;
    public final ImageView arrowIcon;
    public final LinearLayout contentLayout;
    public final ItemDialogHelper state;

    public ToggleVisibilityListener(ItemDialogHelper state, LinearLayout contentLayout, ImageView arrowIcon, int mode) {
        this.mode = mode;
        this.state = state;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public final void onClick(View v) {
        // The click animation plays on the tapped view whatever the section's state.
        v.startAnimation(AnimationUtils.loadAnimation(state.context, com.bratelor.draridex.R.anim.click_animation));
        // Only GONE and VISIBLE are handled; a section left INVISIBLE is not changed and nothing
        // is saved.
        if (contentLayout.getVisibility() == View.GONE) {
            // Show the layout
            contentLayout.setVisibility(View.VISIBLE);

            arrowIcon.setImageResource(2131230930);

            // The in-memory setting is updated along with the stored one, so both read "yesShow"
            // after expanding.
            state.settings.showMoreInBottomDialog = "yesShow";
            // Preferences are fetched again and assigned to the shared helper field before
            // editing.
            state.preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor preferences = state.preferences.edit();
            preferences.putString("showMoreInBottomDialog", state.settings.showMoreInBottomDialog);
            // apply() writes asynchronously, so the click does not wait on disk.
            preferences.apply();
        } else if (contentLayout.getVisibility() == View.VISIBLE){
            // Hide the layout
            contentLayout.setVisibility(View.GONE);
            arrowIcon.setImageResource(2131230931);

            // Collapsing mirrors the expand path with "dontShow" and the other arrow drawable.
            state.settings.showMoreInBottomDialog = "dontShow";
            state.preferences = state.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor preferences = state.preferences.edit();
            preferences.putString("showMoreInBottomDialog", state.settings.showMoreInBottomDialog);
            preferences.apply();
        }
    }
}
