package app.draridex.lists;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import database.DatabaseHelper;

// The selected items of one list on their way to another list (PositionActionListener 2 copy, default move):
// the source list, the item names, the lists to choose from, the picker dialog and the screen that opened it.
public final class EntryBatch {
    public final Context context;
    public final DatabaseHelper dbHelper;
    public final String sourceName;
    public final ArrayList itemNames;
    public final ArrayList targetNames;
    public final Dialog dialog;
    public final Fragment fragment;

    public EntryBatch(Context context, String sourceName, ArrayList itemNames, ArrayList targetNames, Dialog dialog, Fragment fragment) {
        this.context = context;
        this.dbHelper = DatabaseHelper.getInstance(context);
        this.sourceName = sourceName;
        this.itemNames = itemNames;
        this.targetNames = targetNames;
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
