/*
 * Shows the long weekends of one year, taking its year, special-screen flag and tab position from
 * the arguments written by LongWeekendFragmentFactory.newInstance. onCreateView reads those
 * arguments, finds its views and calls updateRegionView, which hides the region prompt and asks
 * the lazily created LongWeekendViewModel to load the year. The view model calls back through the
 * navigator set in onCreate, and showYear posts the result onto flowLayout. Between onStart and
 * onStop the fragment is registered on the default EventBus, so zoom menu clicks for its own tab
 * can zoom the layout.
 */
package ui.longweekend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.yunocalendar.eventbus.OnZoomMenuClick;
import com.velrobex.yunocalendar.eventbus.ShowHideZoomMenuItem;
import com.velrobex.yunocalendar.revamp.ui.longweekend.BaseLongWeekendFragment;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendView;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel;

import analytics.Analytics;

import app.calendar.callbacks.ToastAction;

import app.calendarlist.CalendarCellData;

import app.data.DataManager;

import app.databinding.FragmentLongWeekendBinding;

import cell.CalendarCellCallback;
import calendargrid.CalendarCellListener;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class LongWeekendFragment extends BaseLongWeekendFragment implements LongWeekendView {
   public RelativeLayout promptRegionLayout;
   public int year;
   public boolean isSpecialScreen;
   public FlowLayout flowLayout;
   public CalendarCellListener calendarCellListener;
   /**
    * Static entry point for creating instances; newInstance is how the arguments read in
    * onCreateView get set.
    */
   public static final LongWeekendFragment.LongWeekendFragmentFactory Companion = new LongWeekendFragment.LongWeekendFragmentFactory((DefaultConstructorMarker)null);
   public boolean zoomMenuPending;
   /**
    * -1 means no tab was given. onEvent only reacts when an event's tab position equals this
    * value, so fragments in other tabs ignore the same click.
    */
   public int tabPosition = -1;
   public ZoomLayout zoomLayout;
   public FragmentLongWeekendBinding binding;
   public TextView titleView;
   public Button selectRegionButton;
   public final Lazy viewModel;
   public final CalendarCellCallback calendarCellCallback = new CalendarCellCallback() {
      @Override
      public void onDayClick(LongWeekendMonth longWeekendMonth, LongWeekend longWeekend, LongWeekendDay longWeekendDay) {
         Calendar calendar = Calendar.getInstance();
         // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, filled from the clicked
         // day.
         calendar.set(1, longWeekendDay.getYear());
         calendar.set(2, longWeekendDay.getMonth());
         calendar.set(5, longWeekendDay.getDay());
         LongWeekendViewModel model = LongWeekendFragment.this.getViewModel();
         // The reload uses the fragment's year and special flag, not the clicked day's year. The
         // fetch runs on the io scheduler, and its result and error are delivered on the ui
         // scheduler to two LongWeekendSubscriber instances.
         int year = LongWeekendFragment.this.year;
         ((DataManager) model.dataManager).getLongWeekendYear(year, LongWeekendFragment.this.isSpecialScreen, null).subscribeOn(model.schedulerProvider.io()).observeOn(model.schedulerProvider.ui()).subscribe(new LongWeekendSubscriber(model, 2), new LongWeekendSubscriber(model, 3));
      }

      @Override
      public void onMonthClick(LongWeekendMonth longWeekendMonth) {
      }

      @Override
      public void onLongWeekendClick(LongWeekendMonth longWeekendMonth, LongWeekend longWeekend) {
      }
   };

   public LongWeekendFragment() {
      // View model scoped to this fragment's own view model store.
      Function0<LongWeekendFragment> ownerProducer = () -> this;
      // createViewModelLazy builds nothing yet; the view model is created on the first getValue,
      // which onCreate triggers.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LongWeekendViewModel.class), () -> ownerProducer.invoke().getViewModelStore(), this::getDefaultViewModelCreationExtras, null);
   }

   @Override
   public int getLayoutRes() {
      return com.velrobex.mexicocalendar.R.layout.fragment_long_weekend;
   }

   @Override
   public int getSpanCount() {
      return 1;
   }

   @Override
   public LongWeekendViewModel getViewModel() {
      return (LongWeekendViewModel)this.viewModel.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((LongWeekendViewModel)this.viewModel.getValue()).navigator = this;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);
      this.binding = (FragmentLongWeekendBinding)this.viewDataBinding;
      Integer argumentYear = null;
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // When the bundle lacks "year", the current year is the default. So argumentYear is null
         // only when there are no arguments at all, and that case also falls back to the current
         // year.
         argumentYear = arguments.getInt("year", Calendar.getInstance().get(1));
      }

      int selectedYear;
      if (argumentYear == null) {
         selectedYear = Calendar.getInstance().get(1);
      } else {
         selectedYear = argumentYear.intValue();
      }

      this.year = selectedYear;
      Bundle specialArguments = this.getArguments();
      boolean specialScreen;
      if (specialArguments != null) {
         specialScreen = specialArguments.getBoolean("isSpecialScreenKey", false);
      } else {
         specialScreen = false;
      }

      this.isSpecialScreen = specialScreen;
      Bundle tabArguments = this.getArguments();
      int selectedTab;
      if (tabArguments != null) {
         selectedTab = tabArguments.getInt("tabPosition", -1);
      } else {
         selectedTab = -1;
      }

      this.tabPosition = selectedTab;
      if (view != null) {
         this.titleView = (TextView)view.findViewById(com.velrobex.mexicocalendar.R.id.text_view_title);
         LinearLayout contentLayout = (LinearLayout)view.findViewById(com.velrobex.mexicocalendar.R.id.linear_layout_content);
         PhotoView photoView = (PhotoView)view.findViewById(com.velrobex.mexicocalendar.R.id.photo_view);
         this.flowLayout = (FlowLayout)view.findViewById(com.velrobex.mexicocalendar.R.id.flow_layout);
         this.promptRegionLayout = (RelativeLayout)view.findViewById(com.velrobex.mexicocalendar.R.id.relative_layout_prompt_region);
         this.selectRegionButton = (Button)view.findViewById(com.velrobex.mexicocalendar.R.id.button_select_region);
         // updateRegionView runs after promptRegionLayout is found, so the prompt can be hidden.
         // The load it starts needs year and isSpecialScreen, which are set above.
         this.updateRegionView();
         EventBus.getDefault().post(new ShowHideZoomMenuItem(true));
      }

      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      // The isRegistered check keeps a repeated onStart from registering this subscriber twice,
      // which EventBus rejects.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LongWeekendViewModel model = this.getViewModel();
      model.viewTitle.set(model.getString(com.velrobex.mexicocalendar.R.string.calendar_copyright));
      model.setShowToolbar(true);
      model.setIsLoading(false);
   }

   @Override
   public void showYear(LongWeekendYear longWeekendYear) {
      ViewGroup group = this.flowLayout;
      // Posting to flowLayout runs ToastAction on the UI thread after pending layout passes.
      // flowLayout is only set in onCreateView, so showYear depends on that having run with a
      // view.
      group.post(new ToastAction(this, longWeekendYear));
   }

   @Override
   public void onStop() {
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

      super.onStop();
   }

   @Subscribe
   public final void onEvent(OnZoomMenuClick event) {
      // Zoom in only while the region prompt is hidden and the click targets this tab.
      RelativeLayout layout = this.promptRegionLayout;
      // Visibility 8 is View.GONE. A missing prompt layout counts as not hidden, so no zoom
      // happens before onCreateView has found it.
      boolean promptHidden = layout != null && layout.getVisibility() == 8;
      if (promptHidden && this.zoomMenuPending && event.getTabPosition() == this.tabPosition) {
         ZoomLayout zoom = this.zoomLayout;
         if (zoom != null) {
            com.otaliastudios.zoom.ZoomEngine controller = zoom.getEngine();
            // For example, a zoom of 2.0 becomes 3.0.
            float scaledZoom = controller.getZoom() * 1.5F;
            controller.zoomTo(scaledZoom, true);
         }
      }

   }

   @Override
   public void onCalendarCellClicked(CalendarCellData calendarCellItem) {
      // Cells without a calendarDay are ignored. Others go to calendarCellListener, if set, always
      // with position 0.
      if (calendarCellItem.calendarDay != null) {
         CalendarCellListener cellListener = this.calendarCellListener;
         if (cellListener != null) {
            cellListener.onCellClick(calendarCellItem, 0);
         }
      }

   }

   public final void updateRegionView() {
      RelativeLayout layout = this.promptRegionLayout;
      if (layout != null) {
         // 8 is View.GONE: the region prompt is hidden before loading starts.
         layout.setVisibility(8);
      }

      // Both branches load the same way. Only the regular screen logs a screen view named "Long
      // Weekend " plus the year, and only while attached to an activity.
      if (this.isSpecialScreen) {
         this.getViewModel().loadLongWeekends(this.year, this.isSpecialScreen, null);
      } else {
         this.getViewModel().loadLongWeekends(this.year, this.isSpecialScreen, null);
         String analyticScreenName = "Long Weekend " + this.year;
         if (this.getActivity() != null) {
            Analytics.logScreenView(this.getActivity(), analyticScreenName);
         }
      }

   }

   public static final class LongWeekendFragmentFactory {
      public LongWeekendFragmentFactory(DefaultConstructorMarker constructorMarker) {
      }

      public final LongWeekendFragment newInstance(int year, boolean isSpecialScreen, int tabPosition) {
         LongWeekendFragment fragment = new LongWeekendFragment();
         // These keys must match those read in onCreateView: "year", "isSpecialScreenKey" and
         // "tabPosition".
         Bundle bundle = new Bundle();
         bundle.putInt("year", year);
         bundle.putBoolean("isSpecialScreenKey", isSpecialScreen);
         bundle.putInt("tabPosition", tabPosition);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
