/*
 * Binds the referral form to a ReferralFormViewModel. The title text follows the model's title,
 * the message edit text is bound both ways to the model's message, and the close icon, back text
 * and submit button forward taps to the model. Changes only set bits in dirtyFlags and request a
 * rebind; executeBindings then updates just the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormViewModel;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormView;
import callback.ClickHandler;

public class ReferralFormFragmentBinding extends ReferralFormFragmentBindingBase implements ClickHandler.ClickCallback {

    /**
     * The title text view is found by id and stored in slot 6, after the tagged slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 6);
    }
    // views
    public final TextView titleText;
    public final Button submitButton;
    public final TextView backText;
    // listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener submitClickListener;
    /**
     * Installed on messageEditText as its text watcher during the full-rebind pass; each edit
     * copies the text into the model's message, and the text is dropped while no model or field is
     * set.
     */
    public InverseBindingListener messageAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of the input field back to the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageEditText);

            ReferralFormViewModel viewModel = ReferralFormFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> message = viewModel.message;
                boolean viewModelMessageJavaLangObjectNull = (message != null);
                if (viewModelMessageJavaLangObjectNull) {
                    message.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a 7-slot array, slot 6 by id and the rest by binding tag.
     */
    public ReferralFormFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // views holds the layout's views by binding index
    private ReferralFormFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // 2 is the number of tracked observables: message in slot 0 and title in slot 1.
        super(bindingComponent, root, 2
                , (EditText) views[3]
                , (IconTextView) views[1]
                , (TextView) views[6]
        );
        this.messageEditText.setTag(null);
        this.closeIcon.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        this.titleText = (TextView) views[2];
        this.titleText.setTag(null);
        this.submitButton = (Button) views[4];
        this.submitButton.setTag(null);
        this.backText = (TextView) views[5];
        this.backText.setTag(null);

        // view binding tag
        root.setTag(R.id.dataBinding, this);

        // listener bindings
        this.backClickListener = new ClickHandler(this,3);
        // Ids 1 and 3, the close icon and the back text, both call goBack on the navigator; id 2
        // calls submit on the model.
        this.closeClickListener = new ClickHandler(this,1);
        this.submitClickListener = new ClickHandler(this,2);

        // invalidate
        invalidateAll();
    }

    // whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-rebind bit; masks 0xd and 0xe both include it, so the first pass reads
            // both fields and also installs the listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    // an observed field of the view model changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change from set(); message sets bit 0x1 and title sets 0x2,
        // and other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // sets a layout variable; 1 is the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The 0x4 bit is in both 0xd and 0xe, so a new model makes message and title be read and
        // re-registered; other ids return false.
        if (1 == variableId) {
            this.viewModel = (ReferralFormViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Each case does nothing when no model is bound.
            case 1: {
                // close icon
                boolean viewModelJavaLangObjectNull = false;
                ReferralFormViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((ReferralFormView) viewModel.navigator).goBack();
                }
                break;
            }
            case 2: {
                // submit button
                boolean viewModelJavaLangObjectNull = false;
                ReferralFormViewModel referralFormViewModel = this.viewModel;

                viewModelJavaLangObjectNull = (referralFormViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    referralFormViewModel.submit();
                }
                break;
            }
            case 3: {
                // back text
                boolean viewModelJavaLangObjectNull = false;
                ReferralFormViewModel referralFormViewModel = this.viewModel;

                viewModelJavaLangObjectNull = (referralFormViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((ReferralFormView) referralFormViewModel.navigator).goBack();
                }
                break;
            }
        }
    }

    // executes the pending bindings
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change during the pass schedules a new one
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelMessage = null;
        ReferralFormViewModel mViewModel = viewModel;
        // 0xf matches any bit. 0xd is message, model or full rebind, and 0xe is title, model or
        // full rebind. A title change alone sets 0x2, so only titleText is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField message = (mViewModel != null) ? mViewModel.message : null;
                updateRegistration(0, message);
                viewModelMessage = (message != null) ? (String) message.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField title = (mViewModel != null) ? mViewModel.title : null;
                updateRegistration(1, title);
                viewModelTitle = (title != null) ? (String) title.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // setText leaves messageEditText alone when the text already matches, so the value
            // echoed back from the inverse listener does not disturb typing.
            TextViewBindingAdapter.setText(this.messageEditText, viewModelMessage);
        }
        // Only the full-rebind pass wires the watcher and click listeners, since none of them
        // depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageEditText, null, null, null, messageAttrChanged);
            this.closeIcon.setOnClickListener(this.closeClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.backText.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
