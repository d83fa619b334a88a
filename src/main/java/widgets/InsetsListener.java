/*
 * Keeps a view clear of the system bars by copying the systemBars insets into its layout margins.
 * Modes 0 and 2 take the top inset and every other mode the bottom one. Every mode also takes the
 * left and right insets, so the view avoids side bars, for example in landscape.
 */
package widgets;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Edge to edge for the widget configure screens: the toolbar (0, 2) below the status bar,
// the list (1, 3) above the navigation bar.
public final class InsetsListener implements OnApplyWindowInsetsListener {

    public final int mode;

    public InsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The cast requires the parent layout to give this view MarginLayoutParams, or it throws
        // ClassCastException.
        MarginLayoutParams marginLayout = (MarginLayoutParams) view.getLayoutParams();
        switch (mode) {
            case 0:
            case 2:
                marginLayout.topMargin = systemInsets.top;
                marginLayout.leftMargin = systemInsets.left;
                marginLayout.rightMargin = systemInsets.right;
                break;
            // Any mode other than 0 or 2 lands here, including 1 and 3.
            default:
                marginLayout.bottomMargin = systemInsets.bottom;
                marginLayout.leftMargin = systemInsets.left;
                marginLayout.rightMargin = systemInsets.right;
                break;
        }
        // Setting the params back requests a new layout so the new margins take effect.
        view.setLayoutParams(marginLayout);
        // CONSUMED stops the insets from reaching child views, so they do not add the same inset a
        // second time.
        return WindowInsetsCompat.CONSUMED;
    }
}
