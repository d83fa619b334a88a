/*
 * Handles the result of a task that clears the cloud copy, with kind telling which node it was
 * clearing. On failure it only logs, and for kind 3 it also hides the backup screen's progress
 * bar. On success, whatever the kind, it rebuilds the user's copy from the local database. Each
 * category becomes one pushed node under "lists", holding an emoji and one pushed child per item,
 * and each note becomes a pushed node under "notes". It then hides the progress bar and shows a
 * completion toast. The shared DialogContext supplies the Firebase reference, the screen and the
 * DatabaseHelper.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.View;


import com.bratelor.draridex.BackupActivity;
import com.bratelor.draridex.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;

import database.DatabaseHelper;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.HashMap;

// The backup upload (DispatchTask 5): the old cloud copy is cleared (items 0, categories 1, settings 2/3),
// and once the settings node is gone the device's lists and notes are written to users/<uid>.
public final class FailureListener implements OnFailureListener, OnSuccessListener {
    /**
     * Holds the user's Firebase reference, the screen and the local database, each stored as
     * Object and cast where used.
     */
    public final DialogContext context;
    public final int kind;

    public FailureListener(DialogContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("DeleteData", "Clearing the cloud copy failed (" + kind + "): " + e.getMessage());
        // Only kind 3 hides the progress bar on failure; failures of the other kinds only log.
        if (kind == 3 && context.context instanceof BackupActivity) {
            ((BackupActivity) context.context).progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        DatabaseReference userReference = (DatabaseReference) context.databaseRef;
        Context ctx = (Context) context.context;
        // With no user reference nothing is written, and the progress bar and toast are left as
        // they were.
        if (userReference == null) {
            return;
        }
        DatabaseHelper database = (DatabaseHelper) context.database;
        // lists: one node per list name, its items below it (the fields MultiListener writes for a shared list)
        HashMap<String, DatabaseReference> lists = new HashMap<>();
        Cursor cursor = database.readAllItems(ctx);
        while (cursor.moveToNext()) {
            String category = cursor.getString(1);
            // The map makes the first item of each category create that category's node; later
            // items reuse it. Three "Groceries" items and one "Home" item give two list nodes.
            DatabaseReference list = lists.get(category);
            if (list == null) {
                list = userReference.child("lists").push();
                // Reads the category's icon from the key category + "emoji_icon"; "ooooo" is
                // stored when none was saved.
                list.child("emoji").setValue(ctx.getSharedPreferences("preferences", 0).getString(category + "emoji_icon", "ooooo"));
                lists.put(category, list);
            }
            DatabaseReference item = list.push();
            item.child("category").setValue(category);
            item.child("description").setValue(cursor.getString(2));
            item.child("status").setValue(cursor.getInt(3));
            // Price and quantity come from columns 16 and 17, while the other fields follow the
            // columns in order.
            item.child("price").setValue(cursor.getString(16));
            item.child("month").setValue(cursor.getString(5));
            item.child("year").setValue(cursor.getString(6));
            item.child("day").setValue(cursor.getString(7));
            item.child("time").setValue(cursor.getString(8));
            item.child("quantity").setValue(cursor.getString(17));
            item.child("favourites").setValue(cursor.getString(10));
            item.child("unit").setValue(cursor.getString(11));
            item.child("photourl").setValue(cursor.getString(12));
            item.child("tax").setValue(cursor.getString(13));
            item.child("store").setValue(cursor.getString(14));
            item.child("note").setValue(cursor.getString(15));
        }
        // The item cursor is closed before the notes are read; notes are matched by column name,
        // not index.
        cursor.close();
        Cursor notes = database.readAllNotes();
        while (notes.moveToNext()) {
            DatabaseReference note = userReference.child("notes").push();
            note.child("heading").setValue(notes.getString(notes.getColumnIndexOrThrow("heading")));
            note.child("content").setValue(notes.getString(notes.getColumnIndexOrThrow("content")));
            note.child("date").setValue(notes.getString(notes.getColumnIndexOrThrow("date")));
        }
        notes.close();
        if (ctx instanceof BackupActivity) {
            ((BackupActivity) ctx).progressBar.setVisibility(View.GONE);
        }
        // setValue only queues the writes, so the toast appears once they are issued, not once the
        // server confirms them.
        StyleableToast.makeText(ctx, ctx.getString(R.string.process_completed), 2132018406).show();
    }
}
