/*
 * Binds a LunarItemViewModel to a row holding an icon and a title: title text follows item.title,
 * icon visibility follows item.hasSubtitle, and a tap on the row calls onClick while a tap on the
 * icon calls onHeaderClick. Every change path (setItem, onFieldChange) records bits in dirtyFlags
 * and requests a rebind; executeBindings then snapshots and resets those bits and applies only the
 * matching view updates. The first pass after invalidateAll is the only one that installs the two
 * click listeners.
 */
package app.almanac.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import app.lunar.LunarItemViewModel;

public class ActionRowBindingImpl extends ActionRowBinding implements ClickHandler.ClickCallback {

    // views
    public final RelativeLayout rowLayout;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public ActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three binding slots: index 0 is the root layout, index 1 the icon and index 2 the title,
        // which is how the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable field ids follow: 0 for the title and 1 for hasSubtitle, the same ids
        // updateRegistration uses and onFieldChange switches on.
        super(bindingComponent, root, 2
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

        // The dirtyFlags initializer has already run with all bits set; invalidateAll overwrites
        // that with 0x8 only and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHasSubtitle((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // fieldId 0 is the id an observable reports for a whole-value change; any other id leaves
        // dirtyFlags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasSubtitle(ObservableBoolean hasSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised; other ids change nothing and report false so the
        // caller knows the variable was not taken.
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
            // Setting the item bit marks both the 0xd and 0xe groups as stale, so title and icon
            // visibility are both refreshed from the new item.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is what the rest of this pass tests, so bits set by another thread
            // after the reset wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LunarItemViewModel item = this.item;
        ObservableField<String> itemTitle = null;
        ObservableBoolean itemHasSubtitle = null;
        String itemTitleValue = null;
        int iconVisibility = 0;
        boolean itemHasSubtitleValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd = 0x1 title + 0x4 item + 0x8 initial; a hasSubtitle-only change (0x2)
                // leaves the title text as it was.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(0, itemTitle);
                    if (itemTitle != null) {
                        itemTitleValue = itemTitle.get();
                    }
                }

                // Mask 0xe = 0x2 hasSubtitle + 0x4 item + 0x8 initial; a null item or observable
                // gives false, so the icon becomes INVISIBLE.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (item != null) {
                        // read item.hasSubtitle
                        itemHasSubtitle = item.hasSubtitle;
                    }
                    updateRegistration(1, itemHasSubtitle);
                    if (itemHasSubtitle != null) {
                        itemHasSubtitleValue = itemHasSubtitle.get();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(itemHasSubtitleValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // item.hasSubtitle ? View.VISIBLE : View.INVISIBLE
                        iconVisibility = ((itemHasSubtitleValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // Reached only when 0x8 is set, which happens through invalidateAll; later rebinds from
        // setItem or observables leave the listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(secondClickListener);
            this.rowLayout.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitleValue);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.hasSubtitle
        flag 2 (0x4L): item
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): item.hasSubtitle false
        flag 5 (0x20L): item.hasSubtitle true
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        LunarItemViewModel item = this.item;


        // Id 1 is the row listener and id 2 the icon listener; a tap with no item bound does
        // nothing.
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
