/*
 * Turns a tap on a row of the price-comparison list into a confirmation dialog. onClick reads the
 * tapped row's description from the activity's priceAdapter and stores it in the activity's
 * pendingSearchQuery. It then builds the dialog from a layout, fills its texts, and sizes them
 * from the user's text-size setting. The dialog's OK button gets a PdfEncodingGoListener bound to
 * the activity and the dialog, and its other button gets a DialogDismissListener. The activity
 * field is shared state that whoever binds the holder has to set before any click arrives.
 */
package app.draridex.lists;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.R;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PdfEncodingGoListener;
import app.listeners.DialogDismissListener;

import java.util.ArrayList;

/**
 * The holder is its own click and long-click handler, so it reads all the context it needs from
 * the public fields the binder fills.
 */
public final class ComparePriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView titleText;
    public ImageView iconView;
    /**
     * Has to be set before the row can be tapped, because onClick dereferences it with no null
     * check.
     */
    public ComparePriceActivity activity;


    public ComparePriceViewHolder(View view) {
        super(view);
    }


////////////// interface methods ////////////////

    @Override
    public final void onClick(View view) {
        // Copying the field to a local keeps a single activity for the whole dialog set-up.
        ComparePriceActivity activity = this.activity;
        int position = getPosition();
        // The row's position indexes the adapter's descriptions list, so that list has to be in
        // the same order as the displayed rows. For example, a tap on row 2 stores
        // descriptions.get(2) as the pending query, and the OK listener can read it later from the
        // activity.
        activity.pendingSearchQuery = (String) ((ArrayList) activity.priceAdapter.descriptions).get(position);

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_guide_layout);

        // Background and wrap-content sizing are applied only when the dialog has a window;
        // otherwise the layout's defaults stay.
        if (dialog.getWindow() != null) {
            Drawable background = ContextCompat.getDrawable(activity, R.drawable.pop_up_bg);
            dialog.getWindow().setBackgroundDrawable(background);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView titleTv = (TextView) dialog.findViewById(R.id.countTextDia);
        TextView infoTv = (TextView) dialog.findViewById(R.id.countTextDia0);
        Button okBtn = (Button) dialog.findViewById(R.id.button_okDialog);
        TextView doneBtn = (TextView) dialog.findViewById(R.id.button_noThanks);

        titleTv.setText(activity.getString(R.string.flare_text));
        // The info line is the localized message, then a space, then the query that was just
        // stored.
        infoTv.setText(activity.getString(R.string.text_flares_emojis_is_dispatched) + " " + activity.pendingSearchQuery);
        okBtn.setText(activity.getString(R.string.title_ok));
        doneBtn.setText(activity.getString(R.string.done_text));

        // Each known setting picks a header dimension and a secondary-button dimension. The helper
        // call gets infoTv and the button dimension, and its return value becomes the OK button's
        // size.
        switch (activity.userSettings.customTextSize) {
            case "textLarge":
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_large_header));
                okBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.setTextSizeAndGetDimen(infoTv, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_large_secondary_button), activity, R.dimen.text_large_secondary_button));
                doneBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_large_secondary_button));
                break;
            case "textSmall":
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_small_header));
                okBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.setTextSizeAndGetDimen(infoTv, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_small_secondary_button), activity, R.dimen.text_small_secondary_button));
                doneBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_small_secondary_button));
                break;
            case "textMedium":
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_medium_header));
                okBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.setTextSizeAndGetDimen(infoTv, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_medium_secondary_button), activity, R.dimen.text_medium_secondary_button));
                doneBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_medium_secondary_button));
                break;
            // Any other value, including an unset one, leaves the sizes from the layout.
            default:
                break;
        }

        // The listeners are attached after the texts are filled and just before show.
        okBtn.setOnClickListener(new PdfEncodingGoListener(activity, dialog, 1));
        doneBtn.setOnClickListener(new DialogDismissListener(dialog, 5));
        dialog.show();

    } // end onClick



    @Override
    public final boolean onLongClick(View view) {
        ComparePriceActivity activity = this.activity;
        this.getPosition();
        activity.getClass();

        return true;
    }

}
