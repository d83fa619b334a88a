package app.draridex.lists;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

public final class CompareViewHolder extends BaseViewHolder {

    public TextView titleText, subtitleText;

    public CompareViewHolder(final View itemView) {
        super(itemView);
    }
}
