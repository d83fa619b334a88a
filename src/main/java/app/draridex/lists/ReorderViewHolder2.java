package app.draridex.lists;

import T0.f0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.draridex.ReorderFavouritesActivity;

public final class ReorderViewHolder2 extends f0_2
        implements View.OnClickListener, View.OnLongClickListener {

    public ImageView iconStart;
    public TextView titleText, quantityText, priceText, subtitleText, totalText;
    public ImageView photo;
    public ReorderFavouritesActivity activity;

    public ReorderViewHolder2(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {
        ReorderFavouritesActivity activity = this.activity;
        this.b();
        // Throws when no activity is attached
        activity.getClass();
    }

    @Override
    public final boolean onLongClick(View view) {
        ReorderFavouritesActivity activity = this.activity;
        this.b();
        activity.getClass();
        return true;
    }
}
