package solbetro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.calendar.callbacks.MultiCallback;
import app.databinding.SolbeTroBinding;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.uiutil.SpacingItemDecoration;

import gallery.ui.GalleryAdapter;
import gallery.ui.GalleryItemViewModel;

import gv.a0_2;
import gv.f_2;

import java.util.ArrayList;
import java.util.Calendar;

import r3.y_2;

import wu.c_2;

/**
 * Shows the gallery items of one year in a three-column grid. Tapping an item opens the photo
 * pager at that item.
 */
@kotlin.Metadata
public final class SolbeTroItemFragment
  extends SolbeTroItemBaseFragment
  implements SolbeTroItemContract
{
  public static final Companion Companion = new Companion(null);
  public GalleryAdapter adapter;
  public SolbeTroBinding binding;
  public GridLayoutManager layoutManager;
  public final GalleryItemViewModel.Listener listener;
  public int selectedYear;
  public final c_2 viewModel$delegate;
  
  public SolbeTroItemFragment()
  {
    // the view model is kept in this fragment's own store
    viewModel$delegate = y_2.a(this, a0_2.a(SolbeTroItemViewModel.class), () -> getViewModelStore(), null);
    adapter = new GalleryAdapter(new ArrayList<>());
    layoutManager = new GridLayoutManager(M0(), 3);
    listener = new GalleryItemViewModel.Listener()
    {
      @Override
      public void onItemClick(GalleryItem paramAnonymousGalleryItem, int paramAnonymousInt)
      {
        // Passes the view model's current item list and the tapped position, so the pager can
        // start at the tapped item.
        PhotoViewPagerActivity.Companion.start(U3(), getViewModel().galleryItems.d(), paramAnonymousInt, true, true, false);
      }

      @Override
      public void onRetryClick() {}
    };
  }

  public static final class Companion {
    public Companion(f_2 paramAnonymousDefaultConstructorMarker) {}
  }

  @Override
  public int getBindingVariable()
  {
    return 1;
  }

  @Override
  public int getLayoutResId()
  {
    return com.velrobex.mexicocalendar.R.layout.fragment_year_gallery_item;
  }

  @Override
  public SolbeTroItemViewModel getViewModel()
  {
    return (SolbeTroItemViewModel)viewModel$delegate.getValue();
  }

  @Override
  public void B3(Bundle paramBundle)
  {
    super.B3(paramBundle);
    ((SolbeTroItemViewModel)viewModel$delegate.getValue()).navigator = this;
    adapter.listener = listener;
    // When no "year" argument is set, the current year is used (field 1 is Calendar.YEAR). The
    // view model's year must be set before any load starts.
    selectedYear = V3().getInt("year", Calendar.getInstance().get(1));
    getViewModel().year = selectedYear;
  }
  
  @Override
  public View C3(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View view = super.C3(paramLayoutInflater, paramViewGroup, paramBundle);
    binding = ((SolbeTroBinding)viewDataBinding);
    binding.recyclerView.setLayoutManager(layoutManager);
    // The RecyclerView's own size does not change when the adapter content changes.
    binding.recyclerView.setHasFixedSize(true);
    int i = n3().getDimensionPixelSize(com.velrobex.mexicocalendar.R.dimen.main_activity_action_square_margin);
    binding.recyclerView.i(new SpacingItemDecoration(i));
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerView.setAdapter(adapter);
    getViewModel().galleryItems.e(t3(), new MultiCallback(this));
    return view;
  }
  
  @Override
  public void N3(View paramView, Bundle paramBundle)
  {
    super.N3(paramView, paramBundle);
    // Only the current year is refreshed when the view is created. Other years keep whatever data
    // the view model already holds.
    if (Calendar.getInstance().get(1) == selectedYear) {
      getViewModel().refresh();
    }
  }
}
