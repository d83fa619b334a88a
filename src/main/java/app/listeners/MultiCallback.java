/*
 * One class serving three callback roles, with the constructor's type code choosing the behavior
 * in each. As a window-insets listener it copies system-bar insets into the view's margins,
 * choosing the sides by type, or for type 18 pads the bottom to clear the keyboard or navigation
 * bar. As a Task success listener it either deletes every item of a Firebase Storage listing (type
 * 20) or only logs. As a failure listener it logs under one of two tags. Because one code drives
 * all three methods, an instance of type 20 whose task fails logs under MigrateFirebase, since
 * only 21 picks BackupData.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiCallback implements OnApplyWindowInsetsListener, OnSuccessListener, OnFailureListener {
    /**
     * Fixed at construction and read by every callback. Values 0 to 18 choose inset handling, and
     * 20, 21 and 23 choose Task behavior. Any other value falls to each method's default branch.
     */
    public final int type;

    public MultiCallback(int type) {
        this.type = type;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Three margin patterns exist. Types 0, 3, 4, 6, 8, 10, 12, 13, 14, 16 and default set
        // left, top and right. Type 1 sets left and right only. Types 2, 5, 7, 9, 11, 15 and 17
        // set left, bottom and right. Type 18 is the only case that pads instead of setting
        // margins.
        switch (type) {
            case 0: {

                // systemBars() combines the status, navigation and caption bar insets, so each
                // side holds, in pixels, the thickness of whichever bar sits there.
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                // The cast requires the view's parent to supply margin-capable layout params; with
                // plain ViewGroup.LayoutParams it throws ClassCastException before any margin is
                // set.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                // Margins are overwritten, not added, so any left, top or right margin from the
                // layout is lost while bottom keeps its value. With a 63px status bar and no side
                // bars, the view ends with top 63, left 0 and right 0.
                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                // Setting the params back requests a new layout pass; changing the object alone
                // would not reposition the view.
                view.setLayoutParams(params);


                // Returning CONSUMED stops these insets from reaching the view's descendants, so
                // children should not rely on their own insets listeners.
                return WindowInsetsCompat.CONSUMED;
            }

            case 1: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                // Only the sides are applied; top and bottom margins keep whatever the layout set,
                // so the view is not pushed away from either the status bar or the navigation bar.
                params.leftMargin = bars.left;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }

            case 2: {

                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                // Bottom replaces top here: with a 126px navigation bar at the bottom, the view
                // gets bottomMargin 126 and its top margin is left untouched.
                params.leftMargin = bars.left;
                params.bottomMargin = bars.bottom;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }

            case 3: {

                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }

            case 4: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }

            case 5:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.bottomMargin = bars.bottom;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }

            case 6: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 7:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.bottomMargin = bars.bottom;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 8:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 9:
            {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.bottomMargin = bars.bottom;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 10: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);


                return WindowInsetsCompat.CONSUMED;
            }
            case 11:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.bottomMargin = bars.bottom;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 12:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 13:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 14:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 15:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.bottomMargin = bars.bottom;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 16:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 17:{
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.bottomMargin = bars.bottom;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
            case 18:{
                //deal with keyboard climp
                WindowInsetsCompat hold = insets;
                // ime() reports the keyboard height at the bottom while the keyboard is open and 0
                // when it is closed, so it alone would leave content under a bottom navigation bar
                // once the keyboard hides.
                Insets ime = hold.getInsets(WindowInsetsCompat.Type.ime());
                Insets ime_ = hold.getInsets(WindowInsetsCompat.Type.navigationBars());
                // Taking the larger bottom keeps a single value in effect: with the keyboard open,
                // 800 against a 126 bar gives 800; with the keyboard closed, the result is 126.
                int imeHeight = Math.max(ime.bottom, ime_.bottom);
                // setPadding also sets left, top and right padding to 0, replacing any padding
                // from the layout. The bottom padding shrinks the area children can use instead of
                // moving the view.
                view.setPadding(0, 0, 0, imeHeight);
                // Unlike every other case, the insets are returned unconsumed, so descendants
                // still receive the keyboard and bar insets.
                return insets;

            }
            default: {
                // This codeblock will handle the arrangement of the screen
                //this handles different layout cutouts for diff screen
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Unknown codes, including 20 to 23 if such an instance is attached here, get the
                // same left, top and right margins as type 0.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.left;
                params.topMargin = bars.top;
                params.rightMargin = bars.right;

                view.setLayoutParams(params);

                return WindowInsetsCompat.CONSUMED;
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only type 21 uses the BackupData tag; every other type, including 20 and 23, logs under
        // MigrateFirebase. Only the message is logged, so the stack trace is not written, and a
        // null message prints as the text null.
        switch (type) {
            case 21:{
                Log.e("BackupData", "Failed to list or delete files: " + e.getMessage());
                break;
            }
            default:
                Log.e("MigrateFirebase", "Failed to delete old user data: " + e.getMessage());
                break;
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // The result object's type depends on the Task this listener was added to, and each branch
        // casts it accordingly; a mismatched type throws ClassCastException.
        switch (type) {
            case 20: {
                // Delete every listed file
                com.google.firebase.storage.ListResult listResult = (com.google.firebase.storage.ListResult) o;
                // getItems() holds only the files directly under the listed reference; sub-folders
                // come back through getPrefixes() and are not visited here.
                Iterator items = listResult.getItems().iterator();
                while (items.hasNext()) {
                    com.google.firebase.storage.StorageReference item = (com.google.firebase.storage.StorageReference) items.next();
                    // Each delete() returns its own Task that is not observed, so the loop ends
                    // and onSuccess returns while the deletions may still be running, and their
                    // outcomes are not logged.
                    item.delete();
                }
                break;
            }
            case 23: {
                // Void tasks deliver null, and casting null to Void succeeds, so this cast fails
                // only if the listener is attached to a task with a non-Void result.
                Void result = (Void) o;
                Log.d("DeleteList", "List deletion successful. Proceeding with removing notes.");
                break;
            }
            default:
                // Every type except 20 and 23 reaches this branch, including 21.
                Void v = (Void) o;
                Log.d("DeleteList", "Note deletion successful. Proceeding with backup.");
                break;
        }

    }
}
