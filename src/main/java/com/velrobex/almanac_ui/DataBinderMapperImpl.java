/*
 * Data binding mapper that turns a layout resource id and an inflated root view into the binding
 * for that layout, after checking that the view's tag names the same layout. layoutIdMap narrows
 * resource ids to five local indices, getDataBinder switches on those, and getLayoutId goes the
 * other way, from a tag string back to a resource id. Ids outside the table give null or 0.
 * collectDependencies lists the base adapters mapper as the one dependency, and
 * convertBrIdToString names the two binding variable ids known here.
 */
package com.velrobex.almanac_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

import app.almanac.databinding.AlmanacDetailsBinding;
import app.almanac.databinding.DividedActionRowBindingImpl;
import app.almanac.databinding.YunoLunarDisplayBindingImpl;

import format.StringFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local index from 1 to 5 that the switch in getDataBinder uses.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        layoutIdMap.put(R.layout.item_description_text, 1);
        layoutIdMap.put(R.layout.item_header_text, 2);
        layoutIdMap.put(R.layout.item_sub_header_text, 3);
        layoutIdMap.put(R.layout.layout_fragment_details, 4);
        layoutIdMap.put(R.layout.layout_yuno_lunar_display, 5);
    }

    /**
     * Builds a new one-element list on each call, holding a fresh base adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not in the table skips the
        // switch and ends in null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag must be the root tag string, e.g. "layout/item_header_text_0"; a missing tag
            // is an error rather than a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag of its own layout; a tag for any other layout throws,
            // with the received value in the message.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/item_description_text_0".equals(tag)) {
                        return new DividedActionRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for item_description_text is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/item_header_text_0".equals(tag)) {
                        return new DividedActionRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for item_header_text is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/item_sub_header_text_0".equals(tag)) {
                        return new DividedActionRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for item_sub_header_text is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/layout_fragment_details_0".equals(tag)) {
                        return new AlmanacDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_fragment_details is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/layout_yuno_lunar_display_0".equals(tag)) {
                        return new YunoLunarDisplayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_yuno_lunar_display is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For a layout in the table only the first view's tag is checked and a missing tag throws;
        // every path here then returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout id for a root tag "layout/NAME_0" of a layout in the table, else 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character "layout/" prefix and the "_0" suffix and reads the static
            // field of that name from R.layout; e.g. "layout/item_header_text_0" gives
            // item_header_text, whose id is in the table, so that id is returned.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Maps the two known BR ids to their names; any other id gives null.
        return localId == com.velrobex.mexicocalendar.BR._all ? "_all" : localId == com.velrobex.mexicocalendar.BR.viewModel ? "viewModel" : null;
    }
}
