/*
 * Handles clicks on the item suggestion screen, choosing a behaviour from the action code fixed at
 * construction. Action 0 closes the activity. Action 1 builds and shows a confirmation dialog
 * sized to the user's text-size setting. Every other code flips the activity's suggestion switch.
 * The dialog's cancel and confirm buttons get their own listeners, and confirm also receives the
 * activity and the dialog's progress bar.
 */
package app.listeners;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratelor.draridex.ItemSuggestionActivity;
import com.bratelor.draridex.R;

import androidx.core.content.ContextCompat;

public final class ItemSuggestionClickListener implements View.OnClickListener {
    /**
     * Set by the caller; 0 and 1 have their own branches, and any other value takes the default
     * branch.
     */
    public final int action;
    public final ItemSuggestionActivity activity;

    public ItemSuggestionClickListener(ItemSuggestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
            break;
            case 1:
                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_timer);
                // getWindow can return null, so the card background and WRAP_CONTENT size are
                // applied only when a window exists, which lets the dialog size itself to its
                // content.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.card_background)
                    );
                    dialog.getWindow().setLayout(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                }

                // These lookups succeed only after setContentView above, since they search the
                // dialog's inflated layout.
                TextView dialogTitleTextView = dialog.findViewById(R.id.dialog_title);
                TextView messageTextView = dialog.findViewById(R.id.message);
                Button cancel = dialog.findViewById(R.id.cancel);
                Button confirm = dialog.findViewById(R.id.confirm);
                ProgressBar progressBar = dialog.findViewById(R.id.progressBar);

                // getDimension returns pixels already scaled for the screen, so each size is set
                // with COMPLEX_UNIT_PX to avoid scaling it a second time. Any setting other than
                // the three names keeps the layout's own sizes. The title always gets the largest
                // size; for example, textMedium gives 20dp to the title and 17dp to the message
                // and both buttons.
                switch (activity.userSettings.customTextSize) {
                    case "textSmall" -> {
                        dialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_18dp));
                        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_15dp));
                        cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_15dp));
                        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_15dp));
                    }
                    case "textMedium" -> {
                        dialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_20dp));
                        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_17dp));
                        cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_17dp));
                        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_17dp));
                    }
                    case "textLarge" -> {
                        dialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_25dp));
                        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_19dp));
                        cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_19dp));
                        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                activity.getResources().getDimension(R.dimen.text_19dp));
                    }
                }

                //Click listeners for the dialog buttons
                cancel.setOnClickListener(new DialogDismissListener(dialog, 14));
                // Confirm's listener gets the activity, progress bar and dialog, while cancel's
                // listener only needs the dialog.
                confirm.setOnClickListener(new ClickActionListener(activity, progressBar, dialog, 10));

                dialog.show();
                break;
            default:
                // Negating the current state means repeated clicks alternate the switch on and
                // off.
                activity.suggestionSwitch.setChecked(!activity.suggestionSwitch.isChecked());
                break;
        }
    }
}
