package app.listeners;

// The app's merged small callbacks known as LoginCallback. Kind 9 (a list screen's helper, built with
// new LoginCallback(9, false)) holds the screen's context (primaryRef), activity (secondaryRef) and
// settings (settingsRef), which its dialog buttons (SavePreferencesClickListener) read back.
// Kind 0 (MultiListener 8, the e-mail log-in): new LoginCallback(listener, email, password, 0) is the
// sign-in's OnSuccessListener; it runs DispatchTask 13, which saves the log-in.
// Kinds 4 (ClickAction), 5 and 6 (EmojiPickerClickListener): new LoginCallback(owner, emptyLayout, emojiGrid, kind)
// is the emoji search: it filters the grid's emojis and shows the empty layout when none matches.
public final class LoginCallback implements com.google.android.gms.tasks.OnSuccessListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final int kind;
    public Object primaryRef;
    public Object secondaryRef;
    public Object settingsRef;
    public Object listener;
    public Object email;
    public Object password;

    public LoginCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    public LoginCallback(Object listener, Object email, Object password, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.kind == 0) {
            new app.dispatch.DispatchTask(this, 13).run();
        }
    }

    // kinds 4-6: the emoji grid's adapter (its full list is the HomeState emoji list)
    private app.draridex.lists.CardAdapter emojiAdapter() {
        if (this.listener instanceof ClickAction) {
            return (app.draridex.lists.CardAdapter) ((ClickAction) this.listener).target;
        }
        return ((app.dialogs.EmojiPickerClickListener) this.listener).helper;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    // Shows the emojis that contain the typed text; the "nothing found" layout when none does
    @Override
    public final boolean onQueryTextChange(String newText) {
        if (this.kind < 4 || this.kind > 6) {
            return false;
        }
        app.draridex.lists.CardAdapter adapter = emojiAdapter();
        String query = newText == null ? "" : newText.trim();
        java.util.ArrayList filtered = new java.util.ArrayList();
        for (Object emoji : adapter.dialogHelper.suggestions.items) {
            if (query.isEmpty() || String.valueOf(emoji).contains(query)) {
                filtered.add(emoji);
            }
        }
        adapter.emojis = filtered;
        adapter.notifyDataSetChanged();
        ((android.view.View) this.email).setVisibility(filtered.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        ((android.view.View) this.password).setVisibility(filtered.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        return true;
    }

    // Kind 9: the first change of an item's quantity asks whether totals multiply price by quantity;
    // Save (SavePreferencesClickListener) stores the answer and reopens the item sheet when reopen is set.
    public final void showMultiplyDialog(String itemName, int position, String listName, boolean reopen) {
        android.content.Context context = (android.content.Context) this.primaryRef;
        com.bratelor.draridex.Database.UserSettings settings = (com.bratelor.draridex.Database.UserSettings) this.settingsRef;
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.setContentView(com.bratelor.draridex.R.layout.custom_notification_dialog);
        ((android.widget.TextView) dialog.findViewById(com.bratelor.draridex.R.id.notification_header)).setText("Multiply price by quantity");
        ((android.widget.TextView) dialog.findViewById(com.bratelor.draridex.R.id.checkbox_text)).setText("Totals show price \u00d7 quantity. You can change this later in Settings.");
        androidx.appcompat.widget.SwitchCompat toggle = (androidx.appcompat.widget.SwitchCompat) dialog.findViewById(com.bratelor.draridex.R.id.sync_notification_toggle);
        settings.appFirstMultiply = "noAppFirstMultiply";
        settings.isMultiplyDisabled = "noMultiplyNotDisabled";
        toggle.setChecked(true);
        toggle.setOnCheckedChangeListener((button, checked) -> settings.isMultiplyDisabled = checked ? "noMultiplyNotDisabled" : "yesMultiplyDisabled");
        com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton save =
                (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) dialog.findViewById(com.bratelor.draridex.R.id.notification_button);
        save.setText(context.getString(com.bratelor.draridex.R.string.done));
        save.setOnClickListener(new app.dialogs.SavePreferencesClickListener(this, dialog, reopen, listName, itemName, position));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, 2131230860));
            dialog.getWindow().setLayout(-1, -2);
        }
        dialog.setCancelable(false);
        dialog.show();
    }
}
