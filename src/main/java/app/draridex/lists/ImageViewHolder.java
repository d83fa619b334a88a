package app.draridex.lists;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageViewHolder extends BaseViewHolder {

    public ImageView iconView;
    public TextView titleText, subtitleText;

    public ImageViewHolder(final View itemView) {
        super(itemView);
    }
}
