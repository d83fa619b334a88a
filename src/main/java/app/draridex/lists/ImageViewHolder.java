/*
 * Holds an image row's icon, title and subtitle views; the constructor leaves all three unset, so
 * the caller must assign them before binding.
 */
package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public TextView titleText, subtitleText;

    public ImageViewHolder(final View itemView) {
        super(itemView);
    }
}
