/*
 * Each instance is built with one fixed mode code that picks a single action for every click. One
 * code closes the screen. All other codes open a web address through an ACTION_VIEW intent, so
 * whatever installed app handles that address shows the page.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bratelor.draridex.AcknowledgmentsActivity;

// The acknowledgments screen: 2 is the toolbar's back; each other case opens the page of one library the app uses
// (rows 1-8 are cases 3-10, row 9 is case 0, row 10 is case 1).
public final class AcknowledgmentsClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built; the same value is used for every click.
     */
    public final int mode;
    /**
     * Supplies both finish() and startActivity(), so the link opens from this screen's context.
     */
    public final AcknowledgmentsActivity activity;

    public AcknowledgmentsClickListener(AcknowledgmentsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url;
        // A code with no case of its own, 1 included, falls to default and still opens a page; it
        // never does nothing.
        switch (mode) {
            case 2:
                // The early return skips building an intent, so closing the screen never also
                // opens a page.
                activity.finish();
                return;
            case 3:
                url = "https://developer.android.com/jetpack/androidx";
                break;
            case 4:
                url = "https://github.com/material-components/material-components-android";
                break;
            case 5:
                url = "https://firebase.google.com";
                break;
            case 6:
                url = "https://github.com/bumptech/glide";
                break;
            case 7:
                url = "https://github.com/square/picasso";
                break;
            case 8:
                url = "https://github.com/ChaosLeung/PinView";
                break;
            case 9:
                url = "https://github.com/itext/itext7";
                break;
            case 10:
                url = "https://github.com/Muddz/StyleableToast";
                break;
            case 0:
                url = "https://developer.android.com/google/play/billing";
                break;
            default:
                url = "https://developers.google.com/admob/android";
                break;
        }
        // startActivity throws ActivityNotFoundException when no installed app can handle the
        // intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
