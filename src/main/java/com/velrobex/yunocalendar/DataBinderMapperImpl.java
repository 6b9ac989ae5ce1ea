/*
 * Builds the data binding object for each of this app's layouts. A static table turns a layout
 * resource id into a small index from 1 to 90. getDataBinder switches on that index, checks the
 * root view's tag against the one expected string of the form "layout/<name>_0", and constructs
 * the matching binding class. Ids missing from the table produce null, which leaves those layouts
 * to the mappers that collectDependencies lists. getLayoutId works in reverse, turning a tag back
 * into a resource id by reflection on R.layout and accepting it only when the table holds that id.
 */
package com.velrobex.yunocalendar;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.AirportSearchLayoutBindingImpl;
import app.databinding.AlmanacBinding;
import app.databinding.AlmanacDetailsFragmentBinding;
import app.databinding.AzanBinding;
import app.databinding.CalendarAccountBinding2;
import app.databinding.CalendarCellBinding;
import app.databinding.CalendarCellBinding2;
import app.databinding.CalendarCellDetailsBindingImpl;
import app.databinding.CardItemBinding3;
import app.databinding.CardItemBinding4;
import app.databinding.ChangePasswordFragmentBinding;
import app.databinding.DiscoverFragmentBinding;
import app.databinding.FestDayItemBinding;
import app.databinding.HolidayCardBinding;
import app.databinding.CardItemBinding5;
import app.databinding.DiscoveryDetailsBinding;
import app.databinding.DiscoveryListBinding;
import app.databinding.DiscoveryListItemBinding;
import app.databinding.DiscoverySearchBinding;
import app.databinding.ExhibitionListBinding;
import app.databinding.FlightSearchBinding;
import app.databinding.HolidayFragmentBinding;
import app.databinding.InteractiveScreensBinding;
import app.databinding.CalendarItemBinding;
import app.databinding.ActionCardBinding;
import app.databinding.CalendarNoteBinding;
import app.databinding.ActionItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.EventCardBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.PlannerCardBinding;
import app.databinding.ImageItemBinding;
import bindings.ItemDiscoverySimplifiedBinding;
import bindings.ItemDiscoverySimplifiedFooterBinding;
import bindings.ItemDiscoverySimplifiedHeaderBinding;
import app.databinding.MainCardItemBinding;
import app.databinding.CardItemBinding6;
import app.databinding.PageCardBinding;
import bindings.ItemHolidayHeaderBinding;
import app.databinding.CardItemBinding;
import app.databinding.DateCardBinding;
import bindings.ItemSolarTermHeaderBinding;
import app.databinding.StartBirthdayCardBinding;
import app.databinding.PermissionAndPlannerBinding;
import bindings.LayoutCopyrightEmptyCellViewBinding;
import app.databinding.CalendarDayBindingImpl;
import bindings.LayoutEmptyCellViewBinding;
import app.databinding.StartNotesScreenBinding;
import app.databinding.SquareCardItemBinding;
import bindings.LayoutIconEmptyCellViewBinding;
import app.databinding.CalendarMonthBindingImpl;
import app.databinding.AgeInfoBinding;
import bindings.LayoutNoImageFestiveDayCellViewBinding;
import app.databinding.StartNotesBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardBinding;
import app.databinding.ItemBannerBinding;
import bindings.LayoutWeekdayLabelBinding;
import bindings.LayoutWeekendCellViewBinding;
import bindings.LayoutZodiacEmptyViewSmallBinding;
import databinding.ListItemEmptyViewWithoutReloadBinding;
import app.databinding.LoadingDialogBinding;
import app.databinding.LoginActivityBinding;
import app.databinding.LoginEmailFragmentBinding;
import app.databinding.LongWeekendBinding;
import app.databinding.LunarDisplayFragmentBinding;
import app.databinding.MainHolidayBinding;
import app.databinding.MainHomeBinding;
import app.databinding.MainNotesFragmentBinding;
import app.databinding.MainSolbeTroBinding;
import app.databinding.MoreInfoBinding;
import app.databinding.NotesItemBinding;
import app.databinding.NotificationDialogBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.PhotoViewPagerBinding2;
import app.databinding.ReferralFormFragmentBinding;
import app.databinding.ReferralFragmentBinding;
import app.databinding.RegionPickerBinding;
import app.databinding.RegistrationBinding;
import app.databinding.SchoolTermsRegionBinding;
import app.databinding.SettingsBinding;
import app.databinding.SolarTermsBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.VerifyAccountBinding;
import app.databinding.YearActionItemFragmentBinding;
import app.databinding.YearActionItemsBinding;
import app.databinding.SolbeTroFragmentBinding;
import app.databinding.ZonePickerBinding;
import format.StringFormatter;

/**
 * Each override answers one question the data binding library asks of a module's mapper: which
 * binding to build for a view or set of views, which layout a tag names, which other mappers to
 * consult, and what a BR id is called. Both getDataBinder and getLayoutId read
 * INTERNAL_LAYOUT_ID_LOOKUP, so a layout they should handle must have an entry there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indices used by getDataBinder.
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(89);

  static {
    // Keys are R.layout ids and values are the indices used as case labels in getDataBinder; they
    // run from 1 to 90 with no gaps. SparseIntArray.get returns 0 for a missing key, so 0 must
    // never be stored as an index, or that layout would look unknown. A second put for the same
    // layout id replaces the first index, since put overwrites. For example,
    // R.layout.activity_account maps to 1, so a call with that id reaches case 1 of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_account, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_airport_search, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_almanac, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_change_password, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_discovery_details, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_discovery_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_discovery_search, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_flight_search, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_holidays, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_interactive_screens, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_login, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_login_email, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_main, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_notes, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_on_boarding, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_photo_view_pager, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_referral, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_referral_form, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_region_additional_info_region_picker, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_region_additional_info_zone_picker, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_registration, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_settings, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_solar_terms, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_splash, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.activity_verify_account, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.dialog_fragment_almanac_details, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.dialog_fragment_azan, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.dialog_fragment_calendar_account, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.dialog_fragment_calendar_cell_details, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.dialog_fragment_loading, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.dialog_fragment_notification, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_discover, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_discovery_list_item, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_exhibition_list, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_holiday, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_long_weekend, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_main_home, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_main_year_action_items, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_main_year_gallery_items, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_more_info, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_notes, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_school_terms, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_year_action_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_year_gallery_item, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.fragment_yuno_lunar_display, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_airport, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_birthday_home, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_calendar_account, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_calendar_cell_details_birthday, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_calendar_cell_details_events, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_calendar_cell_details_festival, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_calendar_event_home, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_calendar_notes_2, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_calendar_notes_2_footer, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_calendar_notes_2_header, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_cometari_airport, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_discovery_category, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_discovery_category_header, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_discovery_image, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_discovery_simplified, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_discovery_simplified_footer, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_discovery_simplified_header, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_exhibition, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_festive_day_home, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_holiday, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_holiday_header, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_note_home, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_solar_term, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.item_solar_term_header, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_birthday_home_footer, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_calendar_event_home_last_view, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_copyright_empty_cell_view, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_double_festive_day_cell_view, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_empty_cell_view, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_festive_day_home_footer, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_gallery_item, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_icon_empty_cell_view, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_month_calendar, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_monthly_chinese_zodiac, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_no_image_festive_day_cell_view, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_normal_day_cell_view, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_note_home_footer, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_single_festive_day_cell_view, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_square_action_item, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_pelranex_activity, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_week_number, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_weekday_label, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_weekend_cell_view, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.layout_zodiac_empty_view_small, 89);
    // 90 follows the alphabetical run, as advised above (the array grows by one for it).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrobex.mexicocalendar.R.layout.list_item_empty_view_without_reload, 90);
  }

  /**
   * Builds a new list of three mappers on every call, so each caller gets fresh instances rather
   * than a shared cached list. The data binding library consults these mappers for layouts and BR
   * ids that this module's table does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the backing array is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the androidx base-adapters mapper, listed ahead of the two module mappers named
    // below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velrobex.almanac_ui.DataBinderMapperImpl());
    result.add(new com.velrobex.yunolibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root variant. The layout id first goes through the lookup table. An unknown id returns
   * null without touching the view. A known id requires a non-null tag on the view and then an
   * exact tag match inside the chosen case. So for a known layout the method either returns a new
   * binding or throws; it never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // A layout id that is not in the table gives 0 here. That includes a layout handled by one of
    // the dependency mappers, which then skips the whole block and returns null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table. A view from another
      // module's layout therefore never trips the null-tag exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a RuntimeException rather than null, because null would
        // tell the caller that the layout is simply not handled by this mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns or throws, so control never falls through from one case
      // into the next. An index present in the table but absent from the switch would drop out of
      // the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Each case block has its own braces, so the same shape, compare the tag and then return
        // or throw, can repeat without name clashes between cases.
        case 1: {
          // The comparison is exact String.equals against one literal, with the literal as the
          // receiver, so a non-String tag simply compares unequal. A tag naming the same layout
          // with any other prefix or suffix is rejected. For example, a view tagged
          // "layout/activity_login_0" passed with the activity_account id lands on the throw
          // below.
          if ("layout/activity_account_0".equals(tag)) {
            return new AccountBinding(bindingComponent, view);
          }
          // The exception text names the expected layout and passes the received tag object to
          // StringFormatter.concat. This lets a mismatch between the layout id and the inflated
          // view be traced from the message.
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_account is invalid. Received: ", tag));
        }
        case 2: {
          if ("layout/activity_airport_search_0".equals(tag)) {
            return new AirportSearchLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_airport_search is invalid. Received: ", tag));
        }
        case 3: {
          if ("layout/activity_almanac_0".equals(tag)) {
            return new AlmanacBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_almanac is invalid. Received: ", tag));
        }
        case 4: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_change_password is invalid. Received: ", tag));
        }
        case 5: {
          if ("layout/activity_discovery_details_0".equals(tag)) {
            return new DiscoveryDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_discovery_details is invalid. Received: ", tag));
        }
        case 6: {
          if ("layout/activity_discovery_list_0".equals(tag)) {
            return new DiscoveryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_discovery_list is invalid. Received: ", tag));
        }
        case 7: {
          if ("layout/activity_discovery_search_0".equals(tag)) {
            return new DiscoverySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_discovery_search is invalid. Received: ", tag));
        }
        case 8: {
          if ("layout/activity_flight_search_0".equals(tag)) {
            return new FlightSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_flight_search is invalid. Received: ", tag));
        }
        case 9: {
          if ("layout/activity_holidays_0".equals(tag)) {
            return new MainHolidayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_holidays is invalid. Received: ", tag));
        }
        case 10: {
          if ("layout/activity_interactive_screens_0".equals(tag)) {
            return new InteractiveScreensBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_interactive_screens is invalid. Received: ", tag));
        }
        case 11: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case 12: {
          if ("layout/activity_login_email_0".equals(tag)) {
            return new LoginEmailFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_login_email is invalid. Received: ", tag));
        }
        // The binding for activity_main is the only Impl-suffixed class among the activity_
        // layouts apart from the airport search one above; both are constructed the same way as
        // every other case, with the component and the root view.
        case 13: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case 14: {
          if ("layout/activity_notes_0".equals(tag)) {
            return new MainNotesFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_notes is invalid. Received: ", tag));
        }
        case 15: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new OnBoardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_on_boarding is invalid. Received: ", tag));
        }
        case 16: {
          if ("layout/activity_photo_view_pager_0".equals(tag)) {
            return new PhotoViewPagerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_photo_view_pager is invalid. Received: ", tag));
        }
        case 17: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new ReferralFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_referral is invalid. Received: ", tag));
        }
        case 18: {
          if ("layout/activity_referral_form_0".equals(tag)) {
            return new ReferralFormFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_referral_form is invalid. Received: ", tag));
        }
        case 19: {
          if ("layout/activity_region_additional_info_region_picker_0".equals(tag)) {
            return new RegionPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_region_additional_info_region_picker is invalid. Received: ", tag));
        }
        case 20: {
          if ("layout/activity_region_additional_info_zone_picker_0".equals(tag)) {
            return new ZonePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_region_additional_info_zone_picker is invalid. Received: ", tag));
        }
        case 21: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new RegistrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_registration is invalid. Received: ", tag));
        }
        case 22: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case 23: {
          if ("layout/activity_solar_terms_0".equals(tag)) {
            return new SolarTermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_solar_terms is invalid. Received: ", tag));
        }
        case 24: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case 25: {
          if ("layout/activity_verify_account_0".equals(tag)) {
            return new VerifyAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_verify_account is invalid. Received: ", tag));
        }
        case 26: {
          if ("layout/dialog_fragment_almanac_details_0".equals(tag)) {
            return new AlmanacDetailsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_fragment_almanac_details is invalid. Received: ", tag));
        }
        case 27: {
          if ("layout/dialog_fragment_azan_0".equals(tag)) {
            return new AzanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_fragment_azan is invalid. Received: ", tag));
        }
        // dialog_fragment_calendar_account (28) gets CalendarAccountBinding2, while
        // item_calendar_account (48) gets the list row binding FestDayItemBinding.
        case 28: {
          // Like every other case, the tag literal is the layout's resource name wrapped in
          // "layout/" and "_0". getLayoutId depends on this same shape to strip those affixes back
          // off.
          if ("layout/dialog_fragment_calendar_account_0".equals(tag)) {
            return new CalendarAccountBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_fragment_calendar_account is invalid. Received: ", tag));
        }
        case 29: {
          if ("layout/dialog_fragment_calendar_cell_details_0".equals(tag)) {
            return new CalendarCellDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_fragment_calendar_cell_details is invalid. Received: ", tag));
        }
        case 30: {
          if ("layout/dialog_fragment_loading_0".equals(tag)) {
            return new LoadingDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_fragment_loading is invalid. Received: ", tag));
        }
        case 31: {
          if ("layout/dialog_fragment_notification_0".equals(tag)) {
            return new NotificationDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_fragment_notification is invalid. Received: ", tag));
        }
        case 32: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new DiscoverFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_discover is invalid. Received: ", tag));
        }
        case 33: {
          if ("layout/fragment_discovery_list_item_0".equals(tag)) {
            return new DiscoveryListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_discovery_list_item is invalid. Received: ", tag));
        }
        case 34: {
          if ("layout/fragment_exhibition_list_0".equals(tag)) {
            return new ExhibitionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_exhibition_list is invalid. Received: ", tag));
        }
        case 35: {
          if ("layout/fragment_holiday_0".equals(tag)) {
            return new HolidayFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_holiday is invalid. Received: ", tag));
        }
        case 36: {
          if ("layout/fragment_long_weekend_0".equals(tag)) {
            return new LongWeekendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_long_weekend is invalid. Received: ", tag));
        }
        case 37: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new MainHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_main_home is invalid. Received: ", tag));
        }
        case 38: {
          if ("layout/fragment_main_year_action_items_0".equals(tag)) {
            return new YearActionItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_main_year_action_items is invalid. Received: ", tag));
        }
        case 39: {
          if ("layout/fragment_main_year_gallery_items_0".equals(tag)) {
            return new MainSolbeTroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_main_year_gallery_items is invalid. Received: ", tag));
        }
        case 40: {
          if ("layout/fragment_more_info_0".equals(tag)) {
            return new MoreInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_more_info is invalid. Received: ", tag));
        }
        case 41: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new NotesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_notes is invalid. Received: ", tag));
        }
        case 42: {
          if ("layout/fragment_school_terms_0".equals(tag)) {
            return new SchoolTermsRegionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_school_terms is invalid. Received: ", tag));
        }
        case 43: {
          if ("layout/fragment_year_action_item_0".equals(tag)) {
            return new YearActionItemFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_year_action_item is invalid. Received: ", tag));
        }
        case 44: {
          if ("layout/fragment_year_gallery_item_0".equals(tag)) {
            return new SolbeTroFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_year_gallery_item is invalid. Received: ", tag));
        }
        case 45: {
          if ("layout/fragment_yuno_lunar_display_0".equals(tag)) {
            return new LunarDisplayFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_yuno_lunar_display is invalid. Received: ", tag));
        }
        case 46: {
          if ("layout/item_airport_0".equals(tag)) {
            return new CardItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_airport is invalid. Received: ", tag));
        }
        case 47: {
          if ("layout/item_birthday_home_0".equals(tag)) {
            return new CardItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_birthday_home is invalid. Received: ", tag));
        }
        // This is the item counterpart of dialog_fragment_calendar_account (28): one calendar row.
        case 48: {
          if ("layout/item_calendar_account_0".equals(tag)) {
            // This case and the one for dialog_fragment_calendar_account build different binding
            // types. Code that casts the result must match the layout it inflated, not just the
            // calendar account name.
            return new FestDayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_calendar_account is invalid. Received: ", tag));
        }
        // item_calendar_cell_details_birthday (49) gets HolidayCardBinding, while
        // item_calendar_cell_details_events (50) gets CardItemBinding5, the event card that
        // EventDetailsAdapter casts to. The festival variant (51) gets CalendarItemBinding.
        case 49: {
          if ("layout/item_calendar_cell_details_birthday_0".equals(tag)) {
            return new HolidayCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_calendar_cell_details_birthday is invalid. Received: ", tag));
        }
        case 50: {
          if ("layout/item_calendar_cell_details_events_0".equals(tag)) {
            return new CardItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_calendar_cell_details_events is invalid. Received: ", tag));
        }
        case 51: {
          if ("layout/item_calendar_cell_details_festival_0".equals(tag)) {
            return new CalendarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_calendar_cell_details_festival is invalid. Received: ", tag));
        }
        case 52: {
          if ("layout/item_calendar_event_home_0".equals(tag)) {
            return new ActionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_calendar_event_home is invalid. Received: ", tag));
        }
        case 53: {
          if ("layout/item_calendar_notes_2_0".equals(tag)) {
            return new CalendarNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_calendar_notes_2 is invalid. Received: ", tag));
        }
        case 54: {
          if ("layout/item_calendar_notes_2_footer_0".equals(tag)) {
            return new ActionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_calendar_notes_2_footer is invalid. Received: ", tag));
        }
        case 55: {
          if ("layout/item_calendar_notes_2_header_0".equals(tag)) {
            return new SimpleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_calendar_notes_2_header is invalid. Received: ", tag));
        }
        case 56: {
          if ("layout/item_cometari_airport_0".equals(tag)) {
            return new EventCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_cometari_airport is invalid. Received: ", tag));
        }
        case 57: {
          if ("layout/item_discovery_category_0".equals(tag)) {
            return new GalleryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_discovery_category is invalid. Received: ", tag));
        }
        case 58: {
          if ("layout/item_discovery_category_header_0".equals(tag)) {
            return new PlannerCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_discovery_category_header is invalid. Received: ", tag));
        }
        case 59: {
          if ("layout/item_discovery_image_0".equals(tag)) {
            return new ImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_discovery_image is invalid. Received: ", tag));
        }
        case 60: {
          if ("layout/item_discovery_simplified_0".equals(tag)) {
            // This binding type and the footer and header types in the next two cases are imported
            // from the bindings package rather than app.databinding. The mapper draws its binding
            // classes from three packages: app.databinding, bindings and databinding.
            return new ItemDiscoverySimplifiedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_discovery_simplified is invalid. Received: ", tag));
        }
        case 61: {
          if ("layout/item_discovery_simplified_footer_0".equals(tag)) {
            return new ItemDiscoverySimplifiedFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_discovery_simplified_footer is invalid. Received: ", tag));
        }
        case 62: {
          if ("layout/item_discovery_simplified_header_0".equals(tag)) {
            return new ItemDiscoverySimplifiedHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_discovery_simplified_header is invalid. Received: ", tag));
        }
        case 63: {
          if ("layout/item_exhibition_0".equals(tag)) {
            return new MainCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_exhibition is invalid. Received: ", tag));
        }
        case 64: {
          if ("layout/item_festive_day_home_0".equals(tag)) {
            return new CardItemBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_festive_day_home is invalid. Received: ", tag));
        }
        case 65: {
          if ("layout/item_holiday_0".equals(tag)) {
            return new PageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_holiday is invalid. Received: ", tag));
        }
        case 66: {
          if ("layout/item_holiday_header_0".equals(tag)) {
            // Another type from the bindings package; the holiday row in the case just above uses
            // an app.databinding type instead.
            return new ItemHolidayHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_holiday_header is invalid. Received: ", tag));
        }
        case 67: {
          if ("layout/item_note_home_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_note_home is invalid. Received: ", tag));
        }
        case 68: {
          if ("layout/item_solar_term_0".equals(tag)) {
            return new DateCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_solar_term is invalid. Received: ", tag));
        }
        case 69: {
          if ("layout/item_solar_term_header_0".equals(tag)) {
            return new ItemSolarTermHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_solar_term_header is invalid. Received: ", tag));
        }
        case 70: {
          if ("layout/layout_birthday_home_footer_0".equals(tag)) {
            return new StartBirthdayCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_birthday_home_footer is invalid. Received: ", tag));
        }
        case 71: {
          if ("layout/layout_calendar_event_home_last_view_0".equals(tag)) {
            return new PermissionAndPlannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_calendar_event_home_last_view is invalid. Received: ", tag));
        }
        case 72: {
          if ("layout/layout_copyright_empty_cell_view_0".equals(tag)) {
            // The empty-cell layouts in this case and in the cases for layout_empty_cell_view and
            // layout_icon_empty_cell_view all use types from the bindings package.
            return new LayoutCopyrightEmptyCellViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_copyright_empty_cell_view is invalid. Received: ", tag));
        }
        case 73: {
          if ("layout/layout_double_festive_day_cell_view_0".equals(tag)) {
            // layout_double_festive_day_cell_view gets CalendarDayBindingImpl, while the single
            // festive day cell and the normal day cell further down get CalendarCellBinding2 and
            // CalendarCellBinding. Each calendar cell variant therefore yields a distinct binding
            // type.
            return new CalendarDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_double_festive_day_cell_view is invalid. Received: ", tag));
        }
        case 74: {
          if ("layout/layout_empty_cell_view_0".equals(tag)) {
            return new LayoutEmptyCellViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_empty_cell_view is invalid. Received: ", tag));
        }
        case 75: {
          if ("layout/layout_festive_day_home_footer_0".equals(tag)) {
            return new StartNotesScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_festive_day_home_footer is invalid. Received: ", tag));
        }
        case 76: {
          if ("layout/layout_gallery_item_0".equals(tag)) {
            return new SquareCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_gallery_item is invalid. Received: ", tag));
        }
        case 77: {
          if ("layout/layout_icon_empty_cell_view_0".equals(tag)) {
            return new LayoutIconEmptyCellViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_icon_empty_cell_view is invalid. Received: ", tag));
        }
        case 78: {
          if ("layout/layout_month_calendar_0".equals(tag)) {
            // layout_month_calendar is one of the few layouts here whose binding class carries the
            // Impl suffix, alongside the activity_main, airport search, cell details and double
            // festive day cell cases.
            return new CalendarMonthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_month_calendar is invalid. Received: ", tag));
        }
        case 79: {
          if ("layout/layout_monthly_chinese_zodiac_0".equals(tag)) {
            return new AgeInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_monthly_chinese_zodiac is invalid. Received: ", tag));
        }
        case 80: {
          if ("layout/layout_no_image_festive_day_cell_view_0".equals(tag)) {
            return new LayoutNoImageFestiveDayCellViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_no_image_festive_day_cell_view is invalid. Received: ", tag));
        }
        case 81: {
          if ("layout/layout_normal_day_cell_view_0".equals(tag)) {
            return new CalendarCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_normal_day_cell_view is invalid. Received: ", tag));
        }
        case 82: {
          if ("layout/layout_note_home_footer_0".equals(tag)) {
            return new StartNotesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_note_home_footer is invalid. Received: ", tag));
        }
        case 83: {
          if ("layout/layout_single_festive_day_cell_view_0".equals(tag)) {
            return new CalendarCellBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_single_festive_day_cell_view is invalid. Received: ", tag));
        }
        case 84: {
          if ("layout/layout_square_action_item_0".equals(tag)) {
            return new CardItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_square_action_item is invalid. Received: ", tag));
        }
        case 85: {
          if ("layout/layout_pelranex_activity_0".equals(tag)) {
            // layout_pelranex_activity holds index 85 in the table, after
            // layout_square_action_item and before layout_week_number. The tag check below must
            // match that layout name exactly.
            return new CardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_pelranex_activity is invalid. Received: ", tag));
        }
        case 86: {
          if ("layout/layout_week_number_0".equals(tag)) {
            return new ItemBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_week_number is invalid. Received: ", tag));
        }
        case 87: {
          if ("layout/layout_weekday_label_0".equals(tag)) {
            // The weekday label, weekend cell and small zodiac empty view cases at the end of the
            // table also use types from the bindings package.
            return new LayoutWeekdayLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_weekday_label is invalid. Received: ", tag));
        }
        case 88: {
          if ("layout/layout_weekend_cell_view_0".equals(tag)) {
            return new LayoutWeekendCellViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_weekend_cell_view is invalid. Received: ", tag));
        }
        case 89: {
          if ("layout/layout_zodiac_empty_view_small_0".equals(tag)) {
            return new LayoutZodiacEmptyViewSmallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_zodiac_empty_view_small is invalid. Received: ", tag));
        }
        case 90: {
          if ("layout/list_item_empty_view_without_reload_0".equals(tag)) {
            // The only binding in the table imported from the databinding package; all other cases
            // use app.databinding or bindings.
            return new ListItemEmptyViewWithoutReloadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for list_item_empty_view_without_reload is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in the table, or when an index in the table has no
    // case label. Null tells the data binding library that this mapper does not handle the layout.
    return null;
  }

  /**
   * Array variant, which the data binding library uses when a layout yields several root views. An
   * empty or null array returns null before any lookup. For a layout in the table, only the first
   * view's tag is checked, and a missing tag throws. No case here builds a binding, so every path
   * that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other root views play no part in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id for a root tag "layout/NAME_0" of a layout in the table, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Anything that is null or lacks the "layout/" prefix or the "_0" suffix returns 0 without
    // reflection. The shortest tag that passes is "layout/_0", so the substring below always has a
    // valid range, even when it yields an empty name.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The 7 skips the "layout/" prefix and the 2 drops the "_0" suffix. Example:
      // "layout/item_holiday_header_0" has length 28, so substring(7, 26) is
      // "item_holiday_header". The R.layout field of that name is then read with getInt(null),
      // which works because R.layout fields are static. An empty or unknown name makes getField
      // throw NoSuchFieldException.
      int layoutId = com.velrobex.mexicocalendar.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists as an R.layout field but has no table entry still returns 0. This keeps
      // getLayoutId in agreement with getDataBinder, which returns null for the same id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException are both ReflectiveOperationException
      // subclasses, so an unknown name or an unreadable field becomes 0 rather than an error.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the BR ids _all and viewModel are named; the _all test runs first. Any other id returns
    // null, leaving its name to the mappers from collectDependencies.
    return localId == com.velrobex.mexicocalendar.BR._all ? "_all" : localId == com.velrobex.mexicocalendar.BR.viewModel ? "viewModel" : null;
  }
}
