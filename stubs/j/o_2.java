// Stand-in under a minified name for androidx.appcompat.app.AppCompatDialogFragment: hands on to it.
package j;

import androidx.appcompat.app.AppCompatDialogFragment;

public class o_2 extends AppCompatDialogFragment {
}
