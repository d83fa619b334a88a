/*
 * Handles a click on the compare-shared-price screen in one of two ways, chosen by the integer
 * mode given at construction. Mode 0 simply finishes the activity. Any other mode builds and shows
 * a confirmation dialog whose texts come from string resources and whose font sizes follow the
 * user's saved text-size choice. The dialog's no button gets an ActionClickListener4 in mode 2
 * that holds this listener and the dialog, and its yes text gets a DialogDismissListener in mode
 * 6.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.R;
import androidx.core.content.ContextCompat;

public final class CompareDialogClickListener
        implements View.OnClickListener {

    /**
     * Selects what onClick does: 0 finishes the activity, and every other value opens the
     * confirmation dialog.
     */
    public final int mode;
    public final CompareSharedPriceActivity activity;

    public CompareDialogClickListener(final CompareSharedPriceActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                final CompareSharedPriceActivity activity = this.activity;
                // Create custom dialog object
                final Dialog dialog = new Dialog(activity);
                // The content view must be set before the findViewById calls below, since they
                // search the dialog's inflated layout.
                dialog.setContentView(R.layout.custom_confirm_dialog_shared_compare);
                // Set the background for the dialog layout and its size
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(
                    ContextCompat.getDrawable(
                            activity, 2131230860));
                    // -2 is WRAP_CONTENT for both width and height, so the dialog window is sized
                    // to its content.
                    dialog.getWindow().setLayout(-2, -2);
                }

                // grab the text views
                final TextView headTextView = dialog.findViewById(R.id.titleTxtId);
                final TextView subTextView = dialog.findViewById(R.id.subTitleTxtId);
                final Button noButton = dialog.findViewById(R.id.noBtnId);
                final TextView yesTextView = dialog.findViewById(R.id.yesTxtId);

                headTextView.setText(activity.getString(2131951812));
                subTextView.setText(activity.getString(2131951815));
                noButton.setText(activity.getString(2131952204));
                yesTextView.setText(activity.getString(2131951755));

                // set the text size to match the one selected by the user
                final String textSize2 = activity.userSettings.customTextSize;
                // Unit 0 in setTextSize means pixels, which is what getDimension returns, so each
                // size is used without further scaling. The title takes one dimension and the
                // other three views share a second one. A value other than the three names leaves
                // the layout's own sizes, and a null value would throw in this switch.
                switch (textSize2) {
                    case "textSmall":
                        headTextView.setTextSize(0,
                        activity.getResources().getDimension(2131166225));
                        subTextView.setTextSize(0, activity.getResources().getDimension(2131166227));
                        noButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                        yesTextView.setTextSize(0,
                        activity.getResources().getDimension(2131166227));
                        break;
                    case "textMedium":
                        headTextView.setTextSize(0,
                        activity.getResources().getDimension(2131165280));
                        subTextView.setTextSize(0, activity.getResources().getDimension(2131165285));
                        noButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                        yesTextView.setTextSize(0,
                        activity.getResources().getDimension(2131165285));
                        break;
                    case "textLarge":
                        headTextView.setTextSize(0,
                        activity.getResources().getDimension(2131165353));
                        subTextView.setTextSize(0, activity.getResources().getDimension(2131165355));
                        noButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                        yesTextView.setTextSize(0,
                        activity.getResources().getDimension(2131165355));
                        break;
                }

                // add on click listeners
                noButton.setOnClickListener(new ActionClickListener4(2, this, dialog));
                // Setup finishes before show is called, so the dialog appears with its texts,
                // sizes and both listeners in place.
                yesTextView.setOnClickListener(new DialogDismissListener(dialog, 6));
                dialog.show();
                break;
        }

    }
}
