/*
 * Inflates the footer layout and keeps its root and single text view; the private constructor
 * leaves inflate as the only way to build one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velrobex.mexicocalendar.R;

/** View binding of item_discovery_simplified_footer: the footer row of a discovery list. */
public final class ItemDiscoverySimplifiedFooterBinding implements ViewBinding {
    private final View root;
    public final TextView textViewFooter;

    private ItemDiscoverySimplifiedFooterBinding(View root, TextView textViewFooter) {
        this.root = root;
        this.textViewFooter = textViewFooter;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemDiscoverySimplifiedFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attaching to a non-null parent, LayoutInflater returns that parent, so root would
        // then be the parent rather than the footer row.
        View root = inflater.inflate(R.layout.item_discovery_simplified_footer, parent, attachToParent);
        return new ItemDiscoverySimplifiedFooterBinding(root, root.findViewById(R.id.text_view_footer));
    }
}
