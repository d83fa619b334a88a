package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.UpdateNoteActivity;
import com.bratelor.draridex.Widget.NoteWidgetProvider;

public final class UpdateNoteClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateNoteActivity activity;

    public UpdateNoteClickListener(UpdateNoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            //Close current activity
            case 0: {
                int noteState = UpdateNoteActivity.defaultFlags;
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.overridePendingTransition(R.anim.step_in, R.anim.step_out);
                activity.finish();
                break;
            }

            //Handle click events for when user confirms the delete
            default: {
                // Delete the note as it is saved.

                activity.databaseHelper.deleteNote(activity.HEADING, activity.CONTENT);

                // Send a broadcast to update the widget.
                Intent widgetUpdateIntent = new Intent(activity, NoteWidgetProvider.class);
                widgetUpdateIntent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
                activity.sendBroadcast(widgetUpdateIntent);

                // Start the HomeActivity and finish the current activity.
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.overridePendingTransition(R.anim.step_in, R.anim.step_out);
                activity.finish();
                break;
            }
        }
    }
}
