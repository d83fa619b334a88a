/*
 * Routes clicks from the about screen to one of four actions chosen by the mode fixed at
 * construction: closing the activity, showing a credits dialog whose text follows the user's
 * text-size setting, opening a fixed web page in a viewer, or starting the acknowledgments screen.
 * The listener holds only the activity and the mode, so one class can serve several buttons, each
 * built with its own mode.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bratelor.draridex.AboutActivity;
import com.bratelor.draridex.AcknowledgmentsActivity;
import com.bratelor.draridex.R;

import androidx.core.content.ContextCompat;

public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    /**
     * Chooses the click action: 0 closes the activity, 1 shows the credits dialog, 2 opens the web
     * page, and any other value, negative ones included, starts the acknowledgments screen.
     */
    public final int mode;

    public AboutClickListener(AboutActivity aboutActivity, int i) {
        this.mode = i;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                AboutActivity activity = this.activity;
                Dialog alertDialog = new Dialog(activity);
                alertDialog.setContentView(R.layout.credit_dialog);
                // Background and size are set only when the dialog has a window; without one these
                // two steps are skipped and the dialog is still shown.
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.app_name_background));
                    // -2 is WRAP_CONTENT for both width and height, so the dialog takes the size
                    // of its content.
                    alertDialog.getWindow().setLayout(-2, -2);
                }
                TextView creditsDialogTitle = (TextView) alertDialog.findViewById(R.id.creditsDialogTitle);
                TextView creditsDialogBody = (TextView) alertDialog.findViewById(R.id.creditsDialogBody);
                Button closeButton = (Button) alertDialog.findViewById(R.id.closeCredits);
                // The three checks are independent, and a value matching none of them keeps the
                // sizes from the layout. Unit 0 means pixels, which matches getDimension because
                // it already returns pixels, so the size is not scaled a second time.
                if (activity.settings.customTextSize.equals("textSmall")) {
                    creditsDialogTitle.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_12));
                    creditsDialogBody.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_12));
                    closeButton.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_12));
                }
                if (activity.settings.customTextSize.equals("textMedium")) {
                    creditsDialogTitle.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_15));
                    creditsDialogBody.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_15));
                    closeButton.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_15));
                }
                if (activity.settings.customTextSize.equals("textLarge")) {
                    creditsDialogTitle.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_18));
                    creditsDialogBody.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_18));
                    closeButton.setTextSize(0, activity.getResources().getDimension(R.dimen.sdp_18));
                }
                closeButton.setOnClickListener(new DialogDismissListener(alertDialog, 0));
                alertDialog.show();
                return;
            case 2:
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://listapp.example/privacy_policy.html"));
                this.activity.startActivity(intent);
                return;
            default:
                Context context = this.activity;
                context.startActivity(new Intent(context, AcknowledgmentsActivity.class));
                return;
        }
    }
}
