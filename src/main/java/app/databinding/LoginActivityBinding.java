/*
 * Binds the login screen to a LoginViewModel. The view model's isLoading observable drives the
 * visibility of both the ad frame and the progress bar, and a tap on the action text is forwarded
 * to the view model's navigator. Dirty bits: 0x1 for a loading change, 0x2 for a new view model
 * and 0x4 for a full invalidation. Both setVariable and the observable callback only mark bits and
 * request a rebind; executeBindings applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.google.android.gms.common.SignInButton;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.login.LoginNavigator;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

public class LoginActivityBinding extends ActivityLoginBinding implements ClickHandler.ClickCallback  {

    /**
     * Views that have ids but no binding expressions are mapped to fixed slots (4 to 9) of the
     * bindings array, so the base class can expose them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 5);
        sViewsWithIds.put(R.id.frame_layout_adview, 6);
        sViewsWithIds.put(R.id.button_login, 7);
        sViewsWithIds.put(R.id.text_view_description, 8);
        sViewsWithIds.put(R.id.image_view_login, 9);
    }
    // views
    public final FrameLayout rootLayout;
    public final FrameLayout adViewFrame;
    public final ProgressBar progressBar;
    // listeners
    public final View.OnClickListener mCallback;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 3 hold the bound views (root, action text, ad frame, progress bar) and 4
        // to 9 the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SignInButton) bindings[7]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (Toolbar) bindings[4]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adViewFrame = (FrameLayout) bindings[2];
        this.adViewFrame.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.actionTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The single ClickHandler uses id 1, and the click callback does not branch on the id
        // because it is the only source.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the visibility mask 0x7 and the listener mask 0x4, so the first
            // pass sets visibility and attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableVisible(ObservableBoolean VmObservableVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The view model is kept as a LoginViewModel but read as a BaseViewModel in
            // executeBindings, since isLoading and navigator are read through that type.
            this.viewModel = (LoginViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmObservableVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean VmObservableVisible = null;
        BaseViewModel viewModel = this.viewModel;
        boolean vmObservableVisible = false;

        // Any of the three bits re-reads isLoading, so swapping the view model also moves the
        // registration to the new instance's observable.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    VmObservableVisible = viewModel.isLoading;
                }
                // Passing null, when no view model is set, unregisters field 0, and the loading
                // flag then defaults to false.
                updateRegistration(0, VmObservableVisible);


                if (VmObservableVisible != null) {
                    vmObservableVisible = VmObservableVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmObservableVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // ad frame and progress bar are only shown while loading
                vmObservableVisibleViewVISIBLEViewGONE = ((vmObservableVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Both views share one computed value, so the ad frame and the progress bar always show or
        // hide together.
        if ((dirtyFlags & 0x7L) != 0) {
            this.adViewFrame.setVisibility(vmObservableVisibleViewVISIBLEViewGONE);
            this.progressBar.setVisibility(vmObservableVisibleViewVISIBLEViewGONE);
        }
        // Only a full invalidation re-attaches the click listener; loading changes leave it alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionTextView.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        BaseViewModel viewModel = this.viewModel;


        // Two null checks guard the call: a missing view model or a missing navigator each make
        // the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                // The cast assumes the navigator stored on the base view model is a
                // LoginNavigator; a different type would throw ClassCastException here.
                LoginNavigator navigator = (LoginNavigator) viewModel.navigator;
                if (navigator != null) {
                    navigator.onActionTextClick();
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
