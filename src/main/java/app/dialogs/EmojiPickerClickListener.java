/*
 * Opens a full-screen emoji picker dialog when a view is clicked, in one of two variants chosen by
 * mode. Mode 0 reads the saved emoji under keyPrefix plus emoji_icon; any other value reads it
 * under keyPrefix plus emoji_shared_icon. The new dialog and its title view are stored on the
 * ItemDialogHelper owner, so the close button, search callback, background loader and dismiss
 * listener can reach them; each of these is built around this listener. List loading runs on a
 * background thread given a main-thread Handler, and the progress bar is made visible before
 * loading starts.
 */
package app.dialogs;

import app.listeners.LoginCallback;
import app.listeners.DispatchingClickListener;
import app.listeners.TaskRunnable;

import app.dispatch.DismissListener;

import app.draridex.lists.CardAdapter;

import app.draridex.lists.ViewUtils;
import app.draridex.lists.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The helpers created in onClick receive this listener, so they can read keyPrefix, helper,
 * titleView and iconView from it.
 */
public final class EmojiPickerClickListener implements View.OnClickListener {
    /**
     * Prepended to the suffix when building the preference key that holds the saved emoji.
     */
    public final String keyPrefix;
    public final CardAdapter helper;
    public final TextView titleView;
    public final ImageView iconView;
    public final ItemDialogHelper owner;

    public EmojiPickerClickListener(ItemDialogHelper uiHelpers, String str, CardAdapter iconHelper, TextView textView, ImageView imageView, int mode) {
        this.mode = mode;
        this.owner = uiHelpers;
        this.keyPrefix = str;
        this.helper = iconHelper;
        this.titleView = textView;
        this.iconView = imageView;
    }

    /**
     * Picks the variant. Besides the key suffix, it also picks the codes passed to
     * DispatchingClickListener (13 or 14), LoginCallback (5 or 6), TaskRunnable (2 or 3) and
     * DismissListener (5 or 6).
     */
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Without a context nothing happens, not even the click animation.
                Context context = this.owner.context;
                if (context != null) {
                    view.startAnimation(AnimationUtils.loadAnimation(context, com.bratelor.draridex.R.anim.click_animation));
                    // A fresh Dialog replaces whatever owner.dialog held, so later readers of
                    // owner.dialog act on this one. A second click before dismissal builds a
                    // second dialog, and the owner no longer refers to the first.
                    this.owner.dialog = new Dialog(context);
                    this.owner.dialog.setContentView(2131558499);
                    // The window may be null; only then are the background and the MATCH_PARENT
                    // (-1) width and height skipped.
                    if (this.owner.dialog.getWindow() != null) {
                        this.owner.dialog.getWindow().setBackgroundDrawable(ViewUtils.loadDrawable(context, 2131230860));
                        this.owner.dialog.getWindow().setLayout(-1, -1);
                    }
                    RecyclerView recyclerView = (RecyclerView) this.owner.dialog.findViewById(2131362234);
                    LinearLayout linearLayout = (LinearLayout) this.owner.dialog.findViewById(2131362246);
                    ImageView imageView = (ImageView) this.owner.dialog.findViewById(2131362235);
                    // The close icon's click is routed through DispatchingClickListener with code
                    // 13, which receives this listener and through it the owner.
                    imageView.setOnClickListener(new DispatchingClickListener(this, 13));
                    ItemDialogHelper uiHelpers = this.owner;
                    // Kept on the owner rather than in a local, so any code holding the owner can
                    // reach the title view of the current dialog.
                    uiHelpers.titleView = (TextView) uiHelpers.dialog.findViewById(2131362239);
                    String iconKey = ViewUtils.buildString(new StringBuilder(), this.keyPrefix, "emoji_icon");
                    // A missing key returns the marker "ooooo", and a stored marker is handled the
                    // same way, so in both cases the title keeps its layout text.
                    String string = context.getSharedPreferences("preferences", 0).getString(iconKey, "ooooo");
                    if (!string.equals("ooooo")) {
                        this.owner.titleView.setText(string);
                    }
                    SearchView searchView = (SearchView) this.owner.dialog.findViewById(2131362241);
                    // The SearchView's inner EditText is looked up so its font size can be set
                    // below; the query listener receives the list and the LinearLayout found
                    // above.
                    EditText editText = (EditText) searchView.findViewById(2131362802);
                    searchView.setOnQueryTextListener(new LoginCallback(this, linearLayout, recyclerView, 5));
                    TextView textView = (TextView) this.owner.dialog.findViewById(2131362242);
                    ProgressBar progressBar = (ProgressBar) this.owner.dialog.findViewById(2131362240);
                    // Made visible (0 is View.VISIBLE) before the load starts.
                    progressBar.setVisibility(0);
                    String str = this.owner.settings.customTextSize;
                    // 65535 is the char form of -1 and means no match: any size string other than
                    // the three listed leaves the search text size unchanged.
                    char sizeIndex = 65535;
                    switch (str) {
                        case "textLarge":
                            sizeIndex = 0;
                            break;
                        case "textSmall":
                            sizeIndex = 1;
                            break;
                        case "textMedium":
                            sizeIndex = 2;
                            break;
                    }
                    // Sizes are applied in pixels (unit 0 is TypedValue.COMPLEX_UNIT_PX), using
                    // the dimension returned by getDimenForSize for the chosen size.
                    switch (sizeIndex) {
                        case 0:
                            editText.setTextSize(0, ViewUtils.getDimenForSize(context, 2131165353, textView, 0, 2131165355));
                            break;
                        case 1:
                            editText.setTextSize(0, ViewUtils.getDimenForSize(context, 2131166225, textView, 0, 2131166227));
                            break;
                        case 2:
                            editText.setTextSize(0, ViewUtils.getDimenForSize(context, 2131165280, textView, 0, 2131165285));
                            break;
                    }
                    // A new single-thread executor per click runs the loader off the main thread.
                    // The Handler on the main looper is passed in so results can be posted back to
                    // the UI thread.
                    Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    newSingleThreadExecutor.execute(new TaskRunnable(this, handler, recyclerView, progressBar, 2));
                    // The dismiss listener is attached right after show; DismissListener receives
                    // this listener and code 5.
                    this.owner.dialog.show();
                    this.owner.dialog.setOnDismissListener(new DismissListener(this, 5));
                    return;
                }
                return;
            // Shared-icon variant: identical steps, differing only in the key suffix and the codes
            // listed on mode.
            default:
                Context context2 = this.owner.context;
                if (context2 != null) {
                    view.startAnimation(AnimationUtils.loadAnimation(context2, com.bratelor.draridex.R.anim.click_animation));
                    this.owner.dialog = new Dialog(context2);
                    this.owner.dialog.setContentView(2131558499);
                    if (this.owner.dialog.getWindow() != null) {
                        this.owner.dialog.getWindow().setBackgroundDrawable(ViewUtils.loadDrawable(context2, 2131230860));
                        this.owner.dialog.getWindow().setLayout(-1, -1);
                    }
                    RecyclerView recyclerView2 = (RecyclerView) this.owner.dialog.findViewById(2131362234);
                    LinearLayout linearLayout2 = (LinearLayout) this.owner.dialog.findViewById(2131362246);
                    ImageView imageView2 = (ImageView) this.owner.dialog.findViewById(2131362235);
                    imageView2.setOnClickListener(new DispatchingClickListener(this, 14));
                    ItemDialogHelper uiHelpers2 = this.owner;
                    uiHelpers2.titleView = (TextView) uiHelpers2.dialog.findViewById(2131362239);
                    // Reads keyPrefix plus emoji_shared_icon instead of emoji_icon, so the two
                    // variants keep separate saved emojis.
                    String sharedIconKey = ViewUtils.buildString(new StringBuilder(), this.keyPrefix, "emoji_shared_icon");
                    String string2 = context2.getSharedPreferences("preferences", 0).getString(sharedIconKey, "ooooo");
                    if (!string2.equals("ooooo")) {
                        this.owner.titleView.setText(string2);
                    }
                    SearchView searchView2 = (SearchView) this.owner.dialog.findViewById(2131362241);
                    EditText editText2 = (EditText) searchView2.findViewById(2131362802);
                    searchView2.setOnQueryTextListener(new LoginCallback(this, linearLayout2, recyclerView2, 6));
                    TextView textView2 = (TextView) this.owner.dialog.findViewById(2131362242);
                    ProgressBar progressBar2 = (ProgressBar) this.owner.dialog.findViewById(2131362240);
                    progressBar2.setVisibility(0);
                    String str2 = this.owner.settings.customTextSize;
                    char sizeIndex2 = 65535;
                    switch (str2) {
                        case "textLarge":
                            sizeIndex2 = 0;
                            break;
                        case "textSmall":
                            sizeIndex2 = 1;
                            break;
                        case "textMedium":
                            sizeIndex2 = 2;
                            break;
                    }
                    switch (sizeIndex2) {
                        case 0:
                            editText2.setTextSize(0, ViewUtils.getDimenForSize(context2, 2131165353, textView2, 0, 2131165355));
                            break;
                        case 1:
                            editText2.setTextSize(0, ViewUtils.getDimenForSize(context2, 2131166225, textView2, 0, 2131166227));
                            break;
                        case 2:
                            editText2.setTextSize(0, ViewUtils.getDimenForSize(context2, 2131165280, textView2, 0, 2131165285));
                            break;
                    }
                    Executor newSingleThreadExecutor2 = Executors.newSingleThreadExecutor();
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    newSingleThreadExecutor2.execute(new TaskRunnable(this, handler2, recyclerView2, progressBar2, 3));
                    this.owner.dialog.show();
                    this.owner.dialog.setOnDismissListener(new DismissListener(this, 6));
                    return;
                }
                return;
        }
    }
}
