/*
 * Binds an image item layout to an ImageViewModel: a rounded image loaded from the imageUrl
 * observable, an icon shown or hidden by the iconVisible observable, and a click on the image. The
 * two observables sit in local slots 0 and 1. Their changes, setViewModel and invalidateAll OR
 * bits into dirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears the mask, re-reads only what its bits cover and updates the views. A click is reported to
 * the view model's listener as either an image or a video, chosen at click time from imageModel.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import callback.ClickHandler;
import callback.ClickHandler.ClickCallback;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import app.binding.ViewBindingAdapters;
import app.discover.ImageViewModel;

public class ImageItemBinding extends ImageItemBindingBase implements ClickCallback {

    /**
     * Bits are 0x1 imageUrl, 0x2 iconVisible, 0x4 view model replaced and 0x8 full invalidation.
     * The field holds -1 only until the constructor runs invalidateAll.
     */
    public long dirtyFlags = -1;

    public final FrameLayout frameLayout;

    public final RoundedImageView imageView;

    public final IconTextView iconView;

    public final View.OnClickListener clickListener;

    public ImageItemBinding(DataBindingComponent component, View root) {
        // There are three binding slots: the frame root, the rounded image and the icon.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ImageItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base gets two observable slots and no views; this class keeps its own view fields.
        super(component, root, 2
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (RoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.iconView = (IconTextView) bindings[2];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once and attached to imageView only when 0x8 is set, so
        // replacing the view model does not detach it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIconVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField viewModelImageUrl, int fieldId) {
        // Only the whole-value notification, field id 0, marks the URL dirty; returning true lets
        // the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconVisible(ObservableBoolean viewModelIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type.
            setViewModel((ImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 appears in both the 0xd and 0xe masks, so a new view model reloads the image and
            // recomputes the icon.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        ImageViewModel viewModel = this.viewModel;

        // Both the view model and its listener must be present; otherwise the click is ignored.
        if (viewModel != null && viewModel.listener != null) {
            // an image URL wins over a video id
            if (viewModel.imageModel.getImageUrl() != null && !TextUtils.isEmpty(viewModel.imageModel.getImageUrl())) {
                // The click reads imageModel at click time, not the imageUrl observable that
                // drives what is shown. For example, a non-empty URL calls onImageClick, an empty
                // URL with a non-empty video id calls onVideoClick, and when both are empty
                // nothing is called.
                viewModel.listener.onImageClick(viewModel.imageModel.getImageUrl(), viewModel.position);
            }
            else if (viewModel.imageModel.getYoutubeVideoId() != null && !TextUtils.isEmpty(viewModel.imageModel.getYoutubeVideoId())) {
                viewModel.listener.onVideoClick(viewModel.imageModel.getYoutubeVideoId(), viewModel.position);
            }
        }
    }

    @Override
    public void executeBindings() {
        // The mask is snapshotted and zeroed under the lock; bits set by a change during this pass
        // wait for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField viewModelImageUrl = null;
        String viewModelImageUrl1 = null;
        int viewModelIconVisibleViewBooleanTrueViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIconVisible = null;
        boolean viewModelIconVisible1 = false;
        ImageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an imageUrl change, a new view model or a full invalidation. A null view
            // model or field passes a null URL to loadRoundedImage.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.imageUrl
                    viewModelImageUrl = (viewModel != null) ? viewModel.imageUrl : null;
                    updateRegistration(0, viewModelImageUrl);

                    // read viewModel.imageUrl.get()
                    viewModelImageUrl1 = (viewModelImageUrl != null) ? (String) viewModelImageUrl.get() : null;
            }
            // A missing observable counts as false, so the icon stays GONE until iconVisible is
            // true. For example, true gives VISIBLE, while false or a null field gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.iconVisible
                    viewModelIconVisible = (viewModel != null) ? viewModel.iconVisible : null;
                    updateRegistration(1, viewModelIconVisible);

                    // read viewModel.iconVisible.get()
                    viewModelIconVisible1 = (viewModelIconVisible != null) ? viewModelIconVisible.get() : false;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIconVisible1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.iconVisible.get()?View.VISIBLE:View.GONE
                    viewModelIconVisibleViewBooleanTrueViewVISIBLEViewGONE = ((viewModelIconVisible1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only a full invalidation attaches the click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.loadRoundedImage(this.imageView, viewModelImageUrl1, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.iconView.setVisibility((viewModelIconVisibleViewBooleanTrueViewVISIBLEViewGONE));
        }
    }
}
