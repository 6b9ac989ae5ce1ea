// Stand-in for FastAdapter's IItem (com.mikepenz:fastadapter, not served): a row of the list that makes and binds
// its own view.
package hi;

import android.view.View;
import android.view.ViewGroup;

public interface m_2 {

    View createView(ViewGroup parent);

    void bindView(View view);

    /** The row's own click listener, run before the adapter's; null when it has none. */
    default li.g_2 ownClickListener() {
        return null;
    }
}
