/*
 * One back-press handler shared by many activities, with kind choosing which activity the target
 * is cast to. It is enabled from construction, so it always replaces the default back behaviour.
 * Most screens just finish. The payment-success and note-update screens open HomeActivity with the
 * step transition first, and premium and settings hand off to their own static methods. The home
 * screen closes its drawer, calls its rating prompt, or needs a second press to exit.
 */
package app.dispatch;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.CreateNoteActivity;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.PaymentSuccessfulActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.ReorderActivity;
import com.bratelor.draridex.ReorderFavouritesActivity;
import com.bratelor.draridex.ReorderSharedActivity;
import com.bratelor.draridex.SettingsActivity;
import com.bratelor.draridex.UpdateNoteActivity;

// The system back of each activity: new BackPressedCallback(activity, kind); it does what the toolbar's back does.
public final class BackPressedCallback extends OnBackPressedCallback {

    public final int kind;
    public final Object target;

    public BackPressedCallback(Object target, int kind) {
        // Passing true enables the callback at once, so the dispatcher calls it instead of
        // finishing the activity itself.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        // Any kind without its own case, including 0, falls to the default and is cast to
        // UpdateNoteActivity; any other target type there throws ClassCastException.
        switch (kind) {
            case 1:
                ((ComparePriceActivity) target).finish();
                break;
            case 2:
                ((CompareSharedPriceActivity) target).finish();
                break;
            case 3:
                ((CreateNoteActivity) target).finish();
                break;
            case 4: {
                // close the drawer, else go back to the Lists tab, else press twice to leave
                HomeActivity homeActivity = (HomeActivity) target;
                if (homeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    homeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                } else if (!"createdListFragment".equals(homeActivity.userSettings.lastOpenedFragment)) {
                    homeActivity.showRatingPromptIfDue();
                } else if (homeActivity.lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    homeActivity.finish();
                } else {
                    homeActivity.lastBackPressTime = System.currentTimeMillis();
                    Toast.makeText(homeActivity, "Press back again to exit", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                PaymentSuccessfulActivity paymentSuccessfulActivity = (PaymentSuccessfulActivity) target;
                paymentSuccessfulActivity.startActivity(new Intent(paymentSuccessfulActivity, HomeActivity.class));
                // The transition is set right after startActivity so it applies to this switch;
                // finish then removes the current screen.
                paymentSuccessfulActivity.overridePendingTransition(R.anim.step_in, R.anim.step_out);
                paymentSuccessfulActivity.finish();
                break;
            }
            case 6:
                PremiumActivity.navigateAwayFromFirstStart((PremiumActivity) target);
                break;
            case 7:
                ((ReorderActivity) target).finish();
                break;
            case 8:
                ((ReorderFavouritesActivity) target).finish();
                break;
            case 9:
                ((ReorderSharedActivity) target).finish();
                break;
            case 10:
                SettingsActivity.openHomeActivity((SettingsActivity) target);
                break;
            default: {
                UpdateNoteActivity updateNoteActivity = (UpdateNoteActivity) target;
                updateNoteActivity.startActivity(new Intent(updateNoteActivity, HomeActivity.class));
                updateNoteActivity.overridePendingTransition(R.anim.step_in, R.anim.step_out);
                updateNoteActivity.finish();
                break;
            }
        }
    }
}
