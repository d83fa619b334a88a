/*
 * Handles clicks on a CreateNoteActivity screen. Mode 0 just closes the activity. Any other mode
 * deletes the activity's saved note, tells NoteWidgetProvider to update, opens HomeActivity with a
 * slide animation and then closes the current screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bratelor.draridex.CreateNoteActivity;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.Widget.NoteWidgetProvider;

public final class CreateNoteClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; 0 selects closing, and every other value selects deletion.
     */
    public final int mode;

    public final CreateNoteActivity activity;


    public CreateNoteClickListener(CreateNoteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:
                // Close the screen without saving
                int defaultValue = CreateNoteActivity.defaultValue;
                activity.finish();
                break;

            default:
                // Delete the saved note and return to the home screen
                activity.noteDatabase.deleteNote(activity.savedTitle, activity.savedContent);
                // The explicit update broadcast to the widget provider is sent only after the
                // delete call.
                Intent widgetUpdateIntent = new Intent(activity, NoteWidgetProvider.class);
                widgetUpdateIntent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
                activity.sendBroadcast(widgetUpdateIntent);
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.startActivity(intent);
                // This must come after startActivity for the slide animation to apply to that
                // transition.
                activity.overridePendingTransition(com.bratelor.draridex.R.anim.slide_in_right, com.bratelor.draridex.R.anim.slide_out_right);
                activity.finish();
                break;

        }
    }
}
