// Stand-in for androidx.viewbinding:viewbinding (not served by the registry): the interface
// that the generated binding classes in com.bratelor.draridex.databinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
