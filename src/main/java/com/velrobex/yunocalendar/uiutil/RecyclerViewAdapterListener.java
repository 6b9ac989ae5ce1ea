/*
 * Scroll listener that asks a discovery adapter's item listener for its action when the list
 * reaches its last row.
 */
package com.velrobex.yunocalendar.uiutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import discovery.adapter.DiscoveryAdapter;

/** A discovery list scrolled to its last row asks its adapter's listener for the list's action (more rows). */
public class RecyclerViewAdapterListener extends RecyclerView.OnScrollListener {
    private final DiscoveryAdapter adapter;

    public RecyclerViewAdapterListener(DiscoveryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only downward scrolls on a LinearLayoutManager count. With 20 rows it fires once row 19
        // is the last visible, and again on each further downward scroll event while that stays
        // true.
        if (dy > 0 && layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            adapter.getItemListener().onActionClick();
        }
    }
}
