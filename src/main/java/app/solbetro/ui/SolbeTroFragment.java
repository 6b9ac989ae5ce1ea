/*
 * Hosts a ViewPager of per-year SolbeTroItemFragment pages with a TabLayout titled by year, and
 * opens on the current year when it is in the list. onCreate makes this fragment the view model's
 * navigator, onCreateView takes the binding from the base class and asks the view model to load
 * years, and onYearsLoaded builds the pager from the result. The binding must be set before
 * onYearsLoaded runs, because that method reads the pager and tabs from it.
 */
package app.solbetro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.MainSolbeTroItemsContract;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.MainSolbeTroItemsViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.SolbeTroItemBaseFragment;

import app.databinding.MainSolbeTroBindingBase;
import solbetro.SolbeTroItemFragment;
import yearpager.YearPagerAdapter;

import java.util.Calendar;
import java.util.List;

public final class SolbeTroFragment extends SolbeTroItemBaseFragment implements MainSolbeTroItemsContract {

    /**
     * The Companion's constructor ignores its marker argument, so passing null is enough.
     */
    public static final SolbeTroFragment.Companion Companion = new SolbeTroFragment.Companion(null);
    public MainSolbeTroBindingBase binding;
    // view model scoped to this fragment's own store
    public final kotlin.Lazy<MainSolbeTroItemsViewModel> viewModel$delegate =
            kotlin.LazyKt.lazy(() -> new androidx.lifecycle.ViewModelProvider(this).get(MainSolbeTroItemsViewModel.class));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainSolbeTroItemsViewModel) this.viewModel$delegate.getValue()).navigator = this;
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // viewDataBinding is read only after super.onCreateView has run, so loadYears below can
        // lead to onYearsLoaded with the binding already set.
        this.binding = (MainSolbeTroBindingBase) this.viewDataBinding;
        this.getViewModel().loadYears();
        return rootView;
    }

    @Override
    public MainSolbeTroItemsViewModel getViewModel() {
        return (MainSolbeTroItemsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return com.velrobex.mexicocalendar.R.layout.fragment_main_year_gallery_items;
    }

    @Override
    public void onYearsLoaded(List<Integer> years) {
        // Builds only while the pager has no child views, so a repeat call after pages exist does
        // nothing.
        if (this.binding.viewPager.getChildCount() <= 0) {
            ViewPager viewPager = this.binding.viewPager;
            YearPagerAdapter adapter = new YearPagerAdapter(this.getChildFragmentManager());
            int start = 0;
            int last = years.size() - 1;
            // An empty list skips the loop and leaves the adapter with no pages.
            if (start <= last) {
                int index = start;

                do {
                    int i = index++;
                    String yearNumber = String.valueOf(((Number) years.get(i)).intValue());
                    int year = ((Number) years.get(i)).intValue();
                    SolbeTroItemFragment fragment = new SolbeTroItemFragment();
                    Bundle args = new Bundle();
                    // Each page receives its year under the "year" argument key, and its tab title
                    // is the same number as text.
                    args.putInt("year", year);
                    fragment.setArguments(args);
                    adapter.fragments.add(fragment);
                    adapter.titles.add(yearNumber);
                } while (index <= last);
            }

            // The offscreen limit equals the page count, so all year pages stay alive while the
            // user swipes.
            viewPager.setOffscreenPageLimit(years.size());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new YearPageChangeListener(adapter, this));
            TabLayout tabLayout = this.binding.tabLayout;
            MainSolbeTroBindingBase currentBinding = this.binding;
            tabLayout.setupWithViewPager(currentBinding.viewPager);
            Calendar calendar = Calendar.getInstance();
            // Field 1 is Calendar.YEAR.
            int currentYear = calendar.get(1);
            start = 0;
            last = years.size() - 1;
            if (start <= last) {
                int index = start;

                do {
                    int i = index++;
                    // The first page whose year matches is selected. For example, years 2023, 2024
                    // and 2025 in 2024 select item 1. With no match the pager stays on its first
                    // page.
                    if (currentYear == ((Number) years.get(i)).intValue()) {
                        MainSolbeTroBindingBase boundBinding = this.binding;
                        boundBinding.viewPager.setCurrentItem(i);
                        break;
                    }
                } while (index <= last);
            }
        }

    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
