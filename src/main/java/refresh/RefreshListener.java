/*
 * Merges many one-method callbacks into one class. Each instance holds a kind code and a target
 * object. Each callback switches on kind and casts target to the type that kind needs. A kind that
 * a callback does not list does nothing there, or returns false, so one instance can be registered
 * for any of these interfaces. Most branches act on the target activity's or fragment's fields
 * directly.
 */
package refresh;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.splashscreen.SplashScreen;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratelor.draridex.CreateNoteActivity;
import com.bratelor.draridex.FirstActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import app.callbacks.CallbackAdapter;
import app.listeners.TaskRunnable;
import app.result.ResultCallback;

import android.os.CancellationSignal;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.SignUpActivity;

import java.util.concurrent.Executors;

// The app's merged small callbacks, one case per caller: new RefreshListener(target, kind).
public final class RefreshListener implements SplashScreen.KeepOnScreenCondition, OnCompleteListener, ActivityResultCallback, ResultCallback, SwipeRefreshLayout.OnRefreshListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {

    public final int kind;
    /**
     * The caller must pair each kind with the matching target type; a wrong pair fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // case 6: FirstActivity keeps its splash screen until the billing client has started connecting
    @Override
    public final boolean shouldKeepOnScreen() {
        switch (kind) {
            case 6:
                // The splash screen stays up while this returns true, so it closes on the first
                // check after initialized becomes true.
                return !((FirstActivity) target).initialized.get();
            default:
                // Any other kind returns false, which lets the splash screen close at once.
                return false;
        }
    }

    // case 7: HomeActivity's Remote Config fetch-and-activate finished
    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 7:
                // Both outcomes are only logged; a failed fetch changes nothing else.
                if (task.isSuccessful()) {
                    Log.d("HomeActivity", "Config params updated: " + task.getResult());
                } else {
                    Log.d("HomeActivity", "Config fetch failed");
                }
                break;
        }
    }

    // case 4: CreateNoteActivity's speech input result, appended to the note's content
    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 4: {
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                // A cancelled recognizer or a missing data intent leaves the note untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
                    ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // EXTRA_RESULTS lists candidate transcriptions, best match first, so only the
                    // first is used.
                    if (results != null && !results.isEmpty()) {
                        CreateNoteActivity activity = (CreateNoteActivity) target;
                        // The text is appended with no separator, so "hello" after "note" gives
                        // "notehello".
                        activity.contentInput.append(results.get(0));
                    }
                }
                break;
            }
        }
    }

    // connectivity checks (AsyncTaskRunner.execute)
    @Override
    public final void onConfirm(boolean connected) {
        switch (kind) {
            case 9: {
                // LogInActivity: sign in with a Google account once online
                LogInActivity activity = (LogInActivity) target;
                if (connected) {
                    // The credential result is delivered to a CallbackAdapter of kind 9 that holds
                    // this listener, on a new single-thread executor.
                    activity.credentialManager.getCredentialAsync(activity, activity.credentialRequest,
                            new CancellationSignal(), Executors.newSingleThreadExecutor(), new CallbackAdapter(this, 9));
                } else {
                    // Offline, the spinner is hidden and a toast is shown; no request is made.
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(activity, activity.getString(R.string.string_0187), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 13: {
                // SignUpActivity: create the account with e-mail and password once online
                SignUpActivity activity = (SignUpActivity) target;
                if (!connected) {
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(activity, activity.getString(R.string.string_0187), Toast.LENGTH_SHORT).show();
                    break;
                }
                // A null text becomes "", so the emptiness checks below also catch fields that
                // were never filled.
                String name = activity.nameInput.getText() == null ? "" : activity.nameInput.getText().toString().trim();
                String email = activity.emailInput.getText() == null ? "" : activity.emailInput.getText().toString().trim();
                String password = activity.passwordInput.getText() == null ? "" : activity.passwordInput.getText().toString().trim();
                String confirmPassword = activity.confirmPasswordInput.getText() == null ? "" : activity.confirmPasswordInput.getText().toString().trim();
                // Checks run in order and only the first failure is reported. For example, an
                // empty name with a malformed e-mail sets only the name error. Every failing
                // branch hides the spinner.
                if (name.isEmpty()) {
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    activity.nameInputLayout.setError("Enter your name");
                } else if (email.isEmpty()) {
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    activity.emailInputLayout.setError(activity.getString(2131951908));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    activity.emailInputLayout.setError(activity.getString(2131951986));
                } else if (password.isEmpty()) {
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    activity.passwordInputLayout.setError(activity.getString(2131951980));
                } else if (!password.equals(confirmPassword)) {
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    activity.confirmPasswordInputLayout.setError("Passwords do not match");
                } else {
                    // The name is stored before the account task runs, so the task can read it.
                    activity.userSettings.userName = name;
                    // run() is called directly, so the task starts on the thread that delivered
                    // onConfirm.
                    new TaskRunnable(0, email, password, name, this).run();
                }
                break;
            }
        }
    }

    // pull-to-refresh: case 12 is constructed by CategoryListFragment (its owner writes the case)
    @Override
    public final void onRefresh() {
        switch (kind) {
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's default handling.
        return false;
    }

    // case 10: NotesListFragment's live search: show the notes whose title or text holds the query
    @Override
    public final boolean onQueryTextChange(String query) {
        switch (kind) {
            case 10: {
                app.listeners.NotesListFragment fragment = (app.listeners.NotesListFragment) target;
                ArrayList<String> titles = new ArrayList<>(), contents = new ArrayList<>(), dates = new ArrayList<>();
                // Lowercasing both sides makes the match case-insensitive. "Milk" matches the
                // title "Buy milk", and an empty query matches every note.
                String q = query.toLowerCase();
                // contents and dates are read at the same index as titles, so all three lists must
                // be the same length.
                for (int i = 0; i < fragment.titles.size(); i++) {
                    // String.valueOf turns a null entry into the text "null", which is then
                    // matched like any other text.
                    String title = String.valueOf(fragment.titles.get(i)), content = String.valueOf(fragment.contents.get(i));
                    if (title.toLowerCase().contains(q) || content.toLowerCase().contains(q)) {
                        titles.add(title);
                        contents.add(content);
                        dates.add(String.valueOf(fragment.dates.get(i)));
                    }
                }
                // Only the adapter's lists are replaced, so the fragment's full lists stay intact
                // for the next query.
                fragment.notesAdapter.headings = titles;
                fragment.notesAdapter.contents = contents;
                fragment.notesAdapter.dates = dates;
                fragment.notesAdapter.notifyDataSetChanged();
                // An empty result shows the empty layout in place of the list.
                fragment.emptyLayout.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
                fragment.notesRecycler.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
                return true;
            }
            default:
                // Any other kind returns false and leaves the query to SearchView.
                return false;
        }
    }
}
