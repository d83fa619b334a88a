/*
 * Holds a compare row's title and subtitle views; the constructor leaves both unset for the caller
 * to assign.
 */
package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class CompareViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText, subtitleText;

    public CompareViewHolder(final View itemView) {
        super(itemView);
    }
}
