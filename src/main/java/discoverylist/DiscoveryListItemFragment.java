/*
 * Shows a vertical list of simplified discoveries for either a category id or a featured discovery
 * passed in the fragment arguments, and lets the user narrow it by subcategory and reorder it by
 * date or name. onCreate decides which source applies, hands it to the shared view model, and
 * builds the adapter and layout manager. onCreateView wires these to the bound RecyclerView and
 * observes the view model's discovery list. The spinner listeners drive the view model:
 * subcategory picks start loads, and sort picks replace the list with a sorted copy. Row taps go
 * through the view model's navigator, which onCreate sets to this fragment, back into
 * openDiscoveryDetails.
 */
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

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewContract;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.databinding.DiscoveryListItemBindingBase;

import app.calendar.callbacks.MultiCallback;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;

import discovery.adapter.DiscoveryAdapter;
import discovery.adapter.DiscoverySimplifiedCallbacks;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.data.DiscoverySortComparator;
import app.main.LocaleUtils;

import logging.Logger2;

import kotlin.text.StringsKt;

import viewmodels.FragmentViewModelLazy;

/*
 * Shows a list of simplified discoveries for a category or a featured discovery.
 */
public final class DiscoveryListItemFragment extends DiscoveryListItemBaseFragment implements DiscoveryListItemViewContract {

    /**
     * Created once with a null marker; the Companion class has no members.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreateView from the base class's viewDataBinding and null before that, so
     * setSubcategories and setSortOptions, which require it non-null, only work once the view
     * exists.
     */
    public DiscoveryListItemBindingBase binding;
    /**
     * Created in onCreate and attached in onCreateView, which throws if it is still unset.
     */
    public LinearLayoutManager mLayoutManager;

    /**
     * Created empty in onCreate; its rows come from the observed discovery list.
     */
    public DiscoveryAdapter discoverySimplifiedItemAdapter;
    /**
     * -1 means no category was given; onCreate overwrites it from the "categoryId" argument, and
     * any other value takes priority over a featured discovery.
     */
    public int categoryId;
    /**
     * Set in onCreate only when the "featuredDiscovery" argument holds non-blank JSON; otherwise
     * it stays null.
     */
    public FeaturedDiscovery featuredDiscovery;

    /**
     * Resolved on the first getViewModel call through a store producer built from this fragment;
     * every later call returns that same instance.
     */
    public final Lazy viewModel$delegate;

    public final AdapterView.OnItemSelectedListener subcategorySelectedListener;
    public final AdapterView.OnItemSelectedListener sortSelectedListener;
    public final DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener discoveryListener;

    public DiscoveryListItemFragment() {
        DiscoveryListItemFragment$OwnerProducer ownerProducer = new DiscoveryListItemFragment$OwnerProducer(this);
        this.viewModel$delegate = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiscoveryListItemViewModel.class), new DiscoveryListItemFragment$StoreProducer(ownerProducer), null);
        this.categoryId = -1;
        this.subcategorySelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id
            ) {
                // Every selection is logged with its position before it is acted on.
                String message = Intrinsics.stringPlus("subcategory onItemSelected position: ", position);
                Logger2.Tree tree = Logger2.tree;
                tree.debug(message, new Object[0]);

                DiscoveryListItemViewModel discoveryListItemViewModel = getViewModel();
                Objects.requireNonNull(discoveryListItemViewModel);
                // A negative position is only logged, and a non-negative one does nothing while
                // the view model's filter list is empty.
                if (position >= 0) {
                    if (!discoveryListItemViewModel.getSubcategoryFilters().isEmpty()) {
                        // A missing pair falls back to the category, featured discovery or initial category id
                        if (discoveryListItemViewModel.getSubcategoryFilters().get(position) == null) {
                            Category category = discoveryListItemViewModel.selectedCategory;
                            if (category != null) {
                                Intrinsics.checkNotNull(category);
                                DiscoveryListItemViewModel.loadDiscoveriesDefault(discoveryListItemViewModel, category.getId(), null, 2);
                            } else if (discoveryListItemViewModel.featuredDiscovery != null) {
                                DiscoveryListItemViewModel.loadDiscoveriesDefault(discoveryListItemViewModel, null, null, 3);
                            } else {
                                // selectedCategoryId holds the categoryId argument, set in
                                // onCreate.
                                DiscoveryListItemViewModel.loadDiscoveriesDefault(discoveryListItemViewModel, discoveryListItemViewModel.selectedCategoryId, null, 2);
                            }
                        } else {
                            // A present pair supplies both load arguments: for a pair (12, 40) at
                            // the chosen position, loadDiscoverySimplifiedData receives 12 and 40.
                            Object firstPair = discoveryListItemViewModel.getSubcategoryFilters().get(position);
                            Intrinsics.checkNotNull(firstPair);
                            Integer firstValue = (Integer) ((Pair) firstPair).getFirst();
                            Object secondPair = discoveryListItemViewModel.getSubcategoryFilters().get(position);
                            Intrinsics.checkNotNull(secondPair);
                            discoveryListItemViewModel.loadDiscoverySimplifiedData(firstValue, (Integer) ((Pair) secondPair).getSecond());
                        }
                    }
                } else {
                    tree.debug("onSubcategorySelected: position < 0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Logger2.tree.debug("subcategory onNothingSelected", new Object[0]);
            }
        };
        this.sortSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id
            ) {
                String message2 = Intrinsics.stringPlus("sort onItemSelected position: ", position);
                Logger2.tree.debug(message2, new Object[0]);

                DiscoveryListItemViewModel discoveryListItemViewModel = getViewModel();
                Objects.requireNonNull(discoveryListItemViewModel);
                // Position 0 sorts with DiscoverySortComparator and position 1 with
                // NameComparator; any later position leaves the list as it is.
                if (position != 0) {
                    if (position == 1) {
                        Logger2.tree.debug("onSortSelected by name", new Object[0]);

                        List discoveries = discoveryListItemViewModel.simplifiedDiscoveries.getValue();
                        if (discoveries != null) {
                            // sortedWith returns a new sorted list, and setting it as the value
                            // notifies the observer registered in onCreateView; a null list,
                            // meaning nothing is loaded yet, is left alone.
                            discoveryListItemViewModel.simplifiedDiscoveries.setValue(
                                    CollectionsKt.sortedWith(discoveries, new NameComparator())
                            );
                        }
                    }
                } else {
                    Logger2.tree.debug("onSortSelected by date", new Object[0]);

                    List discoveries = discoveryListItemViewModel.simplifiedDiscoveries.getValue();
                    if (discoveries != null) {
                        discoveryListItemViewModel.simplifiedDiscoveries.setValue(
                                CollectionsKt.sortedWith(discoveries, new DiscoverySortComparator())
                        );
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Logger2.tree.debug("sort onNothingSelected", new Object[0]);
            }
        };
        this.discoveryListener = new DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener() {
            @Override
            public void onItemClick(
                    DiscoverySimplified item,
                    int position
            ) {
                DiscoveryListItemViewModel discoveryListItemViewModel = getViewModel();
                if (discoveryListItemViewModel != null) {
                    // The navigator is this fragment once onCreate has run, so the tap reaches
                    // openDiscoveryDetails; if the navigator is null the tap is dropped.
                    DiscoveryListItemViewContract discoveryListItemViewContract = (DiscoveryListItemViewContract) discoveryListItemViewModel.navigator;
                    if (discoveryListItemViewContract != null) {
                        discoveryListItemViewContract.openDiscoveryDetails(item, position);
                    }
                }
            }

            @Override
            public void onActionClick() {
                // Opens the same vendor page as openVendorPage, in an app that handles ACTION_VIEW
                // for the address.
                Uri parse = Uri.parse("https://listings.example/vendor");
                startActivity(new Intent("android.intent.action.VIEW", parse));
            }

            // Footer taps do nothing here.
            @Override
            public void onFooterClick() {
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator must be set before any row tap, since discoveryListener routes taps
        // through it.
        DiscoveryListItemViewModel viewModel = getViewModel();
        Intrinsics.checkNotNull(viewModel);
        viewModel.navigator = this;

        // Both keys have defaults, so a missing key gives -1 or an empty string; requireArguments
        // throws if the fragment has no arguments bundle at all.
        this.categoryId = requireArguments().getInt("categoryId", -1);
        String string = requireArguments().getString("featuredDiscovery", "");

        boolean hasFeaturedDiscovery = true;
        String json = string;
        // Null or whitespace-only JSON means no featured discovery; otherwise Gson parses it with
        // the type token's type.
        if (string == null || StringsKt.isBlank(string)) {
            hasFeaturedDiscovery = false;
        }

        if (hasFeaturedDiscovery) {
            Type type = new DiscoveryListItemFragment$FeaturedDiscoveryTypeToken().getType();
            Object fromJson = new Gson().fromJson(json, type);
            this.featuredDiscovery = (FeaturedDiscovery) fromJson;
        }

        // A category id other than -1 wins even when a featured discovery was also parsed. With
        // neither, handleError receives an exception carrying the localized error message, and the
        // rest of onCreate still runs.
        if (this.categoryId != -1) {
            this.getViewModel().selectedCategoryId = this.categoryId;
        } else if (this.featuredDiscovery != null) {
            this.getViewModel().featuredDiscovery = this.featuredDiscovery;
        } else {
            String errorMessage = this.getString(R.string.error_occurred);
            Exception exception = new Exception(errorMessage);
            this.handleError(exception);
        }

        ArrayList discoverySimplifiedArrayList = new ArrayList();
        String languageCode = LocaleUtils.getLanguage(this.requireContext());
        // The adapter is built empty with the current language code; the observer fills it later.
        this.discoverySimplifiedItemAdapter = new DiscoveryAdapter(discoverySimplifiedArrayList, languageCode, true);

        this.getDiscoverySimplifiedItemAdapter().listener = this.discoveryListener;
        this.requireContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal rather than reversed
        // order.
        this.mLayoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and sets viewDataBinding, which is cast here to this
        // layout's binding type.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = (DiscoveryListItemBindingBase) viewDataBinding;

        DiscoveryListItemBindingBase binding = this.binding;
        if (binding != null) {
            RecyclerView simplifiedDiscoveryRecyclerView = binding.recyclerView;

            if (simplifiedDiscoveryRecyclerView != null) {
                LinearLayoutManager mLayoutManager = this.mLayoutManager;
                // This branch is taken only if onCreate has not run first: the helper throws, so
                // the throw after it is never reached.
                if (mLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                    throw null;
                }
                simplifiedDiscoveryRecyclerView.setLayoutManager(mLayoutManager);
            }
        }

        DiscoveryAdapter discoverySimplifiedItemAdapter = this.getDiscoverySimplifiedItemAdapter();
        DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener discoverySimplifiedListener = this.discoveryListener;
        // Sets the same listener that onCreate already set on the adapter.
        discoverySimplifiedItemAdapter.listener = discoverySimplifiedListener;

        DiscoveryListItemBindingBase binding2 = this.binding;
        if (binding2 != null) {
            RecyclerView simplifiedDiscoveryRecyclerView = binding2.recyclerView;
            if (simplifiedDiscoveryRecyclerView != null) {
                simplifiedDiscoveryRecyclerView.setAdapter(this.getDiscoverySimplifiedItemAdapter());
            }
        }

        DiscoveryListItemViewModel viewModel = this.getViewModel();
        if (viewModel != null) {
            LiveData simplifiedDiscoveriesLiveData = viewModel.simplifiedDiscoveries;
            if (simplifiedDiscoveriesLiveData != null) {
                // The observer is tied to the view lifecycle owner, so it stops when the view is
                // destroyed, and a recreated view registers a new one.
                simplifiedDiscoveriesLiveData.observe(getViewLifecycleOwner(), new MultiCallback(this));
            }
        }

        return view;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    @Override
    public void openDiscoveryDetails(DiscoverySimplified simplified, int position) {
        // findViewByPosition returns null for a row that is not currently laid out, for example
        // one scrolled off screen. In that case imageView stays null and the details screen is
        // started without it.
        DiscoveryListItemBindingBase binding = this.binding;
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        View itemView;
        ImageView imageView;
        if (binding != null && (recyclerView = binding.recyclerView) != null && (layoutManager = recyclerView.getLayoutManager()) != null
                && (itemView = layoutManager.findViewByPosition(position)) != null) {
            // The row's image view is found by its id inside the tapped row's layout and handed to
            // the details activity.
            imageView = (ImageView) itemView.findViewById(R.id.image_view_discovery);
        } else {
            imageView = null;
        }
        DiscoveryDetailsActivity.Companion.start(requireActivity(), simplified, imageView);
    }

    @Override
    public void setSubcategories(List<String> subcategoryTitles) {
        // Titles appear in list order, and each spinner position is the index that
        // subcategorySelectedListener looks up in the view model's filters.
        ArrayAdapter subcategoryAdapter = new ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                subcategoryTitles
        );
        subcategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        DiscoveryListItemBindingBase binding2 = this.binding;
        // Throws if called before onCreateView has set the binding.
        Intrinsics.checkNotNull(binding2);
        binding2.subcategorySpinner.setAdapter(subcategoryAdapter);

        DiscoveryListItemBindingBase binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.subcategorySpinner.setOnItemSelectedListener(this.subcategorySelectedListener);

        DiscoveryListItemBindingBase binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // Listener is attached before the selection so this initial pick reaches it. Index 1 is
        // the second title (the first subcategory); a page with "All" alone starts on it.
        binding4.subcategorySpinner.setSelection(Math.min(1, subcategoryTitles.size() - 1));
    }

    @Override
    public void openVendorPage() {
        Uri parse = Uri.parse("https://listings.example/vendor");
        this.startActivity(new Intent("android.intent.action.VIEW", parse));
    }

    /** The empty message's icon (the binding's click): the vendor page. */
    @Override
    public void onIconClick() {
        openVendorPage();
    }

    @Override
    public void setSortOptions(List<String> sortStringList) {
        // Options appear in list order, and sortSelectedListener gives meaning only to positions 0
        // and 1.
        ArrayAdapter adapter2 = new ArrayAdapter(this.requireActivity(), android.R.layout.simple_spinner_item, sortStringList);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        DiscoveryListItemBindingBase binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.sortSpinner.setAdapter(adapter2);

        DiscoveryListItemBindingBase binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // The listener is attached before the selection so the initial pick reaches it; position 1
        // maps to name ordering, so lists start sorted by name.
        binding3.sortSpinner.setOnItemSelectedListener(this.sortSelectedListener);

        DiscoveryListItemBindingBase binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.sortSpinner.setSelection(1);
    }

    /**
     * Throws if read before onCreate has created the adapter.
     */
    public final DiscoveryAdapter getDiscoverySimplifiedItemAdapter() {
        DiscoveryAdapter adapter = this.discoverySimplifiedItemAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverySimplifiedItemAdapter");
            throw null;
        } else {
            return adapter;
        }
    }

    public final DiscoveryListItemViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy delegate; later calls
        // reuse it.
        return (DiscoveryListItemViewModel) this.viewModel$delegate.getValue();
    }

    public final boolean hasViewModel() {
        return this.getViewModel() != null;
    }

    @Override
    public int getSpanCount() {
        // A single column.
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discovery_list_item;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

}
