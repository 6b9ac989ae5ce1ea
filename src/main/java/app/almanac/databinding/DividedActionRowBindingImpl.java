/*
 * Binds a LunarItemViewModel to a row with a divider, an icon and a title: the title's text and
 * colour come from item.title and item.textColor, the icon's visibility from item.hasSubtitle, and
 * row and icon taps go to onClick and onHeaderClick. Observable callbacks and setItem only record
 * dirty bits and request a rebind; executeBindings snapshots and clears them, then updates each
 * view whose mask matches. The textColor observable holds a colour resource id that is resolved to
 * a colour through the root view's Context on each pass that touches it. Click listeners are
 * installed only on the initial-binding pass.
 */
package app.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import com.velrobex.mexicocalendar.R;
import com.joanzapata.iconify.widget.IconTextView;

import app.lunar.LunarItemViewModel;

public class DividedActionRowBindingImpl extends DividedActionRowBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Giving the divider slot 3 lets mapBindings, with four slots, place it at bindings[3] for
        // the superclass even though no binding code touches it afterwards.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    public final RelativeLayout rowLayout;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public DividedActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DividedActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable field ids follow: 0 title, 1 textColor and 2 hasSubtitle, matching the
        // cases in onFieldChange and the ids used with updateRegistration.
        super(bindingComponent, root, 3
            , (View) bindings[3]
            , (IconTextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-binding bit is 0x10 here because textColor shifts the item bit up to
                // 0x8; 0x10 is part of every mask executeBindings tests, so it alone refreshes
                // every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one bit: title 0x1, textColor 0x2, hasSubtitle 0x4; an unknown
        // localFieldId returns false and asks for no rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeHasSubtitle((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableInt textColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasSubtitle(ObservableBoolean hasSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((LunarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(LunarItemViewModel item) {
        this.item = item;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so a new item makes the next pass reread title,
            // colour and hasSubtitle.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock: bits flagged by another thread during the view
            // updates survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LunarItemViewModel item = this.item;
        ObservableField itemTitle = null;
        int itemTextColorValue = 0;
        ObservableInt itemTextColor = null;
        String itemTitleValue = null;
        ObservableBoolean itemHasSubtitle = null;
        int iconVisibility = 0;
        boolean itemHasSubtitleValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = title 0x1 + item 0x8 + initial 0x10; for example a colour-only change
                // (0x2) skips this block and leaves the text as it is.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(0, itemTitle);
                    if (itemTitle != null) {
                        itemTitleValue = (String) itemTitle.get();
                    }
                }

                // 0x1a = textColor 0x2 + item 0x8 + initial 0x10; when it matches, the id read
                // here is replaced by the colour getColor returns, and that colour is what
                // setTextColor receives.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (item != null) {
                        // read item.textColor
                        itemTextColor = item.textColor;
                    }
                    updateRegistration(1, itemTextColor);
                    if (itemTextColor != null) {
                        itemTextColorValue = itemTextColor.get();
                    }

                        // item.textColor holds a color resource id
                        itemTextColorValue = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemTextColorValue);
                }

                // 0x1c = hasSubtitle 0x4 + item 0x8 + initial 0x10; a missing item or observable
                // leaves false, so the icon is set INVISIBLE and keeps its space.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (item != null) {
                        // read item.hasSubtitle
                        itemHasSubtitle = item.hasSubtitle;
                    }
                    updateRegistration(2, itemHasSubtitle);
                    if (itemHasSubtitle != null) {
                        itemHasSubtitleValue = itemHasSubtitle.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(itemHasSubtitleValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // item.hasSubtitle ? View.VISIBLE : View.INVISIBLE
                        iconVisibility = ((itemHasSubtitleValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // Only the initial pass attaches the listeners; they read this.item on each tap, so a
        // later setItem needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(secondClickListener);
            this.rowLayout.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitleValue);
        }
        // Text and colour are updated by separate masks, so a colour change alone (0x2) recolours
        // the title without calling setText.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleView.setTextColor(itemTextColorValue);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.textColor
        flag 2 (0x4L): item.hasSubtitle
        flag 3 (0x8L): item
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): item.hasSubtitle false
        flag 6 (0x40L): item.hasSubtitle true
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        LunarItemViewModel item = this.item;


        // Id 1 belongs to the row listener and id 2 to the icon listener; with no item bound
        // either tap is dropped.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemNotNull = false;

                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onClick();
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemNotNull = false;

                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onHeaderClick();
                }
                break;
            }
        }
    }
}
