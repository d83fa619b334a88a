/*
 * Fits screen content around the system bars and, separately, logs the outcome of a list-deletion
 * task; which callback matters depends on where an instance is registered. For insets, the mode
 * chosen at construction picks which sides of the system-bar insets become margins on the view,
 * and one mode turns keyboard or navigation-bar height into bottom padding instead. Each margin
 * mode reads the bar insets, writes some sides into the view's existing margin params, reapplies
 * them and consumes the insets. The task callbacks log the same text whatever the mode.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.bratelor.draridex.AboutActivity;
import com.bratelor.draridex.AcknowledgmentsActivity;
import com.bratelor.draridex.BackupActivity;
import com.bratelor.draridex.ChangePasswordActivity;
import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.ConfigurePasscodeActivity;
import com.bratelor.draridex.CreateNoteActivity;
import com.bratelor.draridex.CrossSettingActivity;
import com.bratelor.draridex.DetailListShareSettingActivity;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.ItemSuggestionActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.OnboardingActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.core.view.WindowInsetsCompat;

/**
 * Applies window insets to a view as margins or padding, depending on the mode,
 * and logs the result of deleting a list.
 */
public final class ActivityInsetsListener implements OnApplyWindowInsetsListener, OnSuccessListener, OnFailureListener {
    /**
     * Fixed per instance. In onApplyWindowInsets, modes 4, 6, 8, 11 and 20 take left, bottom and
     * right; 18 and 19 take only left and right; 26 takes left and top; 27 takes top and right; 12
     * sets bottom padding. The default, which also catches 13, 14, 22, 23 and any unlisted value,
     * takes bottom, left and right, and every other listed mode takes left, top and right.
     */
    public final int mode;

    public ActivityInsetsListener(int i) {
        this.mode = i;
    }

    /**
     * Called with the view this listener was set on and the insets reaching it; the returned value
     * is what gets passed on to that view's children.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // view2 and windowInsets are plain aliases of the parameters, and the cases below read
        // through both names interchangeably.
        View view2 = view;
        WindowInsetsCompat windowInsets = insets;
        // Each case repeats the same read, cast, write and apply steps and differs only in which
        // sides it copies, so changing a side for several modes means editing each of those cases.
        switch (this.mode) {
            case 0:
                int i = AboutActivity.ZERO_VALUE;
                // systemBars() covers the status bar, navigation bar and caption bar together, so
                // the side that carries a bar depends on orientation and on where the device
                // places its navigation bar.
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The cast needs the view's parent to hand out margin-capable params, such as
                // those of LinearLayout, FrameLayout or ConstraintLayout; any other kind throws
                // ClassCastException here and in every margin branch below.
                MarginLayoutParams marginLayout = (MarginLayoutParams) view.getLayoutParams();
                // Sides that are not assigned keep whatever margin the params already held, so
                // here bottomMargin stays as the layout set it. Example: a top inset of 63 with
                // side insets of 0 gives leftMargin 0, topMargin 63, rightMargin 0; a side bar 126
                // wide on the right gives rightMargin 126.
                marginLayout.leftMargin = systemInsets.left;
                marginLayout.topMargin = systemInsets.top;
                marginLayout.rightMargin = systemInsets.right;
                // Changing fields on the params object alone does not request a layout pass;
                // setLayoutParams applies them and asks the view to lay out again.
                view2.setLayoutParams(marginLayout);
                // Returning CONSUMED means the view's children receive no insets, so no descendant
                // also offsets itself for the same bars through this path.
                return WindowInsetsCompat.CONSUMED;
            case 1:
                int i2 = AcknowledgmentsActivity.ZERO_VALUE;
                Insets systemInsets2 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout2 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout2.leftMargin = systemInsets2.left;
                marginLayout2.topMargin = systemInsets2.top;
                marginLayout2.rightMargin = systemInsets2.right;
                view2.setLayoutParams(marginLayout2);
                return WindowInsetsCompat.CONSUMED;
            case 2:
                int i3 = BackupActivity.ZERO_VALUE;
                Insets systemInsets3 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout3 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout3.leftMargin = systemInsets3.left;
                marginLayout3.topMargin = systemInsets3.top;
                marginLayout3.rightMargin = systemInsets3.right;
                view2.setLayoutParams(marginLayout3);
                return WindowInsetsCompat.CONSUMED;
            case 3:
                int i4 = ChangePasswordActivity.ZERO_VALUE;
                Insets systemInsets4 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout4 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout4.leftMargin = systemInsets4.left;
                marginLayout4.topMargin = systemInsets4.top;
                marginLayout4.rightMargin = systemInsets4.right;
                view2.setLayoutParams(marginLayout4);
                return WindowInsetsCompat.CONSUMED;
            // Bottom variant: left, bottom and right are set while topMargin keeps its layout
            // value; modes 6, 8 and 11 repeat this pattern, and mode 20 and the default set the
            // same three sides in a different order.
            case 4:
                int i5 = ChangePasswordActivity.ZERO_VALUE;
                Insets systemInsets5 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout5 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout5.leftMargin = systemInsets5.left;
                marginLayout5.bottomMargin = systemInsets5.bottom;
                marginLayout5.rightMargin = systemInsets5.right;
                view2.setLayoutParams(marginLayout5);
                return WindowInsetsCompat.CONSUMED;
            case 5:
                int i6 = ComparePriceActivity.DEFAULT_TEXT_SIZE_INDEX;
                Insets systemInsets6 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout6 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout6.leftMargin = systemInsets6.left;
                marginLayout6.topMargin = systemInsets6.top;
                marginLayout6.rightMargin = systemInsets6.right;
                view2.setLayoutParams(marginLayout6);
                return WindowInsetsCompat.CONSUMED;
            case 6:
                int i7 = ComparePriceActivity.DEFAULT_TEXT_SIZE_INDEX;
                Insets systemInsets7 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout7 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout7.leftMargin = systemInsets7.left;
                marginLayout7.bottomMargin = systemInsets7.bottom;
                marginLayout7.rightMargin = systemInsets7.right;
                view2.setLayoutParams(marginLayout7);
                return WindowInsetsCompat.CONSUMED;
            case 7:
                int i8 = CompareSharedPriceActivity.DEFAULT_FLAG;
                Insets systemInsets8 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout8 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout8.leftMargin = systemInsets8.left;
                marginLayout8.topMargin = systemInsets8.top;
                marginLayout8.rightMargin = systemInsets8.right;
                view2.setLayoutParams(marginLayout8);
                return WindowInsetsCompat.CONSUMED;
            case 8:
                int i9 = CompareSharedPriceActivity.DEFAULT_FLAG;
                Insets systemInsets9 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout9 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout9.leftMargin = systemInsets9.left;
                marginLayout9.bottomMargin = systemInsets9.bottom;
                marginLayout9.rightMargin = systemInsets9.right;
                view2.setLayoutParams(marginLayout9);
                return WindowInsetsCompat.CONSUMED;
            case 9:
                int i10 = ConfigurePasscodeActivity.DEFAULT_TEXT_SIZE_INDEX;
                Insets systemInsets10 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout10 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout10.leftMargin = systemInsets10.left;
                marginLayout10.topMargin = systemInsets10.top;
                marginLayout10.rightMargin = systemInsets10.right;
                view2.setLayoutParams(marginLayout10);
                return WindowInsetsCompat.CONSUMED;
            case 10:
                int i11 = CreateNoteActivity.defaultValue;
                Insets systemInsets11 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout11 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout11.leftMargin = systemInsets11.left;
                marginLayout11.topMargin = systemInsets11.top;
                marginLayout11.rightMargin = systemInsets11.right;
                view2.setLayoutParams(marginLayout11);
                return WindowInsetsCompat.CONSUMED;
            case 11:
                int i12 = CreateNoteActivity.defaultValue;
                Insets systemInsets12 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout12 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout12.leftMargin = systemInsets12.left;
                marginLayout12.bottomMargin = systemInsets12.bottom;
                marginLayout12.rightMargin = systemInsets12.right;
                view2.setLayoutParams(marginLayout12);
                return WindowInsetsCompat.CONSUMED;
            case 12:
                // Bottom padding follows the larger of the two bottom insets; insets are not consumed
                int i13 = CreateNoteActivity.defaultValue;
                WindowInsetsCompat systemBars2 = windowInsets;
                // ime() reports the on-screen keyboard's height at the bottom while it is showing
                // and 0 while it is hidden.
                Insets baseInsets = systemBars2.getInsets(WindowInsetsCompat.Type.ime());
                Insets systemInsets13 = systemBars2.getInsets(WindowInsetsCompat.Type.navigationBars());
                // Example: with the keyboard open, an ime bottom of 840 against a navigation bar
                // of 126 gives padding 840; with it closed, 0 against 126 gives 126. Left, top and
                // right padding are overwritten with 0, which drops any padding the layout gave
                // them.
                view2.setPadding(0, 0, 0, Math.max(baseInsets.bottom, systemInsets13.bottom));
                // Returning the insets unchanged lets the view's children still see and handle
                // them.
                return windowInsets;
            case 15:
                int i14 = CrossSettingActivity.defaultValue;
                Insets systemInsets14 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout13 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout13.leftMargin = systemInsets14.left;
                marginLayout13.topMargin = systemInsets14.top;
                marginLayout13.rightMargin = systemInsets14.right;
                view2.setLayoutParams(marginLayout13);
                return WindowInsetsCompat.CONSUMED;
            case 16:
                int i15 = DetailListShareSettingActivity.DEF_INDEX;
                Insets systemInsets15 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout14 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout14.leftMargin = systemInsets15.left;
                marginLayout14.topMargin = systemInsets15.top;
                marginLayout14.rightMargin = systemInsets15.right;
                view2.setLayoutParams(marginLayout14);
                return WindowInsetsCompat.CONSUMED;
            case 17:
                int i16 = HomeActivity.NONE;
                Insets systemInsets16 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout15 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout15.leftMargin = systemInsets16.left;
                marginLayout15.topMargin = systemInsets16.top;
                marginLayout15.rightMargin = systemInsets16.right;
                view2.setLayoutParams(marginLayout15);
                return WindowInsetsCompat.CONSUMED;
            // Modes 18 and 19 set only the side margins, which leaves both the top and bottom
            // margins as laid out.
            case 18:
                int i17 = HomeActivity.NONE;
                Insets systemInsets17 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout16 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout16.leftMargin = systemInsets17.left;
                marginLayout16.rightMargin = systemInsets17.right;
                view2.setLayoutParams(marginLayout16);
                return WindowInsetsCompat.CONSUMED;
            case 19:
                int i18 = HomeActivity.NONE;
                Insets systemInsets18 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout17 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout17.leftMargin = systemInsets18.left;
                marginLayout17.rightMargin = systemInsets18.right;
                view2.setLayoutParams(marginLayout17);
                return WindowInsetsCompat.CONSUMED;
            case 20:
                int i19 = HomeActivity.NONE;
                Insets systemInsets19 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout18 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout18.leftMargin = systemInsets19.left;
                marginLayout18.rightMargin = systemInsets19.right;
                marginLayout18.bottomMargin = systemInsets19.bottom;
                view2.setLayoutParams(marginLayout18);
                return WindowInsetsCompat.CONSUMED;
            case 21:
                int i20 = InsertPasscodeActivity.NONE;
                Insets systemInsets20 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout19 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout19.leftMargin = systemInsets20.left;
                marginLayout19.topMargin = systemInsets20.top;
                marginLayout19.rightMargin = systemInsets20.right;
                view2.setLayoutParams(marginLayout19);
                return WindowInsetsCompat.CONSUMED;
            case 24:
                int i21 = ItemSuggestionActivity.ZERO_VALUE;
                Insets systemInsets21 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout20 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout20.leftMargin = systemInsets21.left;
                marginLayout20.topMargin = systemInsets21.top;
                marginLayout20.rightMargin = systemInsets21.right;
                view2.setLayoutParams(marginLayout20);
                return WindowInsetsCompat.CONSUMED;
            case 25:
                int i22 = LogInActivity.ZERO_VALUE;
                Insets systemInsets22 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout21 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout21.leftMargin = systemInsets22.left;
                marginLayout21.topMargin = systemInsets22.top;
                marginLayout21.rightMargin = systemInsets22.right;
                view2.setLayoutParams(marginLayout21);
                return WindowInsetsCompat.CONSUMED;
            // Mode 26 sets left and top but not right, and mode 27 below sets top and right but
            // not left, so each offsets its view only along the two edges that meet at one upper
            // corner.
            case 26:
                int i23 = OnboardingActivity.ZERO_VALUE;
                Insets systemInsets23 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout22 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout22.leftMargin = systemInsets23.left;
                marginLayout22.topMargin = systemInsets23.top;
                view2.setLayoutParams(marginLayout22);
                return WindowInsetsCompat.CONSUMED;
            case 27:
                int i24 = OnboardingActivity.ZERO_VALUE;
                Insets systemInsets24 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout23 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout23.topMargin = systemInsets24.top;
                marginLayout23.rightMargin = systemInsets24.right;
                view2.setLayoutParams(marginLayout23);
                return WindowInsetsCompat.CONSUMED;
            // Reached by modes 13, 14, 22 and 23 and by any value without a case, so a new mode
            // added without its own case lands here and gets bottom, left and right margins.
            default:
                int i25 = OnboardingActivity.ZERO_VALUE;
                Insets systemInsets25 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                MarginLayoutParams marginLayout24 = (MarginLayoutParams) view.getLayoutParams();
                marginLayout24.bottomMargin = systemInsets25.bottom;
                marginLayout24.leftMargin = systemInsets25.left;
                marginLayout24.rightMargin = systemInsets25.right;
                view2.setLayoutParams(marginLayout24);
                return WindowInsetsCompat.CONSUMED;
        }
    }

    /**
     * Both branches log the same error, so mode 14 and every other value behave alike; only the
     * exception message is logged, without the stack trace.
     */
    @Override
    public final void onFailure(Exception e) {
        switch (this.mode) {
            case 14:
                Log.e("FIREBASE", "Failed to delete list: " + e.getMessage());
                return;
            default:
                Log.e("FIREBASE", "Failed to delete list: " + e.getMessage());
                return;
        }
    }

    /**
     * As in onFailure, every mode logs the same success line, and the check for 13 changes
     * nothing.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 13:
                // The cast passes for null, which is what a Void-typed task delivers; any non-Void
                // result object would throw ClassCastException here, before the log line.
                Void voidR = (Void) obj;
                Log.d("FIREBASE", "List deleted successfully");
                return;
            default:
                Void voidR2 = (Void) obj;
                Log.d("FIREBASE", "List deleted successfully");
                return;
        }
    }
}
