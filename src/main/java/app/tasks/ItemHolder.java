package app.tasks;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.bratelor.draridex.Database.UserSettings;

// A list screen's message helper: shows a titled notice (e.g. the free-list limit) with an OK button.
public final class ItemHolder {
    public final Context context;
    public final Activity activity;
    public final Object settings;

    public ItemHolder(Context context, Activity activity, UserSettings settings) {
        this.context = context;
        this.activity = activity;
        this.settings = settings;
    }

    public final void showInfo(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
