/*
 * RelativeLayout adding nothing beyond the context-only constructor.
 */
package app.parcel3;

import android.content.Context;
import android.widget.RelativeLayout;

public final class OverlayLayout extends RelativeLayout {
    public OverlayLayout(Context context) {
        super(context);
    }
}
