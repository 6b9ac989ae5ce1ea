// Stand-in for MaterialDrawer's IDrawerItem (com.mikepenz:materialdrawer, not served): identifier (`b`), open
// state (`d`), sub-items (`f`) and parent (`m`) of a drawer row.
package wi;

import java.util.List;

public interface a_2<T, VH> extends hi.m_2 {

    long b();

    boolean d();

    void setExpanded(boolean expanded);

    List<a_2> f();

    T m(a_2 parent);
}
