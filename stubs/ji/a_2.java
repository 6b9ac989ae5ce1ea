// Stand-in for FastAdapter's FastItemAdapter (com.mikepenz:fastadapter, not served): the adapter with its item
// list `s` (`s.i(list)` sets the rows).
package ji;

import java.util.List;

public class a_2<Item extends hi.m_2> extends hi.b_2<Item> {

    public boolean selectable;

    public final Items s = new Items();

    public a_2<Item> I(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    public final class Items {
        public void i(List<Item> items) {
            setItems(items);
        }
    }
}
