/*
 * Holds the views of one row in the favourites reorder list and handles that row's clicks and long
 * clicks itself. The view fields and activity are public and are assigned from outside after
 * construction. Both handlers dereference activity, so it must be set before the row can be
 * clicked.
 */
package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.draridex.ReorderFavouritesActivity;

public final class ReorderViewHolder2 extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    public ImageView iconStart;
    public TextView titleText, quantityText, priceText, subtitleText, totalText;
    public ImageView photo;
    public ReorderFavouritesActivity activity;

    /**
     * Only stores the row view; every field stays null until assigned.
     */
    public ReorderViewHolder2(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {
        ReorderFavouritesActivity activity = this.activity;
        this.getAdapterPosition();
        // Throws when no activity is attached
        activity.getClass();
    }

    @Override
    public final boolean onLongClick(View view) {
        ReorderFavouritesActivity activity = this.activity;
        this.getAdapterPosition();
        activity.getClass();
        // Consumes the long click.
        return true;
    }
}
