/*
 * Holds the views of a school terms region screen (a photo view, a pinch-zoom image, a prompt
 * layout and a select-region button) without binding any data to them. It observes no fields, and
 * its binding pass only clears dirtyFlags, so after construction the binding just keeps references
 * to these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.schoolterms.SchoolTermsViewModel;

public class SchoolTermsRegionBinding extends SchoolTermsRegionBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.photo_view, 1);
        viewIdIndexes.put(R.id.image_view_pinch_zoom, 2);
        viewIdIndexes.put(R.id.relative_layout_prompt_region, 3);
        viewIdIndexes.put(R.id.button_select_region, 4);
    }
    public long dirtyFlags = -1L;

    public SchoolTermsRegionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, and 1 to 4 are the views listed in
        // viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }
    private SchoolTermsRegionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[2]
            , (PhotoView) bindings[1]
            , (RelativeLayout) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
                // 0x2 keeps hasPendingBindings true until the first executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 still returns true, so the caller sees the variable as accepted even though no
        // field keeps it.
        if (1 == variableId) {
            // the layout binds nothing from the view model, so it is only type-checked
            SchoolTermsViewModel viewModel = (SchoolTermsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
