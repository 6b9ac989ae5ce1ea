/*
 * Shows one year's gallery items in a three-column grid. onCreate registers this fragment as the
 * view model's navigator, gives the adapter its click listener, and stores the year from the
 * arguments in both the fragment and the view model. onCreateView sets up the RecyclerView and
 * observes the view model's galleryItems through a MultiCallback. onViewCreated refreshes the view
 * model only when the shown year is the current one. Clicking an item opens PhotoViewPagerActivity
 * with the view model's items, and onAction triggers a refresh.
 */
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

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Lazy;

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
  /**
   * Taken from the "year" argument, defaulting to the current year; it is compared with the
   * current year in onViewCreated.
   */
  public int selectedYear;
  public final Lazy<SolbeTroItemViewModel> viewModel$delegate;
  
  public SolbeTroItemFragment()
  {
    // the view model is kept in this fragment's own store
    viewModel$delegate = kotlin.LazyKt.lazy(() -> new androidx.lifecycle.ViewModelProvider(this).get(SolbeTroItemViewModel.class));
    // The adapter starts with an empty list, and its listener is only attached in onCreate.
    adapter = new GalleryAdapter(new ArrayList<>());
    layoutManager = null;
    listener = new GalleryItemViewModel.Listener()
    {
      @Override
      public void onItemClick(GalleryItem paramAnonymousGalleryItem, int paramAnonymousInt)
      {
        // Passes the view model's items list together with the clicked position, so the position
        // must index into that list.
        PhotoViewPagerActivity.Companion.startWithItems(requireActivity(), getViewModel().items, paramAnonymousInt, true, true, false);
      }

      @Override
      public void onAction() {
        getViewModel().refresh();
      }
    };
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker paramAnonymousDefaultConstructorMarker) {}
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
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    ((SolbeTroItemViewModel)viewModel$delegate.getValue()).navigator = this;
    adapter.listener = listener;
    // Calendar.get(1) reads Calendar.YEAR, so a missing "year" argument means the current year.
    selectedYear = requireArguments().getInt("year", Calendar.getInstance().get(1));
    getViewModel().year = selectedYear;
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View view = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    binding = ((SolbeTroBinding)viewDataBinding);
    // The grid needs the fragment's context, which it has from onAttach.
    layoutManager = new GridLayoutManager(requireContext(), 3);
    binding.recyclerView.setLayoutManager(layoutManager);
    // Tells the RecyclerView that adapter changes don't change its own size, so item updates need
    // no relayout of the list itself.
    binding.recyclerView.setHasFixedSize(true);
    int i = getResources().getDimensionPixelSize(com.velrobex.mexicocalendar.R.dimen.main_activity_action_square_margin);
    binding.recyclerView.addItemDecoration(new SpacingItemDecoration(i));
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerView.setAdapter(adapter);
    // Observing with the view lifecycle owner stops updates when the view is destroyed, even while
    // the fragment and its view model live on.
    getViewModel().galleryItems.observe(getViewLifecycleOwner(), new MultiCallback(this));
    return view;
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Only the current year is refreshed on view creation; other years are not refreshed here.
    if (Calendar.getInstance().get(1) == selectedYear) {
      getViewModel().refresh();
    }
  }
}
