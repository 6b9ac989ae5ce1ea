/*
 * Inflates the subcategory header layout and keeps its root and the one text view for the
 * subcategory name; since the constructor is private, inflate is the only way to build one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velrobex.mexicocalendar.R;

/** View binding of item_discovery_simplified_header: the subcategory header of a discovery list. */
public final class ItemDiscoverySimplifiedHeaderBinding implements ViewBinding {
    private final View root;
    public final TextView textViewSubcategoryName;

    private ItemDiscoverySimplifiedHeaderBinding(View root, TextView textViewSubcategoryName) {
        this.root = root;
        this.textViewSubcategoryName = textViewSubcategoryName;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemDiscoverySimplifiedHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_discovery_simplified_header, parent, attachToParent);
        // Looks the text up by id under root; a layout without that id gives a null field rather
        // than an exception.
        return new ItemDiscoverySimplifiedHeaderBinding(root, root.findViewById(R.id.text_view_subcategory_name));
    }
}
