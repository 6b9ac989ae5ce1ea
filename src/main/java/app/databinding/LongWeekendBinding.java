/*
 * Binds the long weekend screen to a LongWeekendViewModel through two values: the selected region
 * text, and the visibility of relativeLayout taken from showNoSelectedRegionPrompt. Views are
 * found partly through binding tags and partly through the viewIdToIndex table, then handed to the
 * base class constructor. onFieldChange and setVariable only set bits in dirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits to decide which observables to
 * re-register and which views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.apmem.tools.layouts.FlowLayout;

public class LongWeekendBinding extends FragmentLongWeekendBinding {

    /**
     * Maps layout view ids to slots in the bindings array, so mapBindings can place views that
     * carry no binding tag. Slots 3 to 15 are filled this way, and slots 0 to 2 come from tags.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();

        viewIdToIndex.put(
            R.id.nested_scroll_view,
            3);

        viewIdToIndex.put(
            R.id.linear_layout_content,
            4);

        viewIdToIndex.put(
            R.id.text_view_title,
            5);

        viewIdToIndex.put(
            R.id.flow_layout,
            6);

        viewIdToIndex.put(
            R.id.view_legend_holiday,
            7);

        viewIdToIndex.put(
            R.id.text_view_legend_holiday,
            8);

        viewIdToIndex.put(
            R.id.view_legend_leave,
            9);

        viewIdToIndex.put(
            R.id.text_view_legend_leave,
            10);

        viewIdToIndex.put(
            R.id.view_legend_weekend,
            11);

        viewIdToIndex.put(
            R.id.text_view_legend_weekend,
            12);

        viewIdToIndex.put(
            R.id.photo_view,
            13);

        viewIdToIndex.put(
            R.id.relative_layout_prompt_region,
            14);

        viewIdToIndex.put(
            R.id.button_select_region,
            15);
    }

    public long dirtyFlags = -1;

    public LongWeekendBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is the size of the bindings array, one more than the highest slot, 15, in
        // viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdToIndex));
    }

    private LongWeekendBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; a view of another type in a
        // slot would fail with ClassCastException.
        super(bindingComponent, view, 2, (Button) bindings[15], (FlowLayout) bindings[6],
                (LinearLayout) bindings[4], (NestedScrollView) bindings[3], (PhotoView) bindings[13],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[14], (TextView) bindings[2],
                (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[5], (View) bindings[7], (View) bindings[9], (View) bindings[11],
                (ZoomLayout) bindings[1]);

        this.zoomLayout.setTag(null);
        this.selectedRegionTextView.setTag(null);
        this.relativeLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside masks 0xd and 0xe, so the first pass registers both observables and
            // sets both views.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelShowNoSelectedRegionPrompt(
                    (ObservableBoolean) object,
                    fieldId);
            }
            case 1: {
                return onChangeModelSelectedRegionText(
                    (ObservableField) object,
                    fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelShowNoSelectedRegionPrompt(ObservableBoolean showNoSelectedRegionPrompt, int fieldId) {
        // Only property id 0 sets the bit; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelSelectedRegionText(ObservableField selectedRegionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            this.viewModel = (LongWeekendViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change during this pass queues a
        // new pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LongWeekendViewModel model = this.viewModel;

        String modelSelectedRegionTextValue = null;
        int modelShowNoSelectedRegionPromptVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 1, 4 and 8, that is a change to the prompt flag, a new model or a full
            // refresh.
            long promptFlags = dirtyFlags & 0xdL;
            if (promptFlags != 0) {
                ObservableBoolean modelShowNoSelectedRegionPrompt;
                if (model != null) {
                    modelShowNoSelectedRegionPrompt = model.showNoSelectedRegionPrompt;
                } else {
                    modelShowNoSelectedRegionPrompt = null;
                }
                // Registering under local field id 0 moves the change watch to the current model's
                // flag, or drops it when the model is null.
                updateRegistration(0, modelShowNoSelectedRegionPrompt);

                boolean modelShowNoSelectedRegionPromptGet;
                if (modelShowNoSelectedRegionPrompt != null) {
                    modelShowNoSelectedRegionPromptGet = modelShowNoSelectedRegionPrompt.get();
                } else {
                    modelShowNoSelectedRegionPromptGet = false;
                }

                if (promptFlags != 0) {
                    dirtyFlags |= modelShowNoSelectedRegionPromptGet ? 0x20L : 0x10L;
                }

                // A true flag gives 8 (View.GONE) and hides relativeLayout; false, or a null model
                // or field, leaves 0 (View.VISIBLE).
                if (modelShowNoSelectedRegionPromptGet) {
                    modelShowNoSelectedRegionPromptVISIBLEViewGONE = 8;
                }
            }

            // 0xe is bits 2, 4 and 8. With a null model or a null field, the text stays null and
            // the TextView is cleared.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField modelSelectedRegionText;
                if (model != null) {
                    modelSelectedRegionText = model.selectedRegionText;
                } else {
                    modelSelectedRegionText = null;
                }
                updateRegistration(1, modelSelectedRegionText);

                if (modelSelectedRegionText != null) {
                    modelSelectedRegionTextValue = (String) modelSelectedRegionText.get();
                }
            }
        }

        // Example: if only the region text changed, the flags are 2. Then 2 & 0xe is nonzero, so
        // the text is set, while 2 & 0xd is 0, so the visibility is untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.selectedRegionTextView, modelSelectedRegionTextValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.relativeLayout.setVisibility(modelShowNoSelectedRegionPromptVISIBLEViewGONE);
        }
    }
}
