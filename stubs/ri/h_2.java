// Stand-in under a minified name for the item animator of the "More info" list (com.mikepenz:itemanimators, not
// served): hands on to RecyclerView's DefaultItemAnimator.
package ri;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class h_2 extends DefaultItemAnimator {
}
