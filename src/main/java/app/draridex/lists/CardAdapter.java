/*
 * Shows a list of emojis as a grid of text cells built in code, one cell per entry. Each cell's
 * tap goes to a PositionActionListener that receives the adapter, the cell's position and action
 * 3. The emoji list may be null, in which case nothing is shown.
 */
package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialogs.ItemDialogHelper;
import app.listeners.PositionActionListener;

import java.util.ArrayList;

// The emoji grid of the icon search dialog: one emoji per cell; a tap stores it as temp_emoji
// and closes the dialog (PositionActionListener 3).
public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList emojis;
    public final ItemDialogHelper dialogHelper;
    public boolean selectionMode = false;

    public CardAdapter(Context context, ArrayList emojis, ItemDialogHelper dialogHelper) {
        this.context = context;
        this.emojis = emojis;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return emojis == null ? 0 : emojis.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        // Converts 8dp to pixels; for example, density 2.0 gives 16px of padding on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
        return new RecyclerView.ViewHolder(cell) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(emojis.get(position)));
        // A new listener is bound on every bind, because a recycled cell may now stand for a
        // different position.
        holder.itemView.setOnClickListener(new PositionActionListener(this, position, 3));
    }
}
