/*
 * Receives a request's result and hands it to the photo viewer's navigator: kind 0 opens the
 * region picker with the info, and any other kind passes the value on as an error.
 */
package regioninfo;

import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerView;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerViewModel;

import io.reactivex.functions.Consumer;

/** The photo viewer's region information request: kind 0 takes the answer to the region picker, kind 1 an error. */
public final class RegionInfoObserver implements Consumer<Object> {
    private final PhotoViewPagerViewModel viewModel;
    private final int kind;

    public RegionInfoObserver(PhotoViewPagerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        PhotoViewPagerView view = viewModel.navigator;
        // With no navigator attached, the result is dropped without any effect.
        if (view == null) {
            return;
        }
        if (kind == 0) {
            view.openRegionAdditionalInfoPicker((RegionAdditionalInfo) result);
        } else {
            // Every kind other than 0 casts the result to Throwable.
            view.handleError((Throwable) result);
        }
    }
}
