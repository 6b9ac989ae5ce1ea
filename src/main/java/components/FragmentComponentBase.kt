/*
 * Declares the contract of a per-fragment component, with no state: the value
 * HiltComponents.viewModelFactory takes as its factories argument, and one inject method for each
 * of the 22 fragment and dialog classes imported or named here. Unlike ActivityComponentBase it
 * offers no builder for a further child component.
 */
package components

import almanac.dialog.AlmanacDetailsDialog
import app.azan.AzanDialogFragment
import calendar.account.dialog.CalendarAccountDialog
import app.calendar.celldetails.CalendarCellDetailsFragment
import app.calendar.celldetails.CalendarCellDetailsFragment2
import calendar.compose.CalendarMonthFragment
import discover.DiscoverFragment
import discoverylist.DiscoveryListItemFragment
import exhibitionlist.ExhibitionListFragment
import app.holiday.HolidayFragment
import loadingdialog.LoadingDialogFragment
import ui.longweekend.LongWeekendFragment
import yuno.almanac.lunar.LunarDisplayFragment
import app.calendar.home.MainHomeFragment
import app.moreinfo.MoreInfoFragment
import app.notes.NotesFragment
import app.notification.dialog.NotificationDialogFragment
import schoolterms.ui.SchoolTermsFragment
import app.solbetro.ui.SolbeTroFragment
import solbetro.SolbeTroItemFragment
import obdatia.YearActionItemsFragment

/** The component of one fragment (Hilt's FragmentComponent role): the view model factory data, and the fragments it injects. */
abstract class FragmentComponentBase {
    /**
     * Same return type as ActivityComponentBase's method of this name, so a fragment's view models
     * pass through the same keySet check in HiltComponents.viewModelFactory.
     */
    abstract fun getHiltInternalFactoryFactory(): cs.a_2.c_2
    
    abstract fun injectAzanDialogFragment(azanDialogFragment: AzanDialogFragment)
    abstract fun injectLongWeekendFragment(longWeekendFragment: LongWeekendFragment)
    abstract fun injectExhibitionListFragment(exhibitionListFragment: ExhibitionListFragment)
    abstract fun injectCalendarMonthFragment(calendarMonthFragment: CalendarMonthFragment)
    abstract fun injectCalendarCellDetailsFragment(calendarCellDetailsFragment: CalendarCellDetailsFragment)
    abstract fun injectMoreInfoFragment(moreInfoFragment: MoreInfoFragment)
    abstract fun injectCalendarAccountDialog(calendarAccountDialogFragment: CalendarAccountDialog)
    abstract fun injectDiscoveryListItemFragment(discoveryListItemFragment: DiscoveryListItemFragment)
    abstract fun injectSchoolTermsFragment(schoolTermsFragment: SchoolTermsFragment)
    abstract fun injectMainHomeFragment(mainHomeFragment: MainHomeFragment)
    abstract fun injectAlmanacDetailsDialog(almanacDetailsDialogFragment: AlmanacDetailsDialog)
    abstract fun injectSolbeTroItemFragment(solbeTroItemFragment: SolbeTroItemFragment)
    abstract fun injectLunarDisplayFragment(yunoLunarDisplayFragment: LunarDisplayFragment)
    /**
     * Takes SolbeTroFragment, the imported app.solbetro.ui class, not SolbeTroItemFragment, which
     * has its own method above.
     */
    abstract fun injectMainSolbeTroItemsFragment(mainSolbeTroItemsFragment: SolbeTroFragment)
    /**
     * Two classes share the simple name YearActionItemsFragment: this method takes the
     * app.yearaction one, spelled out in full, while injectMainYearActionItemsFragment takes the
     * imported obdatia one; passing one to the other's method fails to compile.
     */
    abstract fun injectYearActionItemFragment(yearActionItemFragment: app.yearaction.YearActionItemsFragment)
    abstract fun injectDiscoverFragment(discoverFragment: DiscoverFragment)
    /**
     * CalendarCellDetailsFragment2 gets its own method, separate from
     * CalendarCellDetailsFragment's, though both come from app.calendar.celldetails.
     */
    abstract fun injectCalendarCellDetailsDialogFragment(calendarCellDetailsDialogFragment: CalendarCellDetailsFragment2)
    abstract fun injectNotesFragment(notesFragment: NotesFragment)
    abstract fun injectLoadingDialogFragment(loadingDialogFragment: LoadingDialogFragment)
    abstract fun injectNotificationDialogFragment(notificationDialogFragment: NotificationDialogFragment)
    abstract fun injectMainYearActionItemsFragment(mainYearActionItemsFragment: YearActionItemsFragment)
    abstract fun injectHolidayFragment(holidayFragment: HolidayFragment)
}
