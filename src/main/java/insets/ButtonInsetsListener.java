/*
 * Turns the system-bar insets into bottom, left and right margins on the view it is attached to,
 * so the view is laid out inside them. It then reports the insets as consumed, so they are not
 * passed on to child views.
 */
package insets;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Edge to edge: keeps a bottom button clear of the navigation bar.
public final class ButtonInsetsListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // This cast needs a parent whose layout params extend MarginLayoutParams; any other kind
        // throws ClassCastException.
        MarginLayoutParams marginLayout = (MarginLayoutParams) view.getLayoutParams();
        // The top inset is not applied, so only the bottom and side edges are kept clear.
        marginLayout.bottomMargin = systemInsets.bottom;
        marginLayout.leftMargin = systemInsets.left;
        marginLayout.rightMargin = systemInsets.right;
        // Setting the params again requests a new layout, which applies the changed margins.
        view.setLayoutParams(marginLayout);
        return WindowInsetsCompat.CONSUMED;
    }
}
