package app.listeners;

// Library code that R8 had merged into NoteTextWatcher (first commit): members and switch
// cases that nothing in the app constructs. Moved here out of the build; see README.

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import com.bratelor.draridex.CreateNoteActivity;

final class NoteTextWatcherLibraryMembers {

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            default:
                SearchView searchView = (SearchView)this.target;
                searchView.p0 = searchView.E.getText();
                boolean hasText = !TextUtils.isEmpty(searchView.p0);
                searchView.v(hasText);
                int visibility = View.GONE;
                if (searchView.n0 && !searchView.g0 && !hasText) {
                    searchView.J.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.L.setVisibility(visibility);
                searchView.r();
                searchView.u();
                if (searchView.c0 != null && !TextUtils.equals(s, searchView.o0)) {
                    searchView.c0.g(s.toString());
                }
                searchView.o0 = s.toString();
                break;
        }
    }

}
