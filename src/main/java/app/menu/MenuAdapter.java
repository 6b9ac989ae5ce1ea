/*
 * Shows each MenuItem2 as one row inflated from the menu item layout, with the entry's text in the
 * row's TextView and its click listener on the whole row. The list is held as given, not copied,
 * so the row count follows the list's current size; changes to the list appear only after a notify
 * call.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;

import playermenu.MenuItem2;

import java.util.List;
import java.util.Objects;

/**
 * Shows a list of menu entries, one row per item.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    public final List<MenuItem2> menuItems;

    public MenuAdapter(Context context, List<MenuItem2> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(
                R.layout.ayp_menu_item,
                parent,
                false);

        return new MenuViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so a null menuItems makes this call throw.
        return menuItems.size();
    }

    /**
     * Caches the root and the view with id text, so binding needs no lookups; the cast expects
     * that view to be a TextView.
     */
    public final class MenuViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;

        public final TextView titleView;

        public MenuViewHolder(View root) {
            super(root);
            this.rootView = root;
            View view = root.findViewById(R.id.text);
            titleView = (TextView) view;
        }
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // each row reads its item, so a null entry fails here; listener and title come from it
        Objects.requireNonNull(menuItems.get(position));
        // Setting the listener on every bind replaces the one left by the row's previous item when
        // the holder is recycled.
        holder.rootView.setOnClickListener(menuItems.get(position).onClickListener);
        Objects.requireNonNull(menuItems.get(position));
        holder.titleView.setText(menuItems.get(position).text);
        Objects.requireNonNull(menuItems.get(position));
    }

}
