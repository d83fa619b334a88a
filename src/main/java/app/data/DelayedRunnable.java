/*
 * Runs one restore step, chosen by kind, against the signed-in user's cloud node held in the
 * shared DialogContext. Kind 0 requests the lists node once, and this object's onDataChange
 * receives the snapshot and writes each item to the local database under a list name made unique
 * against the names already known. Any other kind first collects the local note headings into the
 * context and then hands the notes snapshot to a CallbackDispatcher sharing that context. With no
 * signed-in user, the step only logs.
 */
package app.data;

import android.database.Cursor;
import android.util.Log;


import app.dispatch3.CallbackDispatcher;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import database.DatabaseHelper;

import java.util.ArrayList;

// The restore steps the backup screen posts (DispatchTask 4): 0 the lists and their items from users/<uid>/lists,
// 1 the notes from users/<uid>/notes (CallbackDispatcher adds them, then the meal plan follows).
public final class DelayedRunnable implements Runnable, ValueEventListener {
    public final DialogContext context;
    public final int kind;

    public DelayedRunnable(DialogContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // databaseRef stays null when DialogContext found no signed-in user, so the step stops
        // here.
        DatabaseReference userReference = (DatabaseReference) context.databaseRef;
        if (userReference == null) {
            Log.e("Restore", "No signed-in user, nothing to restore.");
            return;
        }
        switch (kind) {
            case 0:
                userReference.child("lists").addListenerForSingleValueEvent(this);
                return;
            default:
                // For any kind other than 0, the local note headings are gathered first and left
                // in the shared context, which the CallbackDispatcher also receives, before the
                // notes node is requested.
                ArrayList<String> headings = new ArrayList<>();
                Cursor cursor = ((DatabaseHelper) context.database).readAllNotes();
                while (cursor.moveToNext()) {
                    headings.add(cursor.getString(cursor.getColumnIndexOrThrow("heading")));
                }
                cursor.close();
                context.headings = headings;
                userReference.child("notes").addListenerForSingleValueEvent(new CallbackDispatcher(context, 13));
        }
    }

    // the lists: each child is a list, each of its children but "emoji" an item
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        DatabaseHelper database = (DatabaseHelper) context.database;
        // Names already on the device come from context.names when it is an ArrayList. Otherwise a
        // fresh list is used, which checks duplicates only within this snapshot and is not stored
        // back.
        ArrayList names = context.names instanceof ArrayList ? (ArrayList) context.names : new ArrayList();
        for (DataSnapshot list : snapshot.getChildren()) {
            String listName = null;
            for (DataSnapshot item : list.getChildren()) {
                if ("emoji".equals(item.getKey())) {
                    continue;
                }
                String category = text(item, "category");
                // The first item's category fixes the list name, and later items of the same list
                // go under it whatever their own category. With "Food" and "Food (1)" already
                // present, a list whose first category is Food becomes "Food (2)".
                if (listName == null) {
                    // a list name already on this device gets " (n)"
                    listName = category;
                    int n = 0;
                    while (names.contains(listName)) {
                        n++;
                        listName = category + " (" + n + ")";
                    }
                    names.add(listName);
                }
                database.insertListItem(listName, text(item, "description"), (int) number(item, "status"),
                        number(item, "price"), text(item, "month"), text(item, "year"), text(item, "day"),
                        text(item, "time"), number(item, "quantity"), text(item, "unit"), text(item, "tax"),
                        text(item, "store"), text(item, "note"));
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        Log.e("Restore", "Lists restore failed: " + error.getMessage());
    }

    private static String text(DataSnapshot item, String field) {
        // A missing field reads as the empty string.
        Object value = item.child(field).getValue();
        return value == null ? "" : String.valueOf(value);
    }

    private static double number(DataSnapshot item, String field) {
        // A missing or non-numeric number reads as 0, and status is then truncated to an int.
        try {
            return Double.parseDouble(text(item, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
