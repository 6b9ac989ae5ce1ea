/*
 * Shows a year's holidays in a list with a month filter and routes item taps. onCreate reads the
 * year from the arguments. onViewCreated wires the recycler view, its adapter and decoration,
 * observes the view model's holiday list, and fills the month spinner, whose selection is copied
 * into the view model before applyFilters reloads. A tap asks whether to add the holiday to the
 * calendar, and a long press opens its picture. Loading progress arrives as EventBus events while
 * the fragment is started and is copied into the view model's observable fields.
 */
package app.holiday;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import app.calendar.celldetails.DialogClickListener;

import dialog.DismissClickListener;

import app.calendar.data.CalendarEventTextFormatter;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.layoutmanager.SnapTopLinearLayoutManager;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayItemFragmentBase;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayItemView;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.uiutil.HolidayItemDecoration;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

import crash.CrashReporter;
import analytics.Analytics;

import owner.ViewModelOwnerProvider;

import app.databinding.HolidayFragmentBinding;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import kotlin.reflect.KClass;

import app.holiday2.HolidayAdapter;
import app.holiday2.HolidayCellViewModel;

import app.calendar.callbacks.MultiCallback;

import handler.UiHandler;

import action.ResourceToastAction;

import app.main.LocaleUtils;

import formatter.DateFormatter;

import logging.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class HolidayFragment extends HolidayItemFragmentBase implements HolidayItemView {
    /**
     * Empty holder; it carries no state.
     */
    public static final Companion Companion = new Companion(null);
    public HolidayFragmentBinding binding;
    public HolidayAdapter holidayItemAdapter;
    /**
     * A spinner position, not a calendar month: 0 is the all-months entry, 1 to 12 are January to
     * December, and -1 means none.
     */
    public int selectedMonth;
    /**
     * 0 means no arguments were given, and applyFilters then leaves the view model's year as it
     * is.
     */
    public int selectedYear;
    public final Lazy viewModelLazy;
    /**
     * Its topOffset is set in onViewCreated before it is handed to the recycler view.
     */
    public final SnapTopLinearLayoutManager layoutManager = new SnapTopLinearLayoutManager(getActivity());
    public final AdapterView.OnItemSelectedListener monthSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
            try {
                Logger2.log("month onItemSelected: " + i);
                // A negative position only clears the month. A valid one is stored, triggers a
                // reload and logs an analytics event such as "Month: 3" for March.
                if (i >= 0) {
                    HolidayFragment.this.selectedMonth = i;
                    HolidayFragment.applyFilters(HolidayFragment.this);
                    HolidayFragment holidayFragment = HolidayFragment.this;
                    String label = "Month: " + holidayFragment.selectedMonth;
                    if (holidayFragment.getActivity() != null) {
                        Analytics.trackEvent(holidayFragment.getActivity(), "Holiday Filter", label);
                    }
                } else {
                    HolidayFragment.this.selectedMonth = -1;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                CrashReporter.logException(e);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            Logger2.log("month onNothingSelected");
            HolidayFragment.this.selectedMonth = -1;
        }
    };
    public HolidayCellViewModel.HolidayClickListener itemClickListener = new HolidayCellViewModel.HolidayClickListener() {
        @Override
        public void onAction() {
        }

        @Override
        public void onItemClick(FestDay festDay, int i) {
            Context context = HolidayFragment.this.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.add_to_calendar_title);
            String messageFormat = HolidayFragment.this.getString(R.string.add_to_calendar_message);
            // Arrays.copyOf with length 1 only yields the one-element argument array for the
            // message's single placeholder, which is filled with the holiday's name in the data
            // manager's language.
            String format = String.format(messageFormat, Arrays.copyOf(new Object[]{CalendarEventTextFormatter.getFestiveName(HolidayFragment.this.getViewModel().dataManager.getLanguageCode(), festDay)}, 1));
            builder.setMessage(format);
            builder.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
            final HolidayFragment holidayFragment = HolidayFragment.this;
            // Yes hands the holiday and this fragment to DialogClickListener; No only dismisses
            // the dialog.
            builder.setPositiveButton(R.string.yes, new DialogClickListener(festDay, holidayFragment));

            builder.create().show();
        }

        @Override
        public void onItemLongClick(FestDay festDay, int i) {
            // mask 28: the three flags fall back to their default values
            if (!TextUtils.isEmpty(festDay.getImageUrl())) {
                // With no image URL, the no_image drawable is shown. With a URL, a drawable named
                // by getImageName is looked up in this package. getIdentifier returns 0 when no
                // such drawable exists, and then the URL is used; otherwise the bundled drawable
                // is used.
                int identifier = HolidayFragment.this.getResources().getIdentifier(festDay.getImageName(), "drawable", HolidayFragment.this.requireActivity().getPackageName());
                if (identifier == 0) {
                    PhotoViewPagerActivity.Companion.start$default(PhotoViewPagerActivity.Companion, HolidayFragment.this.requireActivity(), new GalleryItem(CalendarEventTextFormatter.getFestiveName(HolidayFragment.this.getViewModel().dataManager.getLanguageCode(), festDay), festDay.getImageUrl()), false, false, false, 28);
                    return;
                } else {
                    PhotoViewPagerActivity.Companion.start$default(PhotoViewPagerActivity.Companion, HolidayFragment.this.requireActivity(), new GalleryItem(CalendarEventTextFormatter.getFestiveName(HolidayFragment.this.getViewModel().dataManager.getLanguageCode(), festDay), identifier), false, false, false, 28);
                    return;
                }
            }
            PhotoViewPagerActivity.Companion.start$default(PhotoViewPagerActivity.Companion, HolidayFragment.this.requireActivity(), new GalleryItem(CalendarEventTextFormatter.getFestiveName(HolidayFragment.this.getViewModel().dataManager.getLanguageCode(), festDay), R.drawable.no_image), false, false, false, 28);
        }
    };

    /**
     * The view model is not built here; ViewModelLazy resolves it on the first getViewModel call
     * and returns the same instance afterward.
     */
    public HolidayFragment() {
        final HolidayFragment holidayFragment = this;
        ViewModelOwnerFactory ownerFactory = new ViewModelOwnerFactory(holidayFragment);
        KClass kClass = Reflection.getOrCreateKotlinClass(HolidayViewModel.class);
        ViewModelStoreFactory storeFactoryFactory = new ViewModelStoreFactory(ownerFactory);
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(holidayFragment);
        this.viewModelLazy = new ViewModelLazy<>(kClass, storeFactoryFactory, ownerProvider);
    }

    /**
     * The year is copied only when one was given, while the month is always copied, including -1.
     * The reload passes the view model's year and -1 for both other arguments.
     */
    public static final void applyFilters(HolidayFragment holidayFragment) {
        if (holidayFragment.selectedYear != 0) {
            holidayFragment.getViewModel().year = holidayFragment.selectedYear;
        }
        holidayFragment.getViewModel().month = holidayFragment.selectedMonth;
        Objects.requireNonNull(holidayFragment.getViewModel());
        HolidayViewModel model = holidayFragment.getViewModel();
        model.loadHolidays(model.year, -1, -1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().fragmentListener = this;
        this.holidayItemAdapter = new HolidayAdapter(new ArrayList<>(), getViewModel().dataManager, false);
        getHolidayItemAdapter().listener = this.itemClickListener;
        Bundle bundle2 = getArguments();
        // With no arguments the year is 0. With arguments but no "year" key it defaults to the
        // current year (Calendar field 1 is YEAR).
        this.selectedYear = bundle2 == null ? 0 : bundle2.getInt("year", Calendar.getInstance().get(1));
        if (this.selectedYear != 0) {
            getViewModel().year = this.selectedYear;
        } else {
            getViewModel().year = Calendar.getInstance().get(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // viewDataBinding is set by the base onCreateView, so it is read only after that super
        // call.
        this.binding = (HolidayFragmentBinding) viewDataBinding;
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a repeated onStart from registering twice, which EventBus rejects;
        // onStop mirrors it, so events arrive only between start and stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SnapTopLinearLayoutManager layoutManager = this.layoutManager;
        // The offset is the sticky header's text size plus its top and bottom padding, truncated
        // to whole pixels by the int cast; for example, 14.5 + 8 + 8 gives 30.
        float dimension = getResources().getDimension(R.dimen.sticky_header_text_size) + getResources().getDimension(R.dimen.sticky_header_padding_top);
        layoutManager.topOffset = (int) (getResources().getDimension(R.dimen.sticky_header_padding_bottom) + dimension);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        getHolidayItemAdapter().language = LocaleUtils.getLanguage(getActivity());
        this.binding.recyclerView.setAdapter(getHolidayItemAdapter());
        this.binding.recyclerView.addItemDecoration(new HolidayItemDecoration(getHolidayItemAdapter()));
        // MultiCallback receives each new holiday list for this fragment while the view lifecycle
        // is active.
        getViewModel().holidayList.observe(getViewLifecycleOwner(), new MultiCallback(this));
        Calendar instance = Calendar.getInstance();
        // Day 1 (field 5 is DAY_OF_MONTH) is set so that changing the month cannot roll over; on
        // the 31st, setting February would otherwise land in March.
        instance.set(5, 1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", LocaleUtils.getLocale(getContext()));
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(R.string.all_months));
        int i = 0;
        // Loops over months 0 to 11 (field 2 is MONTH), adding each localized full name after the
        // all-months entry. When i2 passes 11 the list holds 13 entries and the spinner is set up.
        while (true) {
            int i2 = i + 1;
            instance.set(2, i);
            arrayList.add(simpleDateFormat.format(instance.getTime()));
            if (i2 > 11) {
                ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, arrayList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.binding.monthSpinner.setAdapter(arrayAdapter);
                this.binding.monthSpinner.setOnItemSelectedListener(this.monthSelectedListener);
                // Reset after the listener is attached, so the view model starts with no month
                // filter.
                this.selectedMonth = -1;
                Objects.requireNonNull(getViewModel());
                getViewModel().month = this.selectedMonth;
                // Only the current year is refreshed here. For example, with no arguments
                // selectedYear stays 0, which never equals the current year, so no refresh
                // happens.
                if (Calendar.getInstance().get(1) != this.selectedYear) {
                    return;
                }
                getViewModel().refresh();
                return;
            }
            i = i2;
        }
    }

    @Override
    public void scrollToPosition(int i) {
        UiHandler uiHandler = getUiHandler();
        ResourceToastAction resourceToastAction = new ResourceToastAction(this, i);
        // The action runs after 200 milliseconds on the UI handler, wrapped by it, with position
        // i.
        uiHandler.handler.postDelayed(uiHandler.wrap(resourceToastAction), 200L);
    }

    @Subscribe
    public final void onEvent(LoadingProgressBarEvent loadingProgressBarEvent) {
        HolidayViewModel model = getViewModel();
        // Copies the event's maximum, progress, formatted date and visibility flag into the view
        // model's observable fields.
        model.maxNumber.set(loadingProgressBarEvent.getMaxValue());
        model.progress.set(loadingProgressBarEvent.getProgressValue());
        model.dateText.set(DateFormatter.format(loadingProgressBarEvent.getCalendar().getTime(), "dd MMM yyyy"));
        model.showProgress.set(loadingProgressBarEvent.isDisplayProgressBar());
    }

    public final HolidayAdapter getHolidayItemAdapter() {
        return this.holidayItemAdapter;
    }

    @Override
    public HolidayViewModel getViewModel() {
        return (HolidayViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getSpanCount() {
        // A single column.
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_holiday;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
