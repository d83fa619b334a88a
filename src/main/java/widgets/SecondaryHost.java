package widgets;

import android.view.View;

import com.bratelor.draridex.Widget.ShoppingWidgetProvider;
import com.bratelor.draridex.Widget.ShoppingWidgetProviderConfigureActivity;

// The shopping widget's configure screen: 0 the toolbar's back, 1 the button that puts the starred items on the widget.
public final class SecondaryHost implements View.OnClickListener {

    public final int mode;
    public final ShoppingWidgetProviderConfigureActivity activity;

    public SecondaryHost(ShoppingWidgetProviderConfigureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.selectList(ShoppingWidgetProvider.STARRED);
                break;
        }
    }
}
