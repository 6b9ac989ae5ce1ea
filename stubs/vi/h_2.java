// Stand-in for MaterialDrawer's ExpandableDrawerItem (com.mikepenz:materialdrawer, not served): a group row with
// sub-items `g`, its own click listener `o` and an arrow (id material_drawer_arrow) at its end.
package vi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class h_2 extends i_2 {

    public li.g_2 o;
    public List<wi.a_2> g;

    @Override
    public List<wi.a_2> f() {
        return g;
    }

    @Override
    public li.g_2 ownClickListener() {
        return o;
    }

    @Override
    public View createView(ViewGroup parent) {
        LinearLayout row = (LinearLayout) super.createView(parent);
        TextView arrow = new TextView(parent.getContext());
        arrow.setId(com.velrobex.mexicocalendar.R.id.material_drawer_arrow);
        arrow.setText("\u25BE");
        row.addView(arrow);
        return row;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        view.findViewById(com.velrobex.mexicocalendar.R.id.material_drawer_arrow).setRotation(expanded ? 180f : 0f);
    }
}
