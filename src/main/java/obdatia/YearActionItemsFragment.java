/*
 * Builds a tabbed ViewPager of year pages from a list of years, with one child fragment per year,
 * and opens it on the current calendar year. The constructor sets up a lazily resolved view model
 * scoped to this fragment, and onCreate registers the fragment as that model's navigator.
 * onCreateView keeps the typed binding, and showYears later fills the pager through that binding,
 * so onCreateView must have run before showYears is called.
 */
package obdatia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.MainYearActionItemsViewModel;

import app.databinding.YearActionItemsBindingBase;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import yearpager.YearPagerAdapter;

import java.util.Calendar;
import java.util.List;

public final class YearActionItemsFragment extends com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.BaseYearActionItemsFragment implements com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.YearActionItemsView {

    public static final Companion Companion = new Companion(null);

    public YearActionItemsBindingBase binding;
    /**
     * Resolved on the first getValue from this fragment's own ViewModelStore, so the same instance
     * lasts as long as that store does.
     */
    public final Lazy viewModel;

    public YearActionItemsFragment() {
        super();
        Function0<Fragment> ownerProducer = () -> this;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainYearActionItemsViewModel.class);
        Function0<ViewModelStore> storeProducer = () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainYearActionItemsViewModel) viewModel.getValue()).navigator = this;
    }

    @Override
    public MainYearActionItemsViewModel getViewModel() {
        return (MainYearActionItemsViewModel) viewModel.getValue();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_year_action_items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Read right after super.onCreateView returns; showYears dereferences this field, so it
        // stays null until this point.
        this.binding = (YearActionItemsBindingBase) this.viewDataBinding;
        return view;
    }

    @Override
    public void showYears(List<Integer> yearList) {
        YearActionItemsBindingBase dataBinding = this.binding;
        int childCount = dataBinding.viewPager.getChildCount();
        // The pager is filled only while it has no child views, so a later call with a different
        // list changes nothing.
        if (childCount <= 0) {
            dataBinding = this.binding;
            ViewPager viewPager = dataBinding.viewPager;
            YearPagerAdapter adapter = new YearPagerAdapter(this.getChildFragmentManager());
            int index = 0;
            // For an empty list lastIndex is -1, so the do-while is skipped and the adapter stays
            // empty.
            int lastIndex = yearList.size() - 1;
            if (index <= lastIndex) {
                do {
                    int yearIndex = index++;
                    // The tab title is the year itself, so 2024 gives "2024".
                    String title = String.valueOf(yearList.get(yearIndex).intValue());
                    int year = yearList.get(yearIndex).intValue();
                    Fragment fragment = new app.yearaction.YearActionItemsFragment();
                    Bundle bundle = new Bundle();
                    // Each child fragment learns its year only through the "year" argument.
                    bundle.putInt("year", year);
                    fragment.setArguments(bundle);
                    adapter.fragments.add(fragment);
                    adapter.titles.add(title);
                } while (index <= lastIndex);
            }

            // With the limit equal to the page count, each year page is kept once created instead
            // of being rebuilt as the user swipes.
            viewPager.setOffscreenPageLimit(yearList.size());
            viewPager.setAdapter(adapter);
            YearPageChangeListener listener = new YearPageChangeListener(adapter, this);
            viewPager.addOnPageChangeListener(listener);
            dataBinding = this.binding;
            // Runs after setAdapter so the tabs take their labels from the adapter's titles.
            dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
            // Field 1 is Calendar.YEAR, read from the device clock in the default time zone.
            int currentYear = Calendar.getInstance().get(1);
            dataBinding = this.binding;
            int position = 0;
            int lastPosition = yearList.size() - 1;
            // Selects the first page whose year equals the current one, so for [2023, 2024, 2025]
            // in 2024 it selects position 1. If no year matches, no page is selected here.
            if (position <= lastPosition) {
                do {
                    int yearPosition = position++;
                    int year = yearList.get(yearPosition);
                    if (currentYear == year) {
                        dataBinding.viewPager.setCurrentItem(yearPosition);
                        break;
                    }
                } while (position <= lastPosition);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
