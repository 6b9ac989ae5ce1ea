/*
 * Inflates the discovery row layout and looks up its image and three texts once, so list code
 * reads them from fields instead of searching the view tree on each bind. The constructor is
 * private, so inflate is the only way to get an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velrobex.mexicocalendar.R;

/** View binding of item_discovery_simplified: a discovery row (picture, title, place, dates). */
public final class ItemDiscoverySimplifiedBinding implements ViewBinding {
    private final View root;
    public final ImageView imageViewDiscovery;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;
    public final TextView textViewDate;

    private ItemDiscoverySimplifiedBinding(View root, ImageView imageViewDiscovery, TextView textViewTitle, TextView textViewSubtitle, TextView textViewDate) {
        this.root = root;
        this.imageViewDiscovery = imageViewDiscovery;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewDate = textViewDate;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemDiscoverySimplifiedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater returns the parent
        // instead of the new row, so root and the lookups below then cover the parent's whole
        // subtree.
        View root = inflater.inflate(R.layout.item_discovery_simplified, parent, attachToParent);
        // findViewById yields null for an id missing from the layout, and the field then stays
        // null with no error here.
        return new ItemDiscoverySimplifiedBinding(root, root.findViewById(R.id.image_view_discovery), root.findViewById(R.id.text_view_title), root.findViewById(R.id.text_view_subtitle), root.findViewById(R.id.text_view_date));
    }
}
