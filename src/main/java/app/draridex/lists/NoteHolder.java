package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.bratelor.draridex.Widget.NoteWidgetProviderConfigureActivity;

// A note row of the note widget's configure screen (ReorderAdapter 0): a tap picks that note for the widget.
public final class NoteHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView titleText, descriptionText, dateText;
    public NoteWidgetProviderConfigureActivity activity;

    public NoteHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {
        activity.selectNote(titleText.getText().toString());
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.selectNote(titleText.getText().toString());
        return true;
    }
}
