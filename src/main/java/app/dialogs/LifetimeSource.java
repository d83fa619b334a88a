/*
 * Builds an item's options sheet in code: a title showing the item key, then six tappable rows.
 * Each row gets an ItemActionClickListener carrying this helper, the dialog, the list name, the
 * item key, the adapter position and the row's index. The listener uses the index to choose the
 * action. The row order is fixed by the labels array, so its order and the listener's cases must
 * match.
 */
package app.dialogs;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// The options sheet of one item (swipe "show options" or the row's info button): delete, details, edit,
// rename, price and quantity, each an ItemActionClickListener (0-5) acting on the visible fragment.
public final class LifetimeSource {
    /**
     * Context, host activity and settings are shared with each row's listener through this object.
     */
    public final Context context;
    public final AppCompatActivity host;
    public final UserSettings settings;

    public LifetimeSource(Context context, AppCompatActivity activity, UserSettings settings) {
        this.context = context;
        this.host = activity;
        this.settings = settings;
    }

    public final void showOptions(int position, String listName, String itemKey) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for the current screen; at density 2.0 that is 32 px, and rows
        // use half of it above and below.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(itemKey);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(0, 0, 0, padding);
        layout.addView(title);
        // A label's position in this array becomes the listener's variant, 0 to 5, so reordering
        // it changes which action a row runs.
        int[] labels = {R.string.delete, R.string.details, R.string.show_options, R.string.rename, R.string.change_price, R.string.change_quantity};
        for (int variant = 0; variant < labels.length; variant++) {
            TextView option = new TextView(context);
            option.setText(labels[variant]);
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            option.setPadding(0, padding / 2, 0, padding / 2);
            // The dialog is passed in so the listener can close it after acting.
            option.setOnClickListener(new ItemActionClickListener(this, dialog, listName, itemKey, position, variant));
            layout.addView(option);
        }
        dialog.setContentView(layout);
        dialog.show();
    }
}
