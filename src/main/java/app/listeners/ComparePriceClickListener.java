/*
 * Handles a click in one of two ways, chosen by a mode fixed at construction: mode 0 closes the
 * compare activity, and any other mode builds and shows a confirmation dialog. The dialog's title,
 * description, confirm button and cancel label take their text from the activity's string
 * resources. Their sizes follow the activity's userSettings.customTextSize. The confirm button
 * gets an ActionClickListener4 in mode 0 holding this listener and the dialog, and the cancel
 * label gets a DialogDismissListener in mode 4.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.R;

public final class ComparePriceClickListener implements View.OnClickListener {
    public final int mode;
    public final ComparePriceActivity activity;
    public ComparePriceClickListener(ComparePriceActivity comparePriceActivity, int i) {
        this.mode = i;
        this.activity = comparePriceActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so every other mode value, including negative ones, opens the dialog.
        int i = this.mode;
        ComparePriceActivity comparePriceActivity = this.activity;
        switch (i) {
            case 0:
                comparePriceActivity.finish();
                return;
            default:
                Dialog dialog = new Dialog(comparePriceActivity);
                dialog.setContentView(R.layout.custom_confirm_dialog_compare);
                // Window styling is skipped when getWindow() returns null; -2 for both sizes is
                // LayoutParams.WRAP_CONTENT, so the dialog fits its content.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(comparePriceActivity, 2131230860));
                    dialog.getWindow().setLayout(-2, -2);
                }
                TextView titleView = (TextView) dialog.findViewById(R.id.tvDialogTitle);
                TextView descriptionView = (TextView) dialog.findViewById(R.id.tvDialogDescription);
                Button button = (Button) dialog.findViewById(R.id.btnDialogYes);
                TextView cancelView = (TextView) dialog.findViewById(R.id.tvDialogNo);
                titleView.setText(comparePriceActivity.getString(2131951812));
                descriptionView.setText(comparePriceActivity.getString(2131951814));
                button.setText(comparePriceActivity.getString(2131952204));
                cancelView.setText(comparePriceActivity.getString(2131951755));
                // A switch on a String throws NullPointerException if customTextSize is null, and
                // any value other than the three cases keeps the sizes set in the layout.
                String textSize = comparePriceActivity.userSettings.customTextSize;
                switch (textSize) {
                    case "textLarge":
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because
                        // it already returns pixels; a scaled unit would scale the size a second
                        // time. The title gets its own dimension, and the other three views share
                        // one.
                        titleView.setTextSize(0, comparePriceActivity.getResources().getDimension(2131165353));
                        float largeDimension = comparePriceActivity.getResources().getDimension(2131165355);
                        descriptionView.setTextSize(0, largeDimension);
                        button.setTextSize(0, comparePriceActivity.getResources().getDimension(2131165355));
                        cancelView.setTextSize(0, comparePriceActivity.getResources().getDimension(2131165355));
                        break;
                    case "textSmall":
                        titleView.setTextSize(0, comparePriceActivity.getResources().getDimension(2131166225));
                        float smallDimension = comparePriceActivity.getResources().getDimension(2131166227);
                        descriptionView.setTextSize(0, smallDimension);
                        button.setTextSize(0, comparePriceActivity.getResources().getDimension(2131166227));
                        cancelView.setTextSize(0, comparePriceActivity.getResources().getDimension(2131166227));
                        break;
                    case "textMedium":
                        titleView.setTextSize(0, comparePriceActivity.getResources().getDimension(2131165280));
                        float mediumDimension = comparePriceActivity.getResources().getDimension(2131165285);
                        descriptionView.setTextSize(0, mediumDimension);
                        button.setTextSize(0, comparePriceActivity.getResources().getDimension(2131165285));
                        cancelView.setTextSize(0, comparePriceActivity.getResources().getDimension(2131165285));
                        break;
                }
                // Both listeners are attached before show(), so neither view can be tapped without
                // a handler.
                button.setOnClickListener(new ActionClickListener4(0, this, dialog));
                cancelView.setOnClickListener(new DialogDismissListener(dialog, 4));
                dialog.show();
                return;
        }
    }
}
