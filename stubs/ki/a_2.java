// Stand-in for FastAdapter's ExpandableExtension (com.mikepenz:fastadapter, not served): opens and closes a group
// row (a drawer item with sub-items), showing its sub-items right below it.
package ki;

import java.util.List;

public class a_2<Item extends hi.m_2> {

    public hi.b_2<Item> adapter;

    public void attach(hi.b_2<Item> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void toggle(int position) {
        if (adapter == null || position < 0 || position >= adapter.shown.size()
                || !(adapter.shown.get(position) instanceof wi.a_2)) {
            return;
        }
        wi.a_2<?, ?> group = (wi.a_2<?, ?>) adapter.shown.get(position);
        List<wi.a_2> children = group.f();
        if (children == null || children.isEmpty()) {
            return;
        }
        if (group.d()) {
            adapter.shown.subList(position + 1, position + 1 + children.size()).clear();
            group.setExpanded(false);
            adapter.notifyItemRangeRemoved(position + 1, children.size());
        } else {
            adapter.shown.addAll(position + 1, (List<Item>) (List<?>) children);
            group.setExpanded(true);
            adapter.notifyItemRangeInserted(position + 1, children.size());
        }
        adapter.notifyItemChanged(position);
    }
}
