/*
 * Shows one year's notes in a list and hands a tapped date back to the hosting MainNotesActivity.
 * The NotesViewModel is created lazily in this fragment's own store. onCreate points the model's
 * navigator at this fragment and records the year. onCreateView wires the long-lived adapter to
 * the RecyclerView and to the model's notes LiveData. The EventBus handlers reload or refresh that
 * LiveData, which in turn updates the adapter, while NotesItemListener routes item callbacks back
 * through the view model.
 */
package app.notes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.calendar.notes.CalendarNotesAdapter;
import app.databinding.NotesItemBindingBase;
import app.main.LocaleUtils;

import app.calendar.util.CalendarUtils;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateAllNotesFragmentReminderEnabledEvent;
import com.velrobex.yunocalendar.eventbus.UpdateNotesFragmentEvent;
import com.velrobex.yunocalendar.layoutmanager.SnapTopLinearLayoutManager;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.BaseNotesItemFragment;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;
import com.velrobex.yunocalendar.uiutil.StickyHeaderItemDecoration;

import formatter.DateFormatter;

import handler.UiHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;

import tasks.ScrollToPositionTask;

public final class NotesFragment extends BaseNotesItemFragment implements NotesItemView {
   public static final Companion Companion = new Companion(null);
   /**
    * The year this fragment lists; it is set from the arguments in onCreate and copied into the
    * view model.
    */
   public int year;
   public NotesItemBindingBase binding;
   public final Lazy viewModel$delegate;
   /**
    * Created once with the fragment and reused when the view is recreated, so onCreateView
    * reapplies its settings each time.
    */
   public final CalendarNotesAdapter adapter;

   @Override
   public NotesViewModel getViewModel() {
      return (NotesViewModel)this.viewModel$delegate.getValue();
   }

   public NotesFragment() {
      // The view model is stored in this fragment's own view model store.
      Function0<Fragment> ownerProducer = () -> this;
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotesViewModel.class), () -> ownerProducer.invoke().getViewModelStore(), this::getDefaultViewModelCreationExtras, null);
      this.adapter = new CalendarNotesAdapter(new ArrayList<>(), false);
      Calendar.getInstance();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((NotesViewModel)this.viewModel$delegate.getValue()).navigator = this;
      // The navigator is set just above, before any view exists, because NotesItemListener shows
      // loading, messages and date clicks through it. Calendar field 1 is Calendar.YEAR, so a
      // missing "year" argument defaults to the current year.
      this.year = this.requireArguments().getInt("year", Calendar.getInstance().get(1));
      NotesViewModel model = this.getViewModel();
      int selectedYear = model.year = this.year;
      // A year missing from CalendarUtils.getAvailableYears marks the model unavailable, which
      // makes long clicks on its notes do nothing.
      model.yearUnavailable = !CalendarUtils.getAvailableYears(model.context).contains(selectedYear);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);
      // The binding comes from the base class's viewDataBinding, which is read only after
      // super.onCreateView has returned.
      this.binding = (NotesItemBindingBase)this.viewDataBinding;
      NotesItemBindingBase currentBinding = this.binding;
      currentBinding.recyclerView.setLayoutManager(new SnapTopLinearLayoutManager(this.requireActivity()));
      CalendarNotesAdapter notesAdapter = this.adapter;
      notesAdapter.headerIncludeYear = false;
      // The listener forwards item clicks, footer clicks and reminder toggles to this fragment's
      // view model.
      notesAdapter.listener = new NotesItemListener(this);
      notesAdapter.localeTag = LocaleUtils.getLocale(this.getActivity()).toLanguageTag();
      currentBinding = this.binding;
      if (currentBinding != null) {
         RecyclerView recyclerView = currentBinding.recyclerView;
         if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         RecyclerView recyclerView = currentBinding.recyclerView;
         if (recyclerView != null) {
            recyclerView.addItemDecoration(new StickyHeaderItemDecoration(this.adapter));
         }
      }

      Observer notesObserver = new Observer() {
         @Override
         public void onChanged(Object value) {
            List list = (List)value;
            // Each emission replaces the adapter's whole item list with the new value.
            NotesFragment.this.adapter.setItems(list);
         }
      };
      // The fragment's view is the lifecycle owner here, so updates keep arriving for as long as
      // the view lives.
      this.getViewModel().notes.observe(this.getViewLifecycleOwner(), notesObserver);
      return view;
   }

   @Override
   public void onDateChanged(Calendar calendar) {
   }

   @Override
   public void scrollToPosition(int position) {
      UiHandler uiHandler = this.getUiHandler();
      ScrollToPositionTask task = new ScrollToPositionTask(position, this);
      // The scroll runs 200 ms later on the UI handler, wrapped by UiHandler.wrap.
      uiHandler.handler.postDelayed(uiHandler.wrap(task), 200L);
   }

   @Override
   public void onDateClick(Calendar calendar) {
      Analytics.logEvent(this.getContext(), "notes", "notes_click");
      Intent returnIntent = new Intent();
      // The date is returned under "calCell" as yyyyMMdd text; for example, 5 March 2024 becomes
      // "20240305".
      returnIntent.putExtra("calCell", DateFormatter.format(calendar.getTime(), "yyyyMMdd"));
      Activity activity = (MainNotesActivity)this.getActivity();
      // -1 is Activity.RESULT_OK. The host must be a MainNotesActivity, or the cast throws
      // ClassCastException.
      activity.setResult(-1, returnIntent);
      activity = (MainNotesActivity)this.getActivity();
      activity.finish();
   }

   @Subscribe
   public final void onEvent(UpdateNotesFragmentEvent event) {
      if (event.getDateKey() != null) {
         String dateKey = event.getDateKey();
         if (dateKey.length() > 0) {
            DateFormatter.parseDate(event.getDateKey(), "yyyyMMdd");
         }
      }

      NotesViewModel model = this.getViewModel();
      // Events for another year are ignored, so only the fragment showing that year reloads, and
      // it passes the event's date key through.
      if (model.year == event.getYear()) {
         int modelYear = model.year;
         model.loadNotes(modelYear, event.getDateKey());
      }

   }

   @Subscribe
   public final void onEvent(UpdateAllNotesFragmentReminderEnabledEvent event) {
      NotesViewModel model = this.getViewModel();
      nx.a_2.c.a("UpdateAllNotesFragmentReminderEnabledEvent loadListItems", new Object[0]);
      // Enabling reminders reloads the whole year; disabling them reloads only when nothing is
      // loaded yet.
      if (event.isEnabled()) {
         model.loadNotes(model.year, "");
      } else {
         List<CalendarNotes2> notes = model.notes.getValue();
         if (notes == null || notes.isEmpty()) {
            model.loadNotes(model.year, "");
         } else {
            // Otherwise, every loaded note gets the current permission result as its
            // reminder-support flag. The same list is then posted back through setValue, so the
            // observer pushes it to the adapter again.
            boolean reminderSupported = model.dataManager.hasPermissions();
            for (CalendarNotes2 note : notes) {
               note.setReminderFunctionSupported(reminderSupported);
            }

            model.notes.setValue(notes);
         }
      }

   }

   @Override
   public int getLayoutResId() {
      return R.layout.fragment_notes;
   }

   @Override
   public int getSpanCount() {
      return 1;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
