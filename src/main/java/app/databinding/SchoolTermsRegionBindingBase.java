/*
 * Holds the school-terms screen's zoomable PhotoView, its pinch-zoom hint icon, the region prompt
 * and that prompt's select-region button. There is no view model field, so nothing in this class
 * binds data to these views; they are reached only through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding of fragment_school_terms; SchoolTermsRegionBinding fills it.
 */
public abstract class SchoolTermsRegionBindingBase extends ViewDataBinding {
    public final Button buttonSelectRegion;
    public final ImageView imageViewPinchZoom;
    public final PhotoView photoView;
    public final RelativeLayout relativeLayoutPromptRegion;

    /**
     * Stores the four views as given; ViewDataBinding keeps the root and the count of observed
     * fields.
     */
    protected SchoolTermsRegionBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                           Button buttonSelectRegion, ImageView imageViewPinchZoom, PhotoView photoView,
                                           RelativeLayout relativeLayoutPromptRegion) {
        super(component, root, localFieldCount);
        this.buttonSelectRegion = buttonSelectRegion;
        this.imageViewPinchZoom = imageViewPinchZoom;
        this.photoView = photoView;
        this.relativeLayoutPromptRegion = relativeLayoutPromptRegion;
    }
}
