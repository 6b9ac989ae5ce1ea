package section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;

/** The row that opens a section of a list: a plain header line. */
public final class SectionViewFactory {
    private SectionViewFactory() {
    }

    public static Result<Object> create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
        return new Result<Object>(view) {
            @Override
            public void bind(int position, Object item) {
            }
        };
    }
}
