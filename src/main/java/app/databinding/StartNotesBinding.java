/*
 * Connects a start-notes card to a StartNotesViewModel, so that tapping the inner LinearLayout
 * calls the view model listener's onStartNotesClicked. No fields are observed. dirtyFlags uses 0x1
 * for a new view model and 0x2 for a full rebind, and only the full rebind does view work,
 * attaching clickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import app.ui.viewmodel.StartNotesViewModel;

public class StartNotesBinding extends StartNotesBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.card_view_start_notes_screen, 2);
        viewIdIndexes.put(R.id.icon_text_view_start_notes_screen, 3);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout linearLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public StartNotesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the outer root LinearLayout, 1 the clickable inner LinearLayout, and 2
        // and 3 the card and icon views from viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }
    private StartNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange at the end always returns false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[2]
            , (IconTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source; _internalCallbackOnClick does not read it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((StartNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StartNotesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting 0x1 schedules a pass, but no view in executeBindings depends on it; the new
            // view model is read only when a click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        StartNotesViewModel viewModel = this.viewModel;

        // A null view model makes the click a no-op.
        if (viewModel != null) {
            // the click goes to the view model's listener (the list's footer listener)
            viewModel.listener.onStartNotesClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only under 0x2, which the constructor's invalidateAll sets, so the listener is
            // attached on the first pass and replacing the view model does not attach it again.
            this.linearLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
