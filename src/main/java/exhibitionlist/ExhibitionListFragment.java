/*
 * Shows the exhibition list screen. The fragment gets its view model through a delegate and
 * registers itself as the model's navigator in onCreate. In onViewCreated it attaches a
 * RecyclerView with a fresh layout manager and observes the model's exhibitions LiveData. When a
 * load finishes, ExhibitionLoadCallback calls showCategoryOptions and showRegionOptions, which
 * fill the spinners and send selections back to selectCategory and selectRegion. Tapping an item
 * queues a reload on the model's disposables and opens the details screen.
 */
package exhibitionlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exhibition.ui.ExhibitionAdapter;
import app.exhibition.ui.CardListViewModel;

import animation.ListItemAnimator;

import app.calendar.callbacks.MultiCallback;

import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListView;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;

import app.databinding.ExhibitionListBindingBase;

import java.util.ArrayList;

import app.main.LocaleUtils;
import utils.SharedState;

/**
 * Lists exhibitions with category and region spinner filters. The view model reports back through
 * this fragment as its view, which is set in onCreate.
 */
public final class ExhibitionListFragment extends ExhibitionListBaseFragment implements ExhibitionListView {

    public static final Companion Companion = new Companion();
    /**
     * Assigned in onViewCreated from the binding, and null before the first view exists.
     */
    public RecyclerView recyclerView;
    public ExhibitionListBindingBase binding;
    /**
     * Resolves the view model from this fragment's view model store; getViewModel reads it on
     * every call.
     */
    public final wu.c_2 viewModel$delegate;
    /**
     * Kept across view recreations, so the same adapter and its items are reattached to each new
     * RecyclerView.
     */
    public ExhibitionAdapter eventAdapter;
    /**
     * Holds a LinearLayoutManager, not an adapter; it is replaced for every new view in
     * onViewCreated.
     */
    public LinearLayoutManager eventsAdapter;
    /**
     * Given to the adapter in onCreateView.
     */
    public final CardListViewModel.OnItemClickListener itemClickListener;

    public ExhibitionListFragment() {
        viewModel$delegate = r3.y_2.a(this, gv.a0_2.a(ExhibitionListViewModel.class), () -> getViewModelStore(), null);
        eventAdapter = new ExhibitionAdapter(new ArrayList<>());
        // One adapter is created per fragment instance, before any view exists. The layout manager
        // is replaced each time a view is created.
        eventsAdapter = new LinearLayoutManager(getContext());
        itemClickListener = new CardListViewModel.OnItemClickListener() {
            @Override
            public void onItemClick(Exhibition item, int position, View imageView) {
                // A tap first queues a reload: ExhibitionLoadCallback with kind 0 is handed to
                // gu.b_2, and that callback's run() calls loadExhibitions. The work is subscribed
                // on the io scheduler, observed on ui, and added to the model's
                // CompositeDisposable.
                ExhibitionListViewModel model = ExhibitionListFragment.this.getViewModel();
                io.reactivex.disposables.CompositeDisposable disposables = model.compositeDisposable;
                ExhibitionLoadCallback fetchAction = new ExhibitionLoadCallback(model, 0);
                disposables.add(new gu.b_2(fetchAction).subscribeOn(model.schedulerProvider.io()).observeOn(model.schedulerProvider.ui()).subscribe());
                // SharedState.text is reset before the details activity starts, and the tapped
                // image view is passed along with the item.
                SharedState.text = "";
                ExhibitionDetailsActivity.launch(ExhibitionListFragment.this.requireActivity(), item, imageView);
            }

            @Override
            public void onRetryClick() {
            }
        };
    }

    @Override
    public ExhibitionListViewModel getViewModel() {
        // Reads the delegate each time instead of caching the model in a field.
        return (ExhibitionListViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void showCategoryOptions(ArrayList<String> categoryOptions) {
        // A load result can arrive when no view exists, so binding is touched only while the view
        // is available.
        if (isViewUnavailable()) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, categoryOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(adapter);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                // Index 0 is the all entry that ExhibitionLoadCallback inserts, and it is sent as
                // an empty string. For example, with options All, Art, Music, index 2 selects
                // Music.
                if (selectedIndex > 0) {
                    ExhibitionListFragment.this.getViewModel().selectCategory(categoryOptions.get(selectedIndex));
                } else {
                    ExhibitionListFragment.this.getViewModel().selectCategory("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only shows a toast; the current filter is left unchanged.
                Toast.makeText(ExhibitionListFragment.this.getContext(), "nothing selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showRegionOptions(ArrayList<String> regionOptions) {
        // Same view guard as the category spinner.
        if (isViewUnavailable()) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, regionOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.regionSpinner.setAdapter(adapter);
        binding.regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                // Index 0 maps to an empty region; any other index passes that option's text.
                if (selectedIndex > 0) {
                    ExhibitionListFragment.this.getViewModel().selectRegion(regionOptions.get(selectedIndex));
                } else {
                    ExhibitionListFragment.this.getViewModel().selectRegion("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(ExhibitionListFragment.this.getContext(), "nothing selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model must point at this fragment before any load result calls model.navigator.
        super.onCreate(savedInstanceState);
        ((ExhibitionListViewModel) viewModel$delegate.getValue()).navigator = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates the layout and sets viewDataBinding, which is cast here, so it must run
        // before binding is used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.binding = (ExhibitionListBindingBase) viewDataBinding;
        ExhibitionAdapter adapter = eventAdapter;
        // The click listener and the current language from LocaleUtils are set again on each view
        // creation.
        adapter.clickListener = itemClickListener;
        adapter.language = LocaleUtils.getLanguage(getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = binding.recyclerView;
        recyclerView = list;
        // A new manager is made each time, since a LayoutManager can be attached to only one
        // RecyclerView.
        eventsAdapter = new LinearLayoutManager(getContext());
        list.setLayoutManager(eventsAdapter);
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setAdapter(eventAdapter);
        // Observing with the view lifecycle owner ties the observer to this view, so each new view
        // adds its own.
        getViewModel().exhibitionsLiveData.observe(getViewLifecycleOwner(), new MultiCallback(this));
    }

    @Override
    public int provideBindingVariable() {
        return 1;
    }

    @Override
    public int providedClass() {
        // Layout resource returned to the base fragment.
        return com.velrobex.mexicocalendar.R.layout.fragment_exhibition_list;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
