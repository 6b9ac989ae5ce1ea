package discoverylist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewContract;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.databinding.DiscoveryListItemBindingBase;
import app.main.LocaleUtils;
import discovery.adapter.DiscoveryAdapter;
import discovery.adapter.DiscoverySimplifiedCallbacks;

/*
 * Shows a list of simplified discoveries for a category or a featured discovery.
 */
public final class DiscoveryListItemFragment extends DiscoveryListItemBaseFragment implements DiscoveryListItemViewContract {

    public static final Companion Companion = new Companion();
    private static final String VENDOR_URL = "https://listings.example/vendor";

    public DiscoveryListItemBindingBase binding;
    public LinearLayoutManager mLayoutManager;
    public DiscoveryAdapter discoverySimplifiedItemAdapter;
    /** The page's category id from its arguments; -1 = none (a featured list's page), 0 = all categories. */
    public int categoryId = -1;
    public FeaturedDiscovery featuredDiscovery;
    private DiscoveryListItemViewModel viewModel;

    /** A subcategory choice: position 0 ("All") shows the page's category, others that (category, subcategory). */
    public final AdapterView.OnItemSelectedListener subcategorySelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            DiscoveryListItemViewModel model = getViewModel();
            if (position < 0 || position >= model.subcategoryPairs.size()) {
                return;
            }
            kotlin.Pair<Integer, Integer> pair = model.subcategoryPairs.get(position);
            if (pair == null) {
                if (model.selectedCategory != null) {
                    model.loadDiscoveries(model.selectedCategory.getId(), null);
                } else if (model.featuredDiscovery != null) {
                    model.loadDiscoveries(null, null);
                } else {
                    model.loadDiscoveries(model.selectedSubcategoryIndex, null);
                }
            } else {
                model.loadDiscoveries(pair.getFirst(), pair.getSecond());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /** The sort choice: 0 by date, 1 by name. */
    public final AdapterView.OnItemSelectedListener sortSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            DiscoveryListItemViewModel model = getViewModel();
            List<DiscoverySimplified> discoveries = model.simplifiedDiscoveries.getValue();
            if (discoveries == null || position < 0 || position > 1) {
                return;
            }
            List<DiscoverySimplified> sorted = new ArrayList<>(discoveries);
            sorted.sort(position == 1
                    ? Comparator.comparing(d -> d.getTitle() == null ? "" : d.getTitle().toLowerCase())
                    : Comparator.comparingLong(DiscoverySimplified::getStartDate));
            model.setDiscoveries(sorted);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener discoveryListener =
            new DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener() {
                @Override
                public void onItemClick(DiscoverySimplified item, int position) {
                    DiscoveryListItemViewContract view = getViewModel().navigator;
                    if (view != null) {
                        view.openDiscoveryDetails(item, position);
                    }
                }

                @Override
                public void onActionClick() {
                    openVendorPage();
                }

                // Footer clicks are ignored in this list.
                @Override
                public void onFooterClick() {
                }
            };

    public static DiscoveryListItemFragment newInstance(int categoryId, FeaturedDiscovery featuredDiscovery) {
        DiscoveryListItemFragment fragment = new DiscoveryListItemFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("categoryId", categoryId);
        arguments.putString("featuredDiscovery", featuredDiscovery == null ? "" : new Gson().toJson(featuredDiscovery));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DiscoveryListItemViewModel model = getViewModel();
        // Must be set before any list click arrives, or discoveryListener drops it.
        model.navigator = this;
        this.categoryId = requireArguments().getInt("categoryId", -1);
        String json = requireArguments().getString("featuredDiscovery", "");
        if (json != null && !json.trim().isEmpty()) {
            this.featuredDiscovery = new Gson().fromJson(json, FeaturedDiscovery.class);
        }
        // A category id takes precedence; a featured discovery is used only when no category id was passed.
        if (this.categoryId != -1) {
            model.selectedSubcategoryIndex = this.categoryId;
        } else if (this.featuredDiscovery != null) {
            model.featuredDiscovery = this.featuredDiscovery;
        } else {
            handleError(new Exception(getString(R.string.error_occurred)));
        }
        this.discoverySimplifiedItemAdapter = new DiscoveryAdapter(new ArrayList<>(), LocaleUtils.getLanguage(requireContext()), true);
        this.discoverySimplifiedItemAdapter.setListener(this.discoveryListener);
        this.mLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // viewDataBinding is set by the base onCreateView.
        binding = (DiscoveryListItemBindingBase) viewDataBinding;
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(discoverySimplifiedItemAdapter);
        // Bound to the view lifecycle: the observer goes with the view and comes back with it.
        getViewModel().simplifiedDiscoveries.observe(getViewLifecycleOwner(), discoveries -> {
            DiscoveryAdapter adapter = discoverySimplifiedItemAdapter;
            ArrayList<DiscoverySimplified> items = adapter.getItems();
            if (items == null) {
                adapter.setItems(items = new ArrayList<>());
            }
            items.clear();
            if (discoveries != null) {
                items.addAll(discoveries);
            }
            adapter.notifyDataSetChanged();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().reloadCurrentSelection();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public void openDiscoveryDetails(DiscoverySimplified simplified, int position) {
        ImageView imageView = null;
        RecyclerView.LayoutManager layoutManager = binding == null ? null : binding.recyclerView.getLayoutManager();
        View itemView = layoutManager == null ? null : layoutManager.findViewByPosition(position);
        if (itemView != null) {
            imageView = itemView.findViewById(R.id.image_view_discovery);
        }
        DiscoveryDetailsActivity.Companion.start(requireActivity(), simplified, imageView);
    }

    @Override
    public void setSubcategories(List<String> subcategoryTitles) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, subcategoryTitles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.subcategorySpinner.setAdapter(adapter);
        binding.subcategorySpinner.setOnItemSelectedListener(subcategorySelectedListener);
        // Starts on "All" (the original selected index 1, which needs two titles and skips "All").
        binding.subcategorySpinner.setSelection(0);
    }

    @Override
    public void openVendorPage() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(VENDOR_URL)));
    }

    /** The empty message's icon: the vendor page. */
    @Override
    public void onIconClick() {
        openVendorPage();
    }

    @Override
    public void setSortOptions(List<String> sortStringList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, sortStringList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.sortSpinner.setAdapter(adapter);
        binding.sortSpinner.setOnItemSelectedListener(sortSelectedListener);
        // Starts sorted by date.
        binding.sortSpinner.setSelection(0);
    }

    public final DiscoveryAdapter getDiscoverySimplifiedItemAdapter() {
        return discoverySimplifiedItemAdapter;
    }

    /** The view model, from the host activity's factory, kept in this page's own store. */
    public final DiscoveryListItemViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getViewModelStore(), requireActivity().getDefaultViewModelProviderFactory())
                    .get(DiscoveryListItemViewModel.class);
        }
        return viewModel;
    }

    public final boolean hasViewModel() {
        return viewModel != null;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discovery_list_item;
    }

    public static final class Companion {
        Companion() {
        }
    }
}
