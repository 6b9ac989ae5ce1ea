/*
 * Binds an almanac details layout to an AlmanacDetailsItem: a title text, an icon whose visibility
 * follows an observable flag, a second icon, and a RecyclerView whose LunarAdapter is refilled
 * from the item list. Observable changes and setViewModel each set a bit in mDirtyFlags and
 * request a rebind, and executeBindings later applies only the views those bits cover. The bits
 * are 0x1 title, 0x2 items, 0x4 visible, 0x8 view model and 0x10 full refresh. Clicks on the two
 * icons come back through _internalCallbackOnClick with source ids 1 and 2 and are forwarded to
 * the view model's callbacks.
 */
package app.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.BR;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsViewModel;

import app.almanac.model.AlmanacDetailsItem;
import details.DetailsItem;
import callback.ClickHandler;
import app.lunar.LunarAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AlmanacDetailsBinding extends AlmanacItemViewModel
        implements ClickHandler.ClickCallback {

    @Nullable
    public static final SparseIntArray VIEW_IDS_MAP = new SparseIntArray();

    static {

        // Views without a binding expression are looked up by id; their values 5 and 6 are the
        // slots in the bound-views array that the private constructor casts to RelativeLayout and
        // FrameLayout.
        VIEW_IDS_MAP.put(R.id.relative_layout_top, 5);
        VIEW_IDS_MAP.put(R.id.frame_layout_adview, 6);
    }

    public AlmanacDetailsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View inputView) {
        // mapBindings fills a 7-slot array: slots 0 to 4 are the tagged views of the layout, and 5
        // and 6 come from VIEW_IDS_MAP.
        this(bindingComponent, inputView, mapBindings(bindingComponent, inputView, 7, null, VIEW_IDS_MAP));
    }

    private AlmanacDetailsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View inputRoot, Object[] inputObjects) {
        // The 3 matches the three observable slots registered in executeBindings: 0 title, 1
        // items, 2 visible.
        super(bindingComponent, inputRoot, 3
                , (FrameLayout) inputObjects[6]
                , (IconTextView) inputObjects[1]
                , (IconTextView) inputObjects[2]
                , (RecyclerView) inputObjects[4]
                , (RelativeLayout) inputObjects[5]
        );

        // Layout tags are cleared once the views are mapped, so they are not mistaken for binding
        // markers again.
        iconFirst.setTag(null);
        iconSecond.setTag(null);

        ((RelativeLayout) inputObjects[0]).setTag(null);

        mTitleView = (TextView) inputObjects[3];
        mTitleView.setTag(null);

        recyclerView.setTag(null);

        // Storing the binding under R.id.dataBinding lets code holding only the root view find
        // this binding again.
        inputRoot.setTag(R.id.dataBinding, this);


        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // the first icon, 2 for the second.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);

        // Sets the full-refresh bit, so the first executeBindings attaches the click listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // the views are behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs the flags. 0x10 alone is enough, because every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index,
            Object object,
            int number) {
        // The index is the slot given to updateRegistration, so 0 is the title, 1 the items and 2
        // the visible flag. Returning true tells the caller a rebind is needed.
        switch (index) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, number);
            case 1:
                return onChangeViewModelItems((ObservableList<DetailsItem>) object, number);
            case 2:
                return onChangeViewModelVisible((ObservableBoolean) object, number);
        }

        return false;
    }

    @Override
    public boolean setVariable(int index,
            Object object) {
        boolean set = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (1 == index) {
            setViewModel((AlmanacDetailsItem) object);
        } else {
            set = false;
        }

        return set;
    }

    @Override
    public void setViewModel(@Nullable AlmanacDetailsItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of the title, items and visible masks, so a new view model re-reads all
            // three observables and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty, and any other field id is
        // ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelItems(ObservableList<DetailsItem> ViewModelItems, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AlmanacDetailsItem ViewModel = viewModel;
                // viewModel.callbacks != null
                boolean ViewModelActionsJavaLangObjectNull = false;


                // The view model is read into a local once, so a concurrent setViewModel cannot
                // swap it between the null check and the call. A null view model or null callbacks
                // turns the click into a no-op.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.callbacks
                    AlmanacDetailsItem.Callbacks ViewModelActions = ViewModel.callbacks;


                    ViewModelActionsJavaLangObjectNull = (ViewModelActions) != (null);
                    if (ViewModelActionsJavaLangObjectNull) {




                        ViewModelActions.onAction();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AlmanacDetailsItem ViewModel = viewModel;
                // viewModel.callbacks != null
                boolean ViewModelActionsJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.firstText
                    String ViewModelText = ViewModel.firstText;
                    // viewModel.secondText
                    String ViewModelName = ViewModel.secondText;
                    // viewModel.callbacks
                    AlmanacDetailsItem.Callbacks ViewModelActions = ViewModel.callbacks;


                    ViewModelActionsJavaLangObjectNull = (ViewModelActions) != (null);
                    if (ViewModelActionsJavaLangObjectNull) {














                        // The second icon passes the view model's firstText and secondText, read
                        // at click time, to the secondary-click callback.
                        ViewModelActions.onSecondaryClick(ViewModelText, ViewModelName);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.items
        ObservableList<DetailsItem> ViewModelItems = null;
        // viewModel.title
        ObservableField<String> ViewModelTitle = null;
        // viewModel
        AlmanacDetailsItem ViewModel = viewModel;
        int ViewModelVisibleViewVISIBLEViewGONE = 0;
        boolean ViewModelVisibleGet = false;
        boolean recyclerViewAdapterJavaLangObjectNull = false;
        // viewModel.visible
        ObservableBoolean ViewModelVisible = null;
        java.lang.String ViewModelTitleGet = null;
        LunarAdapter recyclerViewAdapter = null;


        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title, view model or full refresh. For example, setViewModel alone (0x8)
            // matches here, in 0x1a and in 0x1c, so all three fields are re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = ViewModel.title;
                    }
                    // Keeps slot 0 pointed at the current title field, so its later changes reach
                    // onFieldChange as index 0.
                    updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read the current value of viewModel.title
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.items
                        ViewModelItems = ViewModel.items;
                    }
                    updateRegistration(1, ViewModelItems);

            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.visible
                        ViewModelVisible = ViewModel.visible;
                    }
                    updateRegistration(2, ViewModelVisible);


                // A null view model or a null visible field leaves the flag false.
                if (ViewModelVisible != null) {
                    // read viewModel.visible.get()
                    ViewModelVisibleGet = ViewModelVisible.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    ViewModelVisibleViewVISIBLEViewGONE = ((ViewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.iconFirst.setOnClickListener(mCallback1);
            // Listeners do not depend on the view model, so they are attached only on a full
            // refresh.
            this.iconSecond.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.iconSecond.setVisibility(ViewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mTitleView, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            recyclerViewAdapter = (LunarAdapter) recyclerView.getAdapter();
            recyclerViewAdapterJavaLangObjectNull = (recyclerViewAdapter) != (null);
            // Without an adapter on the RecyclerView the items are not copied, and they are copied
            // again only on the next items, view model or full-refresh pass.
            if (recyclerViewAdapterJavaLangObjectNull) {

                // The adapter's own list is cleared and refilled from the view model's list, then
                // redrawn in full.
                recyclerViewAdapter.items.clear();
                recyclerViewAdapter.items.addAll(ViewModelItems);
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Title view taken from slot 3, assigned in the constructor rather than passed to the
     * superclass.
     */
    @NonNull
    public final TextView mTitleView;
    /**
     * Click handlers created once in the constructor and attached to the icons on a full-refresh
     * bind.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

}
