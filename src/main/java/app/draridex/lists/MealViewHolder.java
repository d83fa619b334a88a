/*
 * Builds a day row entirely in code: a vertical layout with a bold day title and four rows, each
 * holding a fixed-width label and a text that ListAdapter fills. Each row gets a
 * ShopInfoClickListener with this holder and the row's index, so one index ties together the
 * label, the mealTexts entry and the listener.
 */
package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratelor.draridex.R;

// One day of the meal plan: the day's name, then its breakfast, lunch, dinner and snack, each a row that opens its dialog.
public final class MealViewHolder extends RecyclerView.ViewHolder {
    public final ListAdapter host;
    public final TextView dayText;
    public final TextView[] mealTexts = new TextView[4];

    public MealViewHolder(ListAdapter host, Context context) {
        super(new LinearLayout(context));
        this.host = host;
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp in pixels, reused as the unit for sizes. At density 3.0 it is 36px, which makes
        // each row at least 144px high and each label 288px wide.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        dayText = new TextView(context);
        dayText.setTypeface(dayText.getTypeface(), Typeface.BOLD);
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(dayText);
        // Label order must match mealTexts and the listener index, since all three use the same i.
        int[] labels = {R.string.add_item_dialogTitle, R.string.add_servings, R.string.add_quantity, R.string.add_price};
        for (int i = 0; i < 4; i++) {
            // one row per meal, tapped as a whole: the meal's name, then what is planned (empty until added)
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(padding * 4);
            TextView label = new TextView(context);
            label.setText(labels[i]);
            row.addView(label, new LinearLayout.LayoutParams(padding * 8, ViewGroup.LayoutParams.WRAP_CONTENT));
            mealTexts[i] = new TextView(context);
            mealTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(mealTexts[i]);
            root.addView(row);
            // The listener is set once here and receives the meal index, not the adapter position.
            row.setOnClickListener(new ShopInfoClickListener(this, i));
        }
    }
}
