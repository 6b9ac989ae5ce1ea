/*
 * Binds a list card layout to a CardListViewModel. Six observable string fields feed an image URL
 * and five texts (title, subtitle, caption, footer and date), and a click on the inner layout goes
 * to the view model's listener. Field changes and setViewModel set bits in dirtyFlags and request
 * a rebind. executeBindings then re-reads only the fields whose bit, or a shared bit, is set, and
 * writes only their views. The constructor's invalidateAll makes the first pass bind every field
 * and attach the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;

import app.binding.ViewBindingAdapters;
import app.exhibition.ui.CardListViewModel;
import callback.ClickHandler;

public class MainCardItemBinding extends MainCardItemBindingBase
  implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewIndexes = null;

  /**
   * This is the card's inner layout. It, not the MaterialCardView, receives the click listener.
   */
  public final RelativeLayout cardLayout;
  public final View.OnClickListener clickCallback;

  /**
   * Bits: 1 image URL, 2 title, 4 caption, 8 subtitle, 16 footer, 32 date, 64 view model replaced,
   * 128 full invalidation.
   */
  public long dirtyFlags = -1L;

  public MainCardItemBinding(DataBindingComponent bindings, View root) {
    // The 8 is the number of bound views. Both lookup tables are null because no view is found by
    // id and no layout is included.
    this(bindings, root, mapBindings(bindings, root, 8, includedLayouts, sViewIndexes));
  }

  // Views found by mapBindings, indexed by their binding position
  private MainCardItemBinding(DataBindingComponent bindings, View root, Object[] views) {
    // The 6 is the number of observable slots, 0 to 5 in onFieldChange. Array positions do not
    // follow parameter order; for example, views[6] is the footer and views[3] the title.
    super(bindings, root, 6, (MaterialCardView) views[0], (RoundedImageView) views[2], (TextView) views[6],
        (TextView) views[3], (TextView) views[5], (TextView) views[4], (TextView) views[7]);

    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.cardLayout = ((RelativeLayout) views[1]);
    this.cardLayout.setTag(null);
    this.textViewFooter.setTag(null);
    this.textViewTitle.setTag(null);
    this.textViewSubtitle.setTag(null);
    this.textViewCaption.setTag(null);
    this.textViewDate.setTag(null);

    root.setTag(R.id.dataBinding, this);
    this.clickCallback = new ClickHandler(this, 1);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 128 is part of every mask in executeBindings, so it alone rebinds every field and
      // reattaches the click listener.
      this.dirtyFlags = 128L;
    }

    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateRegistration: 0 image URL, 1 title, 2 caption,
    // 3 subtitle, 4 footer, 5 date. Any other id returns false.
    switch (localFieldId) {
      case 0 :{
        return onChangeVMItemImageUrl((ObservableField<String>) object, fieldId);
      }
      case 1 :{
        return onChangeVMItemTitle((ObservableField<String>) object, fieldId);
      }
      case 2 :{
        return onChangeVMItemCaption((ObservableField<String>) object, fieldId);
      }
      case 3 :{
        return onChangeVMItemSubtitle((ObservableField<String>) object, fieldId);
      }
      case 4 :{
        return onChangeVMItemFooter((ObservableField<String>) object, fieldId);
      }
      case 5 :{
        return onChangeVMItemDate((ObservableField<String>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeVMItemImageUrl(ObservableField<String> VMItemImageUrl, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    }

    return false;
  }
  private boolean onChangeVMItemTitle(ObservableField<String> VMItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    }

    return false;
  }
  private boolean onChangeVMItemCaption(ObservableField<String> VMItemCaption, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }

      return true;
    }

    return false;
  }
  private boolean onChangeVMItemSubtitle(ObservableField<String> VMItemSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 8L;
      }

      return true;
    }

    return false;
  }
  private boolean onChangeVMItemFooter(ObservableField<String> VMItemFooter, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 16L;
      }

      return true;
    }

    return false;
  }
  private boolean onChangeVMItemDate(ObservableField<String> VMItemDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 32L;
      }

      return true;
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((CardListViewModel) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(CardListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 64 is in every field mask (193 to 224), so a new view model re-reads all six fields
      // and moves the listeners to its observables.
      this.dirtyFlags |= 64L;
    }

    notifyPropertyChanged(1);

    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // viewModel is read once, so the null check and the call see the same object. With none set,
    // the click is ignored.
    CardListViewModel logicView = this.viewModel;

    if (logicView != null) {

      // item, source and extra are read when the click happens, not at bind time.
      logicView.listener.onCardClicked(logicView.item, logicView.source, logicView.extra);
    }
  }

  @Override
  public void executeBindings() {
    long DirtyFlags = 0L;
    synchronized (this) {
      // The bits are taken and cleared under the lock, so bits set during this pass schedule
      // another pass.
      DirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CardListViewModel viewModel = this.viewModel;
    String vMItemImageUrlGet = null;
    String vMItemTitleGet = null;
    String vMItemCaptionGet = null;
    String vMItemSubtitleGet = null;
    String vMItemFooterGet = null;
    String vMItemDateGet = null;

    if ((DirtyFlags & 255L) != 0) {

        // Each mask is 192 (full invalidation or new view model) plus one field bit. For example,
        // a caption change alone gives flags 4, which matches only 196, so only the caption text
        // is rewritten.
        if ((DirtyFlags & 193L) != 0) {

            ObservableField<String> vMItemImageUrl = (viewModel == null) ? (null) : (viewModel.imageUrl);
            // Registering null when there is no view model removes the listener this slot held on
            // an earlier model. The URL passed on is then null.
            updateRegistration(0, vMItemImageUrl);


            if (vMItemImageUrl != null) {
            vMItemImageUrlGet = vMItemImageUrl.get();
            }
        }
        if ((DirtyFlags & 194L) != 0) {

            ObservableField<String> vMItemTitle = (viewModel == null) ? (null) : (viewModel.title);
            updateRegistration(1, vMItemTitle);


            if (vMItemTitle != null) {
            vMItemTitleGet = vMItemTitle.get();
            }
        }
        if ((DirtyFlags & 196L) != 0) {

            ObservableField<String> vMItemCaption = (viewModel == null) ? (null) : (viewModel.caption);
            updateRegistration(2, vMItemCaption);


            if (vMItemCaption != null) {
            vMItemCaptionGet = vMItemCaption.get();
            }
        }
        if ((DirtyFlags & 200L) != 0) {

            ObservableField<String> vMItemSubtitle = (viewModel == null) ? (null) : (viewModel.subtitle);
            updateRegistration(3, vMItemSubtitle);


            if (vMItemSubtitle != null) {
            vMItemSubtitleGet = vMItemSubtitle.get();
            }
        }
        if ((DirtyFlags & 208L) != 0) {

            ObservableField<String> vMItemFooter = (viewModel == null) ? (null) : (viewModel.footer);
            updateRegistration(4, vMItemFooter);


            if (vMItemFooter != null) {
            vMItemFooterGet = vMItemFooter.get();
            }
        }
        if ((DirtyFlags & 224L) != 0) {

            ObservableField<String> vMItemDate = (viewModel == null) ? (null) : (viewModel.date);
            updateRegistration(5, vMItemDate);


            if (vMItemDate != null) {
            vMItemDateGet = vMItemDate.get();
            }
        }
    }

    if ((DirtyFlags & 193L) != 0) {

        // Only the URL varies here and the last argument is fixed at 0. SquareCardItemBinding
        // calls the same adapter with a null URL and an int value instead.
        ViewBindingAdapters.loadRoundedImage(this.imageView, vMItemImageUrlGet, 0);
    }
    if ((DirtyFlags & 128L) != 0) {

        // This runs only on full invalidation. The listener attached in the first pass stays
        // through later partial rebinds.
        this.cardLayout.setOnClickListener(this.clickCallback);
    }
    if ((DirtyFlags & 208L) != 0) {

        TextViewBindingAdapter.setText(this.textViewFooter, vMItemFooterGet);
    }
    if ((DirtyFlags & 194L) != 0) {

        TextViewBindingAdapter.setText(this.textViewTitle, vMItemTitleGet);
    }
    if ((DirtyFlags & 200L) != 0) {

        TextViewBindingAdapter.setText(this.textViewSubtitle, vMItemSubtitleGet);
    }
    if ((DirtyFlags & 196L) != 0) {

        TextViewBindingAdapter.setText(this.textViewCaption, vMItemCaptionGet);
    }
    if ((DirtyFlags & 224L) != 0) {

        TextViewBindingAdapter.setText(this.textViewDate, vMItemDateGet);
    }
  }
}
