package app.listeners;

// Library code that R8 had merged into NoteFocusListener (first commit): members and switch
// cases that nothing in the app constructs. Moved here out of the build; see README.

import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import com.bratelor.draridex.UpdateNoteActivity;

final class NoteFocusListenerLibraryMembers {

    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            default:
                // Forwards the focus change to the search view's own focus listener
                SearchView searchView = (SearchView) this.target;
                View.OnFocusChangeListener onFocusChangeListener = searchView.d0;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(searchView, hasFocus);
                    return;
                }
                return;
        }
    }

}
