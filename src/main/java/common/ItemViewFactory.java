package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;

import listeners.EventListeners;

/** The action row of a list (footer, empty or retry line): a tap is the list's action. */
public final class ItemViewFactory {
    private ItemViewFactory() {
    }

    public static Result<Object> create(ViewGroup parent, EventListeners.EventActionListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
        view.setOnClickListener(v -> listener.onAction());
        return new Result<Object>(view) {
            @Override
            public void bind(int position, Object item) {
            }
        };
    }
}
