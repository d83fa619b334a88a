/*
 * A dialog dismiss handler whose kind selects the caller and how target is cast. Kinds 1 and 2
 * hide the soft keyboard of an activity. Kinds 4 to 6 restore the emoji grid's full list and copy
 * an emoji saved in preferences into the dialog below, hiding its image icon. Kind 3 and any other
 * unlisted kind do nothing.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

// A dialog's dismiss listener, one case per caller: new DismissListener(target, kind).
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object target;

    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 1: {
                // ConfigurePasscodeActivity: the passcode dialog closed, so its keyboard goes too
                Activity activity = (Activity) target;
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The decor view's window token names the whole activity window, so the keyboard
                // is hidden without finding the focused view.
                inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                break;
            }
            case 2: {
                // ListFragment (DialogAndTotalsRunnable 0): the first-start currency dialog closed, so its keyboard goes too
                Activity activity = ((app.listeners.ListFragment) target).requireActivity();
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                break;
            }
            case 4:
            case 5:
            case 6: {
                // The emoji search closed (ClickAction 5, EmojiPickerClickListener 0/1): the emoji picked there
                // (temp_emoji) takes the place of the icon in the dialog underneath; the grid's search is cleared
                app.draridex.lists.CardAdapter adapter;
                TextView emojiView;
                ImageView imageView;
                Context context;
                // Kind 4 takes the views, context and adapter from a ClickAction's fields; kinds 5
                // and 6 take them from an EmojiPickerClickListener.
                if (kind == 4) {
                    app.listeners.ClickAction action = (app.listeners.ClickAction) target;
                    emojiView = (TextView) action.dialog;
                    imageView = (ImageView) action.payload;
                    context = ((app.dialogs.ItemDialogHelper) action.owner).context;
                    adapter = (app.draridex.lists.CardAdapter) action.target;
                } else {
                    app.dialogs.EmojiPickerClickListener picker = (app.dialogs.EmojiPickerClickListener) target;
                    emojiView = picker.titleView;
                    imageView = picker.iconView;
                    context = picker.owner.context;
                    adapter = picker.helper;
                }
                // Points the adapter back at the full suggestion list, dropping any search result
                // it was showing.
                adapter.emojis = adapter.dialogHelper.suggestions.items;
                String emoji = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("temp_emoji", "ooooo");
                // "ooooo" is the default when temp_emoji is absent, so the icon is replaced only
                // when an emoji was stored. The key is read but not removed here.
                if (!emoji.equals("ooooo")) {
                    emojiView.setText(emoji);
                    imageView.setVisibility(View.GONE);
                    emojiView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
