/*
 * Holds the views of one row in a reorderable shared list, plus its owning activity; every field
 * is public and left unset by the constructor for the caller to fill.
 */
package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.draridex.ReorderSharedActivity;

public final class ReorderSharedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public ImageView thumbnailView, menuView;
    public TextView titleText, subtitleText, dateText, detailText;
    public ReorderSharedActivity activity;

    public ReorderSharedViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        // Both handlers read the activity and the row position and then discard them; a null
        // activity makes them throw.
        activity.getClass();
        getAdapterPosition();
    }

    @Override
    public boolean onLongClick(View view) {
        activity.getClass();
        getAdapterPosition();
        return true;
    }
}
