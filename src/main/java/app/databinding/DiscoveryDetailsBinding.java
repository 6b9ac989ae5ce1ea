/*
 * Binds a DiscoveryDetailsViewModel to a details screen. It maps the inflated views, watches
 * eighteen observable members of the view model, and pushes their values into texts, visibilities,
 * images and a recycler adapter. Each observed change, as well as setVariable and invalidateAll,
 * sets a bit in mDirtyFlags. The data binding runtime later calls executeBindings, which takes and
 * clears those bits under the lock and updates only the views whose masks match. Clicks reach
 * _internalCallbackOnClick through eight ClickHandler listeners, and each case checks for a
 * missing view model, discovery or navigator before calling the navigator.
 */
package app.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.Vendor;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsNavigator;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel;
import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView;

import app.binding.ViewBindingAdapters;
import callback.ClickHandler;
import app.calendar.data.ApiKeyProvider;
import app.discover.DiscoverImageAdapter;
import maps.MapsUrlBuilder;

import java.util.List;
import kotlin.text.StringsKt;

public class DiscoveryDetailsBinding extends DiscoveryDetailsBindingBase implements ClickHandler.ClickCallback {

  /**
   * Maps view ids that carry no binding expression to fixed slots 35 to 42 of the array that
   * mapBindings fills. The private constructor reads those same slots, for example the toolbar
   * from slot 40, so an id and its slot number must always change together.
   */
  public static final SparseIntArray sViewIdKeys;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIdKeys = sparseIntArray;
    sparseIntArray.put(R.id.linear_layout_bottom_portion, 35);
    sparseIntArray.put(R.id.main_content, 36);
    sparseIntArray.put(R.id.appbar, 37);
    sparseIntArray.put(R.id.collapsing_toolbar, 38);
    sparseIntArray.put(R.id.constraint_layout, 39);
    sparseIntArray.put(R.id.toolbar, 40);
    sparseIntArray.put(R.id.text_view_phone_label, 41);
    sparseIntArray.put(R.id.text_view_email_label, 42);
  }

  // pending change bits
  public long mDirtyFlags = -1L;
  // views
  public final Button actionButton;
  /**
   * These views come from binding slots with no matching base-class parameter. The private
   * constructor assigns each one and clears its tag, and executeBindings then drives their
   * visibility, text or click listener.
   */
  public final TextView titleText;
  public final View divider;
  public final CardView cardContainer;
  public final LinearLayout infoLayout;
  public final LinearLayout detailsLayout;
  public final View separatorView;
  public final View bottomDivider;
  public final RelativeLayout priceLayout;
  public final TextView subtitleText;
  public final TextView addressText;
  public final View footerDivider;
  public final RelativeLayout ratingLayout;
  public final TextView tagsText;
  // click handlers
  public final View.OnClickListener mCallback145;
  /**
   * Each listener is a ClickHandler built with this binding and a number from 1 to 8. That number
   * matches a case in _internalCallbackOnClick. executeBindings attaches the listeners only when
   * the full-rebind bit is set.
   */
  public final View.OnClickListener mCallback141;
  public final View.OnClickListener mCallback146;
  public final View.OnClickListener mCallback143;
  public final View.OnClickListener mCallback144;
  public final View.OnClickListener mCallback138;
  public final View.OnClickListener mCallback147;
  public final View.OnClickListener mCallback140;

  /**
   * mapBindings walks root and fills a 43-slot array, indexes 0 to 42. Tagged views go to their
   * layout index, and the ids listed in sViewIdKeys go to slots 35 to 42. The filled array is then
   * handed to the private constructor.
   */
  public DiscoveryDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewIdKeys));
  }

  private DiscoveryDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 18 passed to the base constructor is the number of local observable ids, 0 through 17.
    // These are the ids that onFieldChange switches on and that executeBindings registers with
    // updateRegistration and updateLiveDataRegistration.
    super(bindingComponent, root, 18, (AppBarLayout) bindings[37], (CollapsingToolbarLayout) bindings[38],
        (ConstraintLayout) bindings[39], (ImageView) bindings[2], (ImageView) bindings[18], (RoundedImageView) bindings[31],
        (LinearLayout) bindings[35], (CoordinatorLayout) bindings[36], (RecyclerView) bindings[13], (TextView) bindings[10],
        (TextView) bindings[6], (TextView) bindings[21], (ReadMoreLinkClickTextView) bindings[12], (TextView) bindings[7],
        (TextView) bindings[25], (TextView) bindings[42], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[16],
        (TextView) bindings[23], (TextView) bindings[41], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[11],
        (TextView) bindings[3], (ReadMoreLinkClickTextView) bindings[28], (TextView) bindings[27], (Toolbar) bindings[40]);
    // Each mapped view's tag is cleared once it has been placed in its slot. Only root keeps a
    // binding tag, set under R.id.dataBinding below.
    this.bannerImage.setTag(null);
    this.mapImage.setTag(null);
    this.vendorLogoImageView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Slots 1, 8, 9, 14, 15, 17, 22, 24, 26, 29, 30 and 32 to 34 are taken here, and the rest go
    // to the base constructor. A wrong index would fail at the cast or bind the wrong view.
    this.actionButton = (Button) bindings[1];
    this.actionButton.setTag(null);
    this.titleText = (TextView) bindings[14];
    this.titleText.setTag(null);
    this.divider = (View) bindings[15];
    this.divider.setTag(null);
    this.cardContainer = (CardView) bindings[17];
    this.cardContainer.setTag(null);
    this.infoLayout = (LinearLayout) bindings[22];
    this.infoLayout.setTag(null);
    this.detailsLayout = (LinearLayout) bindings[24];
    this.detailsLayout.setTag(null);
    this.separatorView = (View) bindings[26];
    this.separatorView.setTag(null);
    this.bottomDivider = (View) bindings[29];
    this.bottomDivider.setTag(null);
    this.priceLayout = (RelativeLayout) bindings[30];
    this.priceLayout.setTag(null);
    this.subtitleText = (TextView) bindings[32];
    this.subtitleText.setTag(null);
    this.addressText = (TextView) bindings[33];
    this.addressText.setTag(null);
    this.footerDivider = (View) bindings[34];
    this.footerDivider.setTag(null);
    this.ratingLayout = (RelativeLayout) bindings[8];
    this.ratingLayout.setTag(null);
    this.tagsText = (TextView) bindings[9];
    this.tagsText.setTag(null);
    this.recyclerView.setTag(null);
    this.concessionMenuLayout.setTag(null);
    this.valuePairTextView.setTag(null);
    this.sectionHeaderTextView.setTag(null);
    this.descriptionTextView.setTag(null);
    this.detailTextView.setTag(null);
    this.emailTextView.setTag(null);
    this.addressTextView.setTag(null);
    this.locationNameAddressLayout.setTag(null);
    this.locationHeaderTextView.setTag(null);
    this.phoneNumberLayout.setTag(null);
    this.infoTextView.setTag(null);
    this.infoLabelTextView.setTag(null);
    this.secondaryInfoTextView.setTag(null);
    this.titleTextView.setTag(null);
    this.notesTextView.setTag(null);
    this.notesHeaderTextView.setTag(null);
    // Storing this binding on root under R.id.dataBinding lets the data binding runtime find it
    // again from the view.
    root.setTag(R.id.dataBinding, this);
    // Source ids follow the views these listeners are attached to in executeBindings: 1 action
    // button, 2 banner image, 3 concession menu layout, 4 title text, 5 map image, 6 location name
    // and address layout, 7 phone number layout, 8 vendor logo.
    this.mCallback145 = new ClickHandler(this, 4);
    this.mCallback141 = new ClickHandler(this, 8);
    this.mCallback146 = new ClickHandler(this, 5);
    this.mCallback143 = new ClickHandler(this, 2);
    this.mCallback144 = new ClickHandler(this, 3);
    this.mCallback138 = new ClickHandler(this, 1);
    this.mCallback147 = new ClickHandler(this, 6);
    this.mCallback140 = new ClickHandler(this, 7);
    // Runs last, after every view field and listener exists, so the first executeBindings can
    // attach listeners and touch all views safely.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a rebind is waiting. Because the constructor calls invalidateAll, this
    // stays true until the first executeBindings clears the flags.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are replaced here rather than OR-ed, so pending field bits are dropped. Nothing
      // is lost, because 0x80000 is part of every section mask in executeBindings and so every
      // section still runs.
      mDirtyFlags = 0x80000L;
    }
    requestRebind();
  }

  /**
   * Marks bit 0x1 for the detail text and returns true, so the runtime schedules a rebind. It does
   * this only when the change carries fieldId 0; any other fieldId returns false. The methods that
   * follow use the same pattern with bits 0x2 up to 0x20000, one bit per local id 0 to 17.
   */
  private boolean onChangeViewModelDetailText(ObservableField viewModelDetailText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 1, bit 0x2. Only the phone number text is refreshed by this bit.
   */
  private boolean onChangeViewModelPhoneNumber(ObservableField viewModelPhoneNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Vendor name bit 0x4 is also part of the content-visibility mask 0xc100c. A name change
   * therefore re-reads contentVisible before deciding whether the vendor section shows.
   */
  private boolean onChangeViewModelVendorName(ObservableField viewModelVendorName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Address bit 0x8 is likewise part of 0xc100c and of the address-section mask 0xc1008. An
   * address change therefore re-evaluates the address card as well as the address text.
   */
  private boolean onChangeViewModelAddress(ObservableField viewModelAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelInfoText(ObservableField viewModelInfoText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmail(ObservableField viewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local id 6 is registered with updateLiveDataRegistration rather than updateRegistration. Its
   * change still arrives through onFieldChange and sets 0x40, which controls recycler visibility.
   */
  private boolean onChangeViewModelImageListLiveData(MutableLiveData viewModelImageListLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDescription(ObservableField viewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVendorInfo(ObservableField viewModelVendorInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNotes(ObservableField viewModelNotes, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x400 reloads the static map image from the coordinate pair.
   */
  private boolean onChangeViewModelLocationLatLng(ObservableField viewModelLocationLatLng, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSecondaryInfo(ObservableField viewModelSecondaryInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x1000 affects three outputs: the general content visibility, and, combined with the
   * address or vendor name, the address and vendor sections.
   */
  private boolean onChangeViewModelContentVisible(ObservableBoolean viewModelContentVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVendorImageUrl(ObservableField viewModelVendorImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8000 refills the recycler adapter's list. Recycler visibility is decided separately, by
   * the image-list LiveData bit 0x40.
   */
  private boolean onChangeViewModelImages(ObservableArrayList viewModelImages, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10000 is tested through mask 0xd0000, which is the full-rebind bit, the view-model bit
   * and this bit together.
   */
  private boolean onChangeViewModelTagsVisible(ObservableBoolean viewModelTagsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelValuePair(ObservableField viewModelValuePair, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 1 is accepted. Any other id returns false and leaves the binding unchanged.
    boolean variableSet = true;
    // 1 is the id of the view model variable
    if (1 == variableId) {
      this.viewModel = (DiscoveryDetailsViewModel) variable;
      synchronized (this) {
        // 0x40000 is part of every section mask. A new view model therefore re-reads every field,
        // and updateRegistration moves each watch from the old view model's observables to the new
        // ones.
        mDirtyFlags |= 0x40000L;
      }
      // Observers of this binding learn that variable 1 changed before the rebind is requested.
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the first argument that executeBindings gave to updateRegistration or
    // updateLiveDataRegistration, for example 12 for contentVisible. The cast in each case must
    // match the type registered under that id.
    switch (localFieldId) {
      case 0 :
        {
          return onChangeViewModelDetailText((ObservableField) object, fieldId);
        }
      case 1 :
        {
          return onChangeViewModelPhoneNumber((ObservableField) object, fieldId);
        }
      case 2 :
        {
          return onChangeViewModelVendorName((ObservableField) object, fieldId);
        }
      case 3 :
        {
          return onChangeViewModelAddress((ObservableField) object, fieldId);
        }
      case 4 :
        {
          return onChangeViewModelInfoText((ObservableField) object, fieldId);
        }
      case 5 :
        {
          return onChangeViewModelEmail((ObservableField) object, fieldId);
        }
      case 6 :
        {
          return onChangeViewModelImageListLiveData((MutableLiveData) object, fieldId);
        }
      case 7 :
        {
          return onChangeViewModelDescription((ObservableField) object, fieldId);
        }
      case 8 :
        {
          return onChangeViewModelVendorInfo((ObservableField) object, fieldId);
        }
      case 9 :
        {
          return onChangeViewModelNotes((ObservableField) object, fieldId);
        }
      case 10 :
        {
          return onChangeViewModelLocationLatLng((ObservableField) object, fieldId);
        }
      case 11 :
        {
          return onChangeViewModelSecondaryInfo((ObservableField) object, fieldId);
        }
      case 12 :
        {
          return onChangeViewModelContentVisible((ObservableBoolean) object, fieldId);
        }
      case 13 :
        {
          return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
      case 14 :
        {
          return onChangeViewModelVendorImageUrl((ObservableField) object, fieldId);
        }
      case 15 :
        {
          return onChangeViewModelImages((ObservableArrayList) object, fieldId);
        }
      case 16 :
        {
          return onChangeViewModelTagsVisible((ObservableBoolean) object, fieldId);
        }
      case 17 :
        {
          return onChangeViewModelValuePair((ObservableField) object, fieldId);
        }
      default :
        return false;
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is the number the ClickHandler was built with. Each case returns quietly when the
    // view model, its discovery, a nested value it needs, or the navigator is null. The view model
    // is read at click time, so after a swap the listeners act on the current one.
    switch(sourceId) {
      // Action button. It delegates to the view model without checking the discovery.
      case 1: {
        final DiscoveryDetailsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          viewModel.onActionClicked();
        }
        break;
      }
      // Banner image. The image viewer opens only when the discovery has a banner image URL.
      case 2: {
        final DiscoveryDetailsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          Discovery viewModelDiscovery = viewModel.discovery;
          if (viewModelDiscovery == null || viewModelDiscovery.getBannerImageUrl() == null) {
            break;
          }
          DiscoveryDetailsNavigator viewModelNavigator = viewModel.navigator;
          if (viewModelNavigator == null) {
            break;
          }
          viewModelNavigator.openImageViewer(viewModel.discovery.getBannerImageUrl());
        }
        break;
      }
      // Concession menu layout. The whole discovery object is passed to addToCalendar.
      case 3: {
        final DiscoveryDetailsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          Discovery viewModelDiscovery = viewModel.discovery;
          if (viewModelDiscovery == null) {
            break;
          }
          DiscoveryDetailsNavigator viewModelNavigator = viewModel.navigator;
          if (viewModelNavigator == null) {
            break;
          }
          viewModelNavigator.addToCalendar(viewModelDiscovery);
        }
        break;
      }
      // Title text. It has the same effect as the action button, calling onActionClicked.
      case 4: {
        final DiscoveryDetailsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          viewModel.onActionClicked();
        }
        break;
      }
      // Map image. Latitude and longitude are read from the location, narrowed to float, and
      // passed along with the location name.
      case 5: {
        final DiscoveryDetailsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          Discovery viewModelDiscovery = viewModel.discovery;
          if (viewModelDiscovery == null || viewModelDiscovery.getLocation() == null) {
            break;
          }
          DiscoveryDetailsNavigator viewModelNavigator = viewModel.navigator;
          if (viewModelNavigator == null) {
            break;
          }
          float viewModelDiscoveryLocationLatitude = (float) viewModel.discovery.getLocation().getLatitude();
          float viewModelDiscoveryLocationLongitude = (float) viewModel.discovery.getLocation().getLongitude();
          viewModelNavigator.openMapLocation(viewModelDiscoveryLocationLatitude, viewModelDiscoveryLocationLongitude, viewModel.discovery.getLocation().getName());
        }
        break;
      }
      // Location name and address layout. It makes the same checks as the map case, but openMapApp
      // receives the location name both as its first argument and as its last.
      case 6: {
        final DiscoveryDetailsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          Discovery viewModelDiscovery = viewModel.discovery;
          if (viewModelDiscovery == null || viewModelDiscovery.getLocation() == null) {
            break;
          }
          DiscoveryDetailsNavigator viewModelNavigator = viewModel.navigator;
          if (viewModelNavigator == null) {
            break;
          }
          String viewModelDiscoveryLocationName = viewModel.discovery.getLocation().getName();
          float viewModelDiscoveryLocationLatitude = (float) viewModel.discovery.getLocation().getLatitude();
          float viewModelDiscoveryLocationLongitude = (float) viewModel.discovery.getLocation().getLongitude();
          viewModelNavigator.openMapApp(viewModelDiscoveryLocationName, viewModelDiscoveryLocationLatitude, viewModelDiscoveryLocationLongitude, viewModel.discovery.getLocation().getName());
        }
        break;
      }
      // Phone number layout. This case needs getContact() to return a contact, because its phone
      // number is read without a null check.
      case 7: {
        final DiscoveryDetailsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          Discovery viewModelDiscovery = viewModel.discovery;
          if (viewModelDiscovery == null) {
            break;
          }
          // dial directly when only digits remain after stripping "+", spaces and dashes
          if (TextUtils.isDigitsOnly(StringsKt.replace(StringsKt.replace(StringsKt.replace(viewModelDiscovery.getContact().getPhoneNo(), "+", "", false), " ", "", false), "-", "", false))) {
            DiscoveryDetailsNavigator viewModelNavigator = viewModel.navigator;
            if (viewModelNavigator == null) {
              break;
            }
            // The stripped copy is used only for the digit test. dialPhone receives the original
            // string, so "+52 55-1234" arrives with its plus sign, space and dash intact.
            viewModelNavigator.dialPhone(viewModel.discovery.getContact().getPhoneNo());
            break;
          }
          DiscoveryDetailsNavigator viewModelNavigator = viewModel.navigator;
          if (viewModelNavigator == null) {
            break;
          }
          // Any other character, such as a letter or a parenthesis, sends the number here instead.
          // For example, "(55) 1234" keeps "(" and is dialled as written too.
          viewModelNavigator.dialPhone(viewModel.discovery.getContact().getPhoneNo());
        }
        break;
      }
      // Vendor logo. The code walks from discovery to vendor to image URL, stops at the first
      // null, and then opens that URL full screen.
      case 8: {
        final DiscoveryDetailsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
          Discovery viewModelDiscovery = viewModel.discovery;
          if (viewModelDiscovery == null) {
            break;
          }
          Vendor viewModelDiscoveryVendor = viewModelDiscovery.getVendor();
          if (viewModelDiscoveryVendor == null) {
            break;
          }
          String viewModelDiscoveryVendorImageUrl = viewModelDiscoveryVendor.getImageUrl();
          if (viewModelDiscoveryVendorImageUrl == null) {
            break;
          }
          DiscoveryDetailsNavigator viewModelNavigator = viewModel.navigator;
          if (viewModelNavigator == null) {
            break;
          }
          viewModelNavigator.openFullScreenImage(viewModelDiscoveryVendorImageUrl);
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. A change that arrives while views are being
    // updated therefore sets fresh bits and leads to another pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // A null view model is allowed. Every field then reads as null or false, all bound texts are
    // set to null, and each visibility rule below evaluates to GONE.
    DiscoveryDetailsViewModel viewModel = this.viewModel;
    kotlin.Pair viewModelValuePairGet = null;
    String viewModelVendorNameGet = null;
    String viewModelInfoTextGet;
    Spanned viewModelPhoneNumberGet;
    String viewModelEmailGet;
    String viewModelDetailTextGet;
    String viewModelDescriptionGet;
    String viewModelSecondaryInfoGet;
    boolean viewModelContentVisibleGet;
    String viewModelTitleGet;
    int viewModelContentVisibleViewStatus;
    String viewModelNotesGet;
    int viewModelNotesViewStatus;
    kotlin.Pair viewModelLocationLatLngGet;
    String viewModelVendorImageUrlGet;
    int viewModelDetailTextViewStatus;
    int viewModelDescriptionViewStatus;
    int viewModelSecondaryInfoViewStatus;
    ObservableField viewModelVendorName;
    ObservableArrayList<DiscoverImage> viewModelImages;
    ObservableField viewModelAddress;
    String viewModelAddressGet;
    int viewModelImagesViewStatus;
    int viewModelTagsVisibleViewStatus;
    int viewModelVendorInfoViewStatus;
    String viewModelVendorInfoGet;
    int viewModelInfoTextViewStatus;

    // Every bit set by the change, setVariable and invalidateAll paths lies inside 0xfffff. The
    // derived bits OR-ed in below all lie above it, the lowest being 1048576 (2^20), so adding
    // them never changes which low-bit section checks pass later in this method.
    if ((dirtyFlags & 0xfffffL) != 0L) {
      // Mask 0xc0001 is the full-rebind bit 0x80000, the view-model bit 0x40000 and the field's
      // own bit. Each section below uses the same pattern with its own bit.
      long detailTextDirtyFlags = dirtyFlags & 0xc0001L;
      if (detailTextDirtyFlags != 0L) {
        ObservableField viewModelDetailText = viewModel != null ? viewModel.detailText : null;
        // Registering under local id 0 replaces any earlier observable for that id. After a
        // view-model swap, only the new field is watched.
        updateRegistration(0, viewModelDetailText);
        viewModelDetailTextGet = viewModelDetailText != null ? (String) viewModelDetailText.get() : null;
        // TextUtils.isEmpty treats null and "" alike, so both hide the view. For example, "" gives
        // GONE and "Open daily" gives VISIBLE.
        boolean hasDetailText = !TextUtils.isEmpty(viewModelDetailTextGet);
        if (detailTextDirtyFlags != 0L) {
          dirtyFlags |= hasDetailText ? 549755813888L : 274877906944L;
        }
        viewModelDetailTextViewStatus = hasDetailText ? View.VISIBLE : View.GONE;
      } else {
        viewModelDetailTextGet = null;
        // This 0 is never applied. The detail view is updated only under the same 0xc0001 mask
        // that computed the real status.
        viewModelDetailTextViewStatus = 0;
      }

      if ((dirtyFlags & 0xc0002L) != 0L) {
        ObservableField viewModelPhoneNumber = viewModel != null ? viewModel.phoneNumber : null;
        updateRegistration(1, viewModelPhoneNumber);
        // The phone value is cast to Spanned rather than String, so any spans on it are kept when
        // it is set on the view.
        viewModelPhoneNumberGet = viewModelPhoneNumber != null ? (Spanned) viewModelPhoneNumber.get() : null;
      } else {
        viewModelPhoneNumberGet = null;
      }

      if ((dirtyFlags & 0xc0004L) != 0L) {
        // The observable itself is kept, not only its value, because the vendor-section step after
        // this block may read it again.
        viewModelVendorName = viewModel != null ? viewModel.vendorName : null;
        updateRegistration(2, viewModelVendorName);
        viewModelVendorNameGet = viewModelVendorName != null ? (String) viewModelVendorName.get() : null;
      } else {
        viewModelVendorName = null;
        viewModelVendorNameGet = null;
      }

      if ((dirtyFlags & 0xc0008L) != 0L) {
        // The address observable is kept for the same reason: the address-section step may re-read
        // it.
        viewModelAddress = viewModel != null ? viewModel.address : null;
        updateRegistration(3, viewModelAddress);
        viewModelAddressGet = viewModelAddress != null ? (String) viewModelAddress.get() : null;
      } else {
        viewModelAddress = null;
        viewModelAddressGet = null;
      }

      long infoTextDirtyFlags = dirtyFlags & 0xc0010L;
      if (infoTextDirtyFlags != 0L) {
        ObservableField viewModelInfoText = viewModel != null ? viewModel.infoText : null;
        updateRegistration(4, viewModelInfoText);
        viewModelInfoTextGet = viewModelInfoText != null ? (String) viewModelInfoText.get() : null;
        boolean hasInfoText = !TextUtils.isEmpty(viewModelInfoTextGet);
        if (infoTextDirtyFlags != 0L) {
          dirtyFlags |= hasInfoText ? 8796093022208L : 4398046511104L;
        }
        viewModelInfoTextViewStatus = hasInfoText ? View.VISIBLE : View.GONE;
      } else {
        viewModelInfoTextGet = null;
        viewModelInfoTextViewStatus = 0;
      }

      if ((dirtyFlags & 0xc0020L) != 0L) {
        ObservableField viewModelEmail = viewModel != null ? viewModel.email : null;
        updateRegistration(5, viewModelEmail);
        viewModelEmailGet = viewModelEmail != null ? (String) viewModelEmail.get() : null;
      } else {
        viewModelEmailGet = null;
      }

      long imageListDirtyFlags = dirtyFlags & 0xc0040L;
      if (imageListDirtyFlags != 0L) {
        LiveData viewModelImageListLiveData = viewModel != null ? viewModel.imageListLiveData : null;
        // register as a LiveData observer
        updateLiveDataRegistration(6, viewModelImageListLiveData);
        // Recycler visibility depends on this LiveData list, not on the images list. A null or
        // empty list gives GONE; a list of three entries gives VISIBLE.
        List viewModelImageListGet = viewModelImageListLiveData != null ? (List) viewModelImageListLiveData.getValue() : null;
        boolean hasImages = (viewModelImageListGet != null ? viewModelImageListGet.size() : 0) > 0;
        if (imageListDirtyFlags != 0L) {
          dirtyFlags |= hasImages ? 33554432L : 16777216L;
        }
        viewModelImagesViewStatus = hasImages ? View.VISIBLE : View.GONE;
      } else {
        viewModelImagesViewStatus = 0;
      }

      long descriptionDirtyFlags = dirtyFlags & 0xc0080L;
      if (descriptionDirtyFlags != 0L) {
        ObservableField viewModelDescription = viewModel != null ? viewModel.description : null;
        updateRegistration(7, viewModelDescription);
        viewModelDescriptionGet = viewModelDescription != null ? (String) viewModelDescription.get() : null;
        boolean hasDescription = !TextUtils.isEmpty(viewModelDescriptionGet);
        if (descriptionDirtyFlags != 0L) {
          dirtyFlags |= hasDescription ? 134217728L : 67108864L;
        }
        viewModelDescriptionViewStatus = hasDescription ? View.VISIBLE : View.GONE;
      } else {
        viewModelDescriptionGet = null;
        viewModelDescriptionViewStatus = 0;
      }

      // The vendor info text, not the address, later fills addressText and decides its visibility.
      long vendorInfoDirtyFlags = dirtyFlags & 0xc0100L;
      if (vendorInfoDirtyFlags != 0L) {
        ObservableField viewModelVendorInfo = viewModel != null ? viewModel.vendorInfo : null;
        updateRegistration(8, viewModelVendorInfo);
        viewModelVendorInfoGet = viewModelVendorInfo != null ? (String) viewModelVendorInfo.get() : null;
        boolean hasVendorInfo = !TextUtils.isEmpty(viewModelVendorInfoGet);
        if (vendorInfoDirtyFlags != 0L) {
          dirtyFlags |= hasVendorInfo ? 8388608L : 4194304L;
        }
        viewModelVendorInfoViewStatus = hasVendorInfo ? View.VISIBLE : View.GONE;
      } else {
        viewModelVendorInfoGet = null;
        viewModelVendorInfoViewStatus = 0;
      }

      long notesDirtyFlags = dirtyFlags & 0xc0200L;
      if (notesDirtyFlags != 0L) {
        ObservableField viewModelNotes = viewModel != null ? viewModel.notes : null;
        updateRegistration(9, viewModelNotes);
        viewModelNotesGet = viewModelNotes != null ? (String) viewModelNotes.get() : null;
        boolean hasNotes = !TextUtils.isEmpty(viewModelNotesGet);
        if (notesDirtyFlags != 0L) {
          dirtyFlags |= hasNotes ? 35184372088832L : 17592186044416L;
        }
        viewModelNotesViewStatus = hasNotes ? View.VISIBLE : View.GONE;
      } else {
        viewModelNotesGet = null;
        viewModelNotesViewStatus = 0;
      }

      if ((dirtyFlags & 0xc0400L) != 0L) {
        // The coordinate pair is read here but used only by the map-loading step further down.
        ObservableField viewModelLocationLatLng = viewModel != null ? viewModel.locationLatLng : null;
        updateRegistration(10, viewModelLocationLatLng);
        viewModelLocationLatLngGet = viewModelLocationLatLng != null ? (kotlin.Pair) viewModelLocationLatLng.get() : null;
      } else {
        viewModelLocationLatLngGet = null;
      }

      long secondaryInfoDirtyFlags = dirtyFlags & 0xc0800L;
      if (secondaryInfoDirtyFlags != 0L) {
        ObservableField viewModelSecondaryInfo = viewModel != null ? viewModel.secondaryInfo : null;
        updateRegistration(11, viewModelSecondaryInfo);
        viewModelSecondaryInfoGet = viewModelSecondaryInfo != null ? (String) viewModelSecondaryInfo.get() : null;
        boolean hasSecondaryInfo = !TextUtils.isEmpty(viewModelSecondaryInfoGet);
        if (secondaryInfoDirtyFlags != 0L) {
          dirtyFlags |= hasSecondaryInfo ? 2097152L : 1048576L;
        }
        viewModelSecondaryInfoViewStatus = hasSecondaryInfo ? View.VISIBLE : View.GONE;
      } else {
        viewModelSecondaryInfoGet = null;
        viewModelSecondaryInfoViewStatus = 0;
      }

      // Mask 0xc100c adds the vendor-name bit 0x4 and the address bit 0x8 to contentVisible's own
      // 0x1000, because the vendor and address sections both depend on this value.
      if ((dirtyFlags & 0xc100cL) != 0L) {
        ObservableBoolean viewModelContentVisible = viewModel != null ? viewModel.contentVisible : null;
        updateRegistration(12, viewModelContentVisible);
        viewModelContentVisibleGet = viewModelContentVisible != null ? viewModelContentVisible.get() : false;
        // Each inner test picks one bit of a pair. The vendor and address steps after this block
        // test 0x800000000 and 0x200000000, which are set only when content is visible and the
        // matching section mask fires.
        if ((dirtyFlags & 0xc1000L) != 0L) {
          dirtyFlags |= viewModelContentVisibleGet ? 2147483648L : 1073741824L;
        }
        if ((dirtyFlags & 0xc1008L) != 0L) {
          if (viewModelContentVisibleGet) {
            dirtyFlags |= 0x200000000L;
          } else {
            dirtyFlags |= 0x100000000L;
          }
        }
        if ((dirtyFlags & 0xc1004L) != 0L) {
          if (viewModelContentVisibleGet) {
            dirtyFlags |= 0x800000000L;
          } else {
            dirtyFlags |= 0x400000000L;
          }
        }
        // GONE requires both a dirty contentVisible bit and a false value. When that bit is clean,
        // the VISIBLE set here is never applied, because the views are updated only under 0xc1000.
        if ((dirtyFlags & 0xc1000L) != 0L && !viewModelContentVisibleGet) {
          viewModelContentVisibleViewStatus = View.GONE;
        } else {
          viewModelContentVisibleViewStatus = View.VISIBLE;
        }
      } else {
        viewModelContentVisibleGet = false;
        viewModelContentVisibleViewStatus = 0;
      }

      if ((dirtyFlags & 0xc2000L) != 0L) {
        ObservableField viewModelTitle = viewModel != null ? viewModel.title : null;
        updateRegistration(13, viewModelTitle);
        viewModelTitleGet = viewModelTitle != null ? (String) viewModelTitle.get() : null;
      } else {
        viewModelTitleGet = null;
      }

      if ((dirtyFlags & 0xc4000L) != 0L) {
        ObservableField viewModelVendorImageUrl = viewModel != null ? viewModel.vendorImageUrl : null;
        updateRegistration(14, viewModelVendorImageUrl);
        viewModelVendorImageUrlGet = viewModelVendorImageUrl != null ? (String) viewModelVendorImageUrl.get() : null;
      } else {
        viewModelVendorImageUrlGet = null;
      }

      if ((dirtyFlags & 0xc8000L) != 0L) {
        // The observable list is only registered here. Its contents are copied into the adapter
        // near the end of the method.
        viewModelImages = viewModel != null ? viewModel.images : null;
        updateRegistration(15, viewModelImages);
      } else {
        viewModelImages = null;
      }

      long tagsVisibleDirtyFlags = dirtyFlags & 0xd0000L;
      if (tagsVisibleDirtyFlags != 0L) {
        ObservableBoolean viewModelTagsVisible = viewModel != null ? viewModel.tagsVisible : null;
        updateRegistration(16, viewModelTagsVisible);
        // A missing tagsVisible observable reads as false, which hides tagsText.
        boolean viewModelTagsVisibleGet = viewModelTagsVisible != null ? viewModelTagsVisible.get() : false;
        if (tagsVisibleDirtyFlags != 0L) {
          dirtyFlags |= viewModelTagsVisibleGet ? 137438953472L : 68719476736L;
        }
        viewModelTagsVisibleViewStatus = viewModelTagsVisibleGet ? View.VISIBLE : View.GONE;
      } else {
        viewModelTagsVisibleViewStatus = 0;
      }

      // The pair is assigned only when the observable exists. Otherwise it keeps its null starting
      // value, and bindValuePair receives null.
      if ((dirtyFlags & 0xe0000L) != 0L) {
        ObservableField viewModelValuePair = viewModel != null ? viewModel.valuePair : null;
        updateRegistration(17, viewModelValuePair);
        if (viewModelValuePair != null) {
          viewModelValuePairGet = (kotlin.Pair) viewModelValuePair.get();
        }
      }
    } else {
      // Nothing is dirty in the low bits, so every value falls back to null, false or 0. No view
      // update below runs, because all their masks lie within those bits.
      viewModelVendorImageUrlGet = null;
      viewModelVendorInfoGet = null;
      viewModelNotesGet = null;
      viewModelLocationLatLngGet = null;
      viewModelValuePairGet = null;
      viewModelImages = null;
      viewModelVendorName = null;
      viewModelAddressGet = null;
      viewModelAddress = null;
      viewModelDescriptionGet = null;
      viewModelDetailTextGet = null;
      viewModelEmailGet = null;
      viewModelPhoneNumberGet = null;
      viewModelInfoTextGet = null;
      viewModelSecondaryInfoGet = null;
      viewModelTitleGet = null;
      viewModelContentVisibleGet = false;
      viewModelVendorInfoViewStatus = 0;
      viewModelTagsVisibleViewStatus = 0;
      viewModelImagesViewStatus = 0;
      viewModelContentVisibleViewStatus = 0;
      viewModelNotesViewStatus = 0;
      viewModelSecondaryInfoViewStatus = 0;
      viewModelInfoTextViewStatus = 0;
      viewModelDetailTextViewStatus = 0;
      viewModelDescriptionViewStatus = 0;
    }

    boolean hasVendorName;
    // The second phase re-reads the vendor name only when content is visible and the vendor
    // section is dirty. An empty or missing name then hides the vendor section.
    if ((dirtyFlags & 0x800000000L) != 0L) {
      if (viewModel != null) {
        viewModelVendorName = viewModel.vendorName;
      }
      updateRegistration(2, viewModelVendorName);
      if (viewModelVendorName != null) {
        viewModelVendorNameGet = (String) viewModelVendorName.get();
      }
      hasVendorName = !TextUtils.isEmpty(viewModelVendorNameGet);
    } else {
      hasVendorName = false;
    }

    boolean hasAddress;
    // The address is re-read under the same conditions, using bit 0x200000000.
    if ((dirtyFlags & 0x200000000L) != 0L) {
      if (viewModel != null) {
        viewModelAddress = viewModel.address;
      }
      updateRegistration(3, viewModelAddress);
      if (viewModelAddress != null) {
        viewModelAddressGet = (String) viewModelAddress.get();
      }
      hasAddress = !TextUtils.isEmpty(viewModelAddressGet);
    } else {
      hasAddress = false;
    }

    // The address card and its header show only when content is visible and the address is
    // non-empty. For example, visible with "" gives GONE, hidden with "Main St 5" gives GONE, and
    // visible with "Main St 5" gives VISIBLE.
    long addressSectionDirtyFlags = dirtyFlags & 0xc1008L;
    int addressSectionViewStatus;
    if (addressSectionDirtyFlags != 0L) {
      if (!viewModelContentVisibleGet) {
        hasAddress = false;
      }
      if (addressSectionDirtyFlags != 0L) {
        dirtyFlags |= hasAddress ? 2199023255552L : 1099511627776L;
      }
      addressSectionViewStatus = hasAddress ? View.VISIBLE : View.GONE;
    } else {
      addressSectionViewStatus = 0;
    }

    // The same rule decides priceLayout, using the vendor name in place of the address.
    long vendorSectionDirtyFlags = dirtyFlags & 0xc1004L;
    int vendorSectionViewStatus;
    if (vendorSectionDirtyFlags != 0L) {
      if (!viewModelContentVisibleGet) {
        hasVendorName = false;
      }
      if (vendorSectionDirtyFlags != 0L) {
        dirtyFlags |= hasVendorName ? 536870912L : 268435456L;
      }
      vendorSectionViewStatus = hasVendorName ? View.VISIBLE : View.GONE;
    } else {
      vendorSectionViewStatus = 0;
    }

    // Listeners are attached only on a full invalidation, which the constructor triggers once. A
    // view-model swap does not need to reattach them, because they read this.viewModel at click
    // time.
    if ((dirtyFlags & 0x80000L) != 0L) {
      this.bannerImage.setOnClickListener(mCallback143);
      this.mapImage.setOnClickListener(mCallback146);
      this.vendorLogoImageView.setOnClickListener(mCallback141);
      this.actionButton.setOnClickListener(mCallback138);
      this.titleText.setOnClickListener(mCallback145);
      this.concessionMenuLayout.setOnClickListener(mCallback144);
      this.locationNameAddressLayout.setOnClickListener(mCallback147);
      this.phoneNumberLayout.setOnClickListener(mCallback140);
    }
    if ((dirtyFlags & 0xc0400L) != 0L) {
      ImageView mapImage = this.mapImage;
      // Loading is skipped entirely when ViewBindingAdapters reports the view's context as gone,
      // so the image keeps whatever it showed before.
      if (!ViewBindingAdapters.isActivityGone(mapImage.getContext())) {
        if (viewModelLocationLatLngGet != null) {
          Object latitude = viewModelLocationLatLngGet.getFirst();
          // 400 is treated as a missing coordinate
          if (latitude != null && (viewModelLocationLatLngGet.getSecond() != null && ((Double) latitude).doubleValue() != 400.0
              && ((Double) viewModelLocationLatLngGet.getSecond()).doubleValue() != 400.0)) {
            // The height follows the view's shape. A 1200 by 600 view gives a ratio of 2, so the
            // height is 300. A 0 by 0 view gives NaN, falls back to 1.7777778, and gets 337. A
            // zero height with a positive width gives an infinite ratio, so the height is 0.
            float aspectRatio = (float) mapImage.getWidth() / mapImage.getHeight();
            int mapHeight = (int) (600.0F / (Float.isNaN(aspectRatio) ? 1.7777778F : aspectRatio));
            // The static map is requested 600 wide with the computed height, and the key from
            // ApiKeyProvider is appended as a query parameter. If the load fails, no_image is
            // shown.
            GlideImageLoader.with(mapImage)
                .load(MapsUrlBuilder.buildStaticMapUrl(((Double) viewModelLocationLatLngGet.getFirst()).floatValue(), ((Double) viewModelLocationLatLngGet.getSecond()).floatValue(), 600, mapHeight, 17, true) + "&key=" + ApiKeyProvider.getApiKey())
                .error(R.drawable.no_image).into(mapImage);
          } else {
            // A null latitude or longitude, or either one equal to 400.0, shows no_image without
            // any network request.
            GlideImageLoader.with(mapImage).load(R.drawable.no_image)
                .into(mapImage);
          }
        } else {
          GlideImageLoader.with(mapImage).load(R.drawable.no_image)
              .into(mapImage);
        }
      }
    }
    if ((dirtyFlags & 0xc4000L) != 0L) {
      // The vendor logo reloads whenever its URL, the view model, or a full rebind marks it dirty.
      // A null URL is passed through unchanged.
      ViewBindingAdapters.loadImage(this.vendorLogoImageView, viewModelVendorImageUrlGet, 0);
    }
    if ((dirtyFlags & 0xc1000L) != 0L) {
      // One shared status drives these nine views together, so they all appear or disappear as a
      // group.
      this.actionButton.setVisibility(viewModelContentVisibleViewStatus);
      this.titleText.setVisibility(viewModelContentVisibleViewStatus);
      this.divider.setVisibility(viewModelContentVisibleViewStatus);
      this.infoLayout.setVisibility(viewModelContentVisibleViewStatus);
      this.detailsLayout.setVisibility(viewModelContentVisibleViewStatus);
      this.separatorView.setVisibility(viewModelContentVisibleViewStatus);
      this.footerDivider.setVisibility(viewModelContentVisibleViewStatus);
      this.ratingLayout.setVisibility(viewModelContentVisibleViewStatus);
      this.sectionHeaderTextView.setVisibility(viewModelContentVisibleViewStatus);
    }
    if ((dirtyFlags & 0xc1008L) != 0L) {
      // The card and the location header share the address-section status, so an empty address
      // hides both.
      this.cardContainer.setVisibility(addressSectionViewStatus);
      this.locationHeaderTextView.setVisibility(addressSectionViewStatus);
    }
    if ((dirtyFlags & 0xc0200L) != 0L) {
      // The notes text, its header and bottomDivider share one visibility, so an empty note hides
      // all three.
      this.bottomDivider.setVisibility(viewModelNotesViewStatus);
      TextViewBindingAdapter.setText(this.notesTextView, viewModelNotesGet);
      this.notesTextView.setVisibility(viewModelNotesViewStatus);
      this.notesHeaderTextView.setVisibility(viewModelNotesViewStatus);
    }
    if ((dirtyFlags & 0xc1004L) != 0L) {
      // priceLayout follows the vendor-section status, so it shows only with visible content and a
      // non-empty vendor name.
      this.priceLayout.setVisibility(vendorSectionViewStatus);
    }
    if ((dirtyFlags & 0xc0004L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, viewModelVendorNameGet);
    }
    if ((dirtyFlags & 0xc0100L) != 0L) {
      TextViewBindingAdapter.setText(this.addressText, viewModelVendorInfoGet);
      this.addressText.setVisibility(viewModelVendorInfoViewStatus);
    }
    if ((dirtyFlags & 0xd0000L) != 0L) {
      // Only the visibility of tagsText is bound here. Its text is not set by this binding.
      this.tagsText.setVisibility(viewModelTagsVisibleViewStatus);
    }
    if ((dirtyFlags & 0xc0040L) != 0L) {
      // Uses the status computed from the image-list LiveData size.
      this.recyclerView.setVisibility(viewModelImagesViewStatus);
    }
    if ((dirtyFlags & 0xc8000L) != 0L) {
      // The adapter's own list is cleared and refilled from the observable list, and
      // notifyDataSetChanged then redraws every row. If no adapter is set yet, this step does
      // nothing until the next 0x8000 change or full rebind.
      DiscoverImageAdapter adapter = (DiscoverImageAdapter) this.recyclerView.getAdapter();
      if (adapter != null) {
        adapter.images.clear();
        adapter.images.addAll(viewModelImages);
        // notify the adapter that its data changed
        adapter.notifyDataSetChanged();
      }
    }
    if ((dirtyFlags & 0xe0000L) != 0L) {
      // The pair is passed as read, possibly null, and ViewBindingAdapters.bindValuePair decides
      // how to show it.
      ViewBindingAdapters.bindValuePair(this.valuePairTextView, viewModelValuePairGet);
    }
    if ((dirtyFlags & 0xc0080L) != 0L) {
      TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionGet);
      this.descriptionTextView.setVisibility(viewModelDescriptionViewStatus);
    }
    if ((dirtyFlags & 0xc0001L) != 0L) {
      // Detail text and its visibility are set together, so an empty string both clears the text
      // and hides the view.
      TextViewBindingAdapter.setText(this.detailTextView, viewModelDetailTextGet);
      this.detailTextView.setVisibility(viewModelDetailTextViewStatus);
    }
    if ((dirtyFlags & 0xc0020L) != 0L) {
      TextViewBindingAdapter.setText(this.emailTextView, viewModelEmailGet);
    }
    if ((dirtyFlags & 0xc0008L) != 0L) {
      TextViewBindingAdapter.setText(this.addressTextView, viewModelAddressGet);
    }
    if ((dirtyFlags & 0xc0002L) != 0L) {
      // The Spanned phone number goes to phoneNumberLayout, the same view whose click listener
      // dials that number.
      TextViewBindingAdapter.setText(this.phoneNumberLayout, viewModelPhoneNumberGet);
    }
    if ((dirtyFlags & 0xc0010L) != 0L) {
      TextViewBindingAdapter.setText(this.infoTextView, viewModelInfoTextGet);
      // The info text and its label share one visibility, so the label never shows without a
      // value.
      this.infoTextView.setVisibility(viewModelInfoTextViewStatus);
      this.infoLabelTextView.setVisibility(viewModelInfoTextViewStatus);
    }
    if ((dirtyFlags & 0xc0800L) != 0L) {
      TextViewBindingAdapter.setText(this.secondaryInfoTextView, viewModelSecondaryInfoGet);
      this.secondaryInfoTextView.setVisibility(viewModelSecondaryInfoViewStatus);
    }
    if ((dirtyFlags & 0xc2000L) != 0L) {
      // The title is bound as text only. Its visibility is left to whatever the layout defines.
      TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGet);
    }
  }
}
