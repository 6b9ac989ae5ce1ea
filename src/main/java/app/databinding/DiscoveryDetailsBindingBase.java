/*
 * Keeps the twenty-eight views of one discovery's details screen and the DiscoveryDetailsViewModel
 * behind them. They include app bar parts, the banner, map and vendor-logo images, a list and
 * several layouts. Eighteen text views cover the title, description, notes, info, phone, email and
 * location, and there is a toolbar. This base declares no setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel;
import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView;

/**
 * Binding of activity_discovery_details: a discovery's banner in a collapsing app bar, its picture strip, texts,
 * place (map), contact and vendor.
 */
public abstract class DiscoveryDetailsBindingBase extends ViewDataBinding {
    /**
     * AppBarLayout collapses on scroll only as a direct child of a CoordinatorLayout; mainContent
     * is the one CoordinatorLayout this binding keeps.
     */
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout constraintLayout;
    public final ImageView bannerImage;
    public final ImageView mapImage;
    /**
     * RoundedImageView from the makeramen library is an ImageView that clips its picture to
     * rounded corners or an oval.
     */
    public final RoundedImageView vendorLogoImageView;
    public final LinearLayout linearLayoutBottomPortion;
    public final CoordinatorLayout mainContent;
    public final RecyclerView recyclerView;
    /**
     * Typed as TextView despite the Layout suffix, as are locationNameAddressLayout and
     * phoneNumberLayout. Text setters apply to them directly, while ViewGroup calls such as
     * addView do not compile.
     */
    public final TextView concessionMenuLayout;
    public final TextView valuePairTextView;
    public final TextView sectionHeaderTextView;
    /**
     * ReadMoreLinkClickTextView, from the app's widget package, is used for the two long texts,
     * description and notes; all the other texts are plain TextViews.
     */
    public final ReadMoreLinkClickTextView descriptionTextView;
    public final TextView detailTextView;
    public final TextView emailTextView;
    public final TextView emailLabelTextView;
    public final TextView addressTextView;
    public final TextView locationNameAddressLayout;
    public final TextView locationHeaderTextView;
    public final TextView phoneNumberLayout;
    public final TextView phoneLabelTextView;
    public final TextView infoTextView;
    public final TextView infoLabelTextView;
    public final TextView secondaryInfoTextView;
    public final TextView titleTextView;
    public final ReadMoreLinkClickTextView notesTextView;
    public final TextView notesHeaderTextView;
    public final Toolbar toolbar;
    /**
     * Public, reassignable and null until assigned; this class declares no setter for it.
     */
    public DiscoveryDetailsViewModel viewModel;

    protected DiscoveryDetailsBindingBase(DataBindingComponent component, View root, int localFieldCount,
            AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout constraintLayout,
            ImageView bannerImage, ImageView mapImage, RoundedImageView vendorLogoImageView, LinearLayout linearLayoutBottomPortion,
            CoordinatorLayout mainContent, RecyclerView recyclerView, TextView concessionMenuLayout, TextView valuePairTextView,
            TextView sectionHeaderTextView, ReadMoreLinkClickTextView descriptionTextView, TextView detailTextView,
            TextView emailTextView, TextView emailLabelTextView, TextView addressTextView, TextView locationNameAddressLayout,
            TextView locationHeaderTextView, TextView phoneNumberLayout, TextView phoneLabelTextView, TextView infoTextView,
            TextView infoLabelTextView, TextView secondaryInfoTextView, TextView titleTextView,
            ReadMoreLinkClickTextView notesTextView, TextView notesHeaderTextView, Toolbar toolbar) {
        // Twenty-eight views follow the three ViewDataBinding arguments, sixteen of them plain
        // TextView. The compiler cannot catch two swapped TextView arguments, so the subclass must
        // pass them in the declared order.
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.constraintLayout = constraintLayout;
        this.bannerImage = bannerImage;
        this.mapImage = mapImage;
        this.vendorLogoImageView = vendorLogoImageView;
        this.linearLayoutBottomPortion = linearLayoutBottomPortion;
        this.mainContent = mainContent;
        this.recyclerView = recyclerView;
        this.concessionMenuLayout = concessionMenuLayout;
        this.valuePairTextView = valuePairTextView;
        this.sectionHeaderTextView = sectionHeaderTextView;
        this.descriptionTextView = descriptionTextView;
        this.detailTextView = detailTextView;
        this.emailTextView = emailTextView;
        this.emailLabelTextView = emailLabelTextView;
        this.addressTextView = addressTextView;
        this.locationNameAddressLayout = locationNameAddressLayout;
        this.locationHeaderTextView = locationHeaderTextView;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phoneLabelTextView = phoneLabelTextView;
        this.infoTextView = infoTextView;
        this.infoLabelTextView = infoLabelTextView;
        this.secondaryInfoTextView = secondaryInfoTextView;
        this.titleTextView = titleTextView;
        this.notesTextView = notesTextView;
        this.notesHeaderTextView = notesHeaderTextView;
        this.toolbar = toolbar;
    }
}
