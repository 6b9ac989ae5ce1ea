// Stand-in for FastAdapter's OnClickListener (com.mikepenz:fastadapter, not served): a tap on a row; true when the
// tap is used up.
package li;

import android.view.View;

public interface g_2 {

    boolean q(View view, hi.d_2 adapter, hi.m_2 item, int position);
}
