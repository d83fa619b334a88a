package app.dialogs;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;

import app.draridex.lists.CardAdapter;

import com.bratelor.draridex.Database.UserSettings;

import database.DatabaseHelper;

import java.util.ArrayList;

// What the move (0) and copy (1) of the selected items share with their listeners (ActionClickListener4 27/default,
// NavigationClickListener 0): the screen, the database, the icon adapter, the dialog helper, the target lists and the settings.
public final class SelectionContext {
    public final int mode;
    public Object context;
    public Object activity;
    public Object database;
    public Object adapter;
    public Object dialogHelper;
    public Object targetList;
    public Object settings;
    public Object dialog;

    public SelectionContext(Context context, AppCompatActivity activity, ItemDialogHelper dialogHelper, CardAdapter adapter, UserSettings settings, int mode) {
        this.mode = mode;
        this.context = context;
        this.activity = activity;
        this.database = DatabaseHelper.getInstance(context);
        this.adapter = adapter;
        this.dialogHelper = dialogHelper;
        this.targetList = new ArrayList<String>();
        this.settings = settings;
    }
}
