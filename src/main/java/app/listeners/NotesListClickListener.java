/*
 * Routes clicks for NotesListFragment by the index fixed at construction: 0 starts
 * CreateNoteActivity marked as a new note, and any other value opens the host's navigation drawer.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bratelor.draridex.CreateNoteActivity;
import com.bratelor.draridex.HomeActivity;

public final class NotesListClickListener implements View.OnClickListener {
    public final NotesListFragment owner;
    public final int idx;

    public NotesListClickListener(NotesListFragment owner, int idx) {
        this.idx = idx;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (idx) {
            case 0: {
                Intent intent = new Intent(owner.context, CreateNoteActivity.class);
                intent.putExtra("STATUS", "new");
                owner.startActivity(intent);
                break;
            }

            // Any idx except 0 lands here, and the cast needs the host to be a HomeActivity.
            default: {
                ((HomeActivity) owner.requireActivity()).drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
            }
        }

    }
}
