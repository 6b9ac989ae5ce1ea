/*
 * Keeps references to the photo viewer's pager, page indicator, zoom hint, toolbar, bottom bar and
 * ad frame, all filled once by the constructor. The view model is a plain public field with no
 * setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerViewModel;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;

/** Binding of activity_photo_view_pager: the photo viewer (pager, page dots, zoom hint, toolbar, ad frame). */
public abstract class PhotoViewPagerBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final ImageView zoomImageView;
    public final CircleIndicator circleIndicator;
    public final LinearLayout bottomLayout;
    public final Toolbar toolbar;
    public final ViewPagerFixed viewPager;
    public PhotoViewPagerViewModel viewModel;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its table of
     * observed fields. The view fields are final, so the arguments given here are the only
     * references this binding will ever hold.
     */
    protected PhotoViewPagerBinding(DataBindingComponent component, View root, int localFieldCount,
                                    FrameLayout adFrame, ImageView zoomImageView, CircleIndicator circleIndicator,
                                    LinearLayout bottomLayout, Toolbar toolbar, ViewPagerFixed viewPager) {
        super(component, root, localFieldCount);
        this.adFrame = adFrame;
        this.zoomImageView = zoomImageView;
        this.circleIndicator = circleIndicator;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
