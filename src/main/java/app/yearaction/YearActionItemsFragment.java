/*
 * Shows one year's main-screen action items in a grid, backed by YearActionItemViewModel. onCreate
 * reads the year from the arguments, copies it to the view-model and builds the adapter, and
 * onCreateView later attaches that adapter, so onCreate must run first. Tapping an item opens
 * InteractiveScreensActivity with the action list rebuilt for that year, and onAction asks the
 * view-model to load the year. Only the current year loads by itself in onViewCreated. While
 * started, the fragment is registered on the default EventBus and copies LoadingProgressBarEvent
 * values into the view-model's progress fields.
 */
package app.yearaction;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.callbacks.MultiCallback;
import app.databinding.YearActionItemFragmentBindingBase;
import app.main.MainScreenActions;
import app.mainscreen.ActionItemViewModel;
import app.mainscreen.MainScreenActionAdapter;
import formatter.DateFormatter;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.BaseYearActionItemFragment;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;
import com.velrobex.yunocalendar.uiutil.GridSpacingItemDecoration;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import gv.a0_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import r3.y_2;

import wu.c_2;

@kotlin.Metadata
public final  class YearActionItemsFragment extends BaseYearActionItemFragment implements YearActionItemNavigator {
    public static final Companion Companion = new Companion(null);
    /**
     * Year this page shows. It stays 0 until onCreate reads the "year" argument, and both item
     * callbacks read it.
     */
    public int year;
    public YearActionItemFragmentBindingBase binding;
    public MainScreenActionAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Holder whose getValue() returns the YearActionItemViewModel; every access goes through it or
     * getViewModel().
     */
    public final c_2 viewModel;
    public final ActionItemViewModel.ActionItemListener itemListener;

    public YearActionItemsFragment() {
        YearActionItemsFragment$fragmentProducer ownerProducer = new YearActionItemsFragment$fragmentProducer(this);
        this.viewModel = y_2.a(this, a0_2.a(YearActionItemViewModel.class), new YearActionItemsFragment$viewModelStoreProducer(ownerProducer), null);
        this.itemListener = new ActionItemViewModel.ActionItemListener() {
            @Override
            public void onItemClick(MainScreenActionItem item, int pos) {
                // The tapped item itself is unused. The list is rebuilt from the context and year
                // on each click, and pos is passed as the index into it, so the adapter's order
                // must match buildMainScreenActions.
                InteractiveScreensActivity.Companion.start(requireActivity(), MainScreenActions.buildMainScreenActions(getContext(), year), pos, false);
            }

            @Override
            public void onAction() {
                getViewModel().loadYear(year);
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        BaseViewModel value = (YearActionItemViewModel) viewModel.getValue();
        // Lets the view-model call back into this fragment through the YearActionItemNavigator
        // methods.
        value.navigator = this;
        this.adapter = new MainScreenActionAdapter(new ArrayList<>());
        MainScreenActionAdapter mainScreenActionAdapter = this.adapter;

            mainScreenActionAdapter.listener = this.itemListener;
            // requireArguments throws IllegalStateException if the fragment has no arguments at
            // all. Only a missing "year" key falls back to the current year (Calendar field 1).
            this.year = requireArguments().getInt("year", Calendar.getInstance().get(1));
            getViewModel().year = this.year;

    }

    @Override
    public int getDialogTheme() {
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_year_action_item;
    }

    @Override
    public YearActionItemViewModel getViewModel() {
        return (YearActionItemViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = (YearActionItemFragmentBindingBase) viewDataBinding;
        // The span count comes from an integer resource that can differ by configuration;
        // onConfigurationChanged re-reads it for the same reason.
        this.layoutManager = new GridLayoutManager(getActivity(), requireActivity().getResources().getInteger(R.integer.year_action_items_grid_item_per_row));
        YearActionItemFragmentBindingBase yearActionItemFragmentBindingBase = this.binding;
        RecyclerView recyclerView = yearActionItemFragmentBindingBase.recyclerView;
        GridLayoutManager gridLayoutManager = this.layoutManager;

            recyclerView.setLayoutManager(gridLayoutManager);
            YearActionItemFragmentBindingBase yearActionItemFragmentBindingBase2 = this.binding;
            yearActionItemFragmentBindingBase2.recyclerView.setHasFixedSize(true);
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.main_activity_action_square_margin);
            YearActionItemFragmentBindingBase yearActionItemFragmentBindingBase3 = this.binding;
            // Spacing between grid cells uses the same dimension as the main screen's action
            // squares.
            yearActionItemFragmentBindingBase3.recyclerView.addItemDecoration(new GridSpacingItemDecoration(dimensionPixelSize));
            YearActionItemFragmentBindingBase yearActionItemFragmentBindingBase4 = this.binding;
            yearActionItemFragmentBindingBase4.recyclerView.setItemAnimator(new DefaultItemAnimator());
            YearActionItemFragmentBindingBase yearActionItemFragmentBindingBase5 = this.binding;
            MainScreenActionAdapter mainScreenActionAdapter = this.adapter;

                yearActionItemFragmentBindingBase5.recyclerView.setAdapter(mainScreenActionAdapter);
                // The observer is tied to the view's lifecycle, so it stops when the view is
                // destroyed, even if the fragment itself lives on.
                getViewModel().calendar.observe(getViewLifecycleOwner(), new MultiCallback(this));
                return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // greenrobot EventBus throws if the same subscriber registers twice, so the check keeps a
        // repeated onStart harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means no progress events reach this fragment while it
        // is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Only the current year is loaded as soon as the view exists
        if (Calendar.getInstance().get(1) == this.year) {
            YearActionItemViewModel model = getViewModel();
            // hasLoaded is set before loadYear, so a view recreated for the same fragment does not
            // start a second load. An ongoing load also blocks a new one.
            if (!model.isLoading.get() && !model.hasLoaded) {
                model.hasLoaded = true;
                model.loadYear(model.year);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        YearActionItemFragmentBindingBase yearActionItemFragmentBindingBase = this.binding;
        // This is the GridLayoutManager set in onCreateView, updated in place so the adapter and
        // scroll state are kept.
        GridLayoutManager layoutManager = (GridLayoutManager) yearActionItemFragmentBindingBase.recyclerView.getLayoutManager();
        layoutManager.setSpanCount(requireActivity().getResources().getInteger(R.integer.year_action_items_grid_item_per_row));
    }

    @Subscribe
    public final void onEvent(LoadingProgressBarEvent event) {
        YearActionItemViewModel model = getViewModel();
        model.maxProgress.set(event.getMaxValue());
        model.progress.set(event.getProgressValue());
        // The date shows as a two-digit day, an abbreviated month name and a four-digit year, in
        // the default locale.
        String string = DateFormatter.format(event.getCalendar().getTime(), "dd MMM yyyy");
        model.message.set(string);
        model.showProgress.set(event.isDisplayProgressBar());
    }

    public static final  class Companion {
        /**
         * The marker argument is ignored; the class only carries the static Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {}
    }
}
