/*
 * Runs one of two actions against target, picked by kind. Kind 0 ends a pending view transition of
 * a child view in its parent and then calls d() on the target's d field. Kind 2 only reaches k()
 * when W is set. Any other kind does nothing.
 */
package app.dispatch;

// Library code that R8 had merged into DispatchTask (first commit): members and switch
// cases that nothing in the app constructs. Moved here out of the build; see README.

import A0.P;
import A0.h_2;
import A0.p_2;
import A0.x_2;
import T0.G_2;
import app.listeners.InvoiceItemsFragment;
import app.listeners.SearchController;
import app.listeners.ListFragment;
import app.listeners.LoginCallback;
import app.listeners.PasteClickListener;
import app.listeners.RefreshClickListener;
import app.listeners.CategoryListFragment;
import app.listeners.SwipeActionClickListener;
import app.listeners.MultiCallback;
import app.listeners.ProgressUpdater;
import app.listeners.ViewStateUpdater;
import app.listeners.PremiumClickListener2;
import app.listeners.ShoppingListFragment2;
import app.listeners.SettingsDialogClickListener;
import app.listeners.PopupHolder;
import app.listeners.ClickActionListener;
import app.listeners.RefreshClickListener2;
import app.listeners.ShoppingListFragment;
import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import app.callbacks.CallbackAdapter;
import app.refresh.RefreshListener;
import app.tasks.AsyncTaskRunner;
import app.data.DialogContext;
import app.data.FailureListener;
import app.data.DelayedRunnable;
import app.data.DatabaseHelper;
import LocaleUtils.LocaleHelper;
import app.draridex.lists.ViewUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.ItemSuggestionActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

final class DispatchTaskLibraryMembers {

    /**
     * kind and target choose the case and the object it is cast to; a target of the wrong type
     * throws ClassCastException.
     */
    public final void run() {
        switch (kind) {
            case 0: {
                h_2 targetObj = (h_2) target;
                ViewGroup parent = targetObj.b;
                View view = targetObj.c;
                // endViewTransition releases a view that was kept in the parent for a disappearing
                // transition, so the parent can drop it before d() is called.
                parent.endViewTransition(view);
                targetObj.d.d();
                break;
            }
            case 2: {
                x_2 targetObj = (x_2) target;
                // With W null nothing happens; otherwise k() is called, and getClass() on its
                // result throws NullPointerException if it returned null.
                if (targetObj.W != null) {
                    targetObj.k().getClass();
                    break;
                }
                break;
            }
        }
    }

}
