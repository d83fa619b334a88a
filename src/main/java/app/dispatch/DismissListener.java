package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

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
                inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                break;
            }
            // cases 2 (DialogAndTotalsRunnable), 5 and 6 (EmojiPickerClickListener) belong to their callers' owners
        }
    }
}
