/*
 * Declares, with no fields and no method bodies, what a concrete per-activity component must
 * supply: a builder for the components of that activity's fragments, the value
 * HiltComponents.viewModelFactory takes as its factories argument, and one inject method for each
 * of the 29 activity classes imported above. A subclass must implement every member, so adding an
 * activity screen means a new abstract method here and its implementation in each subclass.
 */
package components

import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity
import com.velrobex.yunocalendar.activity.CalendarEventsActivity
import com.velrobex.yunocalendar.activity.CalendarSettingsActivity
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralActivity
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity

/** The component of one activity (Hilt's ActivityComponent role): its fragments' component builder, the view model factory data, and the activities it injects. */
abstract class ActivityComponentBase {
    /**
     * Returns a builder typed bs.c_2; whether each call gives a new builder or a shared one is
     * left to the subclass.
     */
    abstract fun fragmentComponentBuilder(): bs.c_2
    
    /**
     * Has the same return type as FragmentComponentBase's method of this name;
     * HiltComponents.viewModelFactory reads keySet and viewModelComponentBuilder from such a
     * value, and only names in that keySet are built by the component rather than by the screen's
     * default factory.
     */
    abstract fun getHiltInternalFactoryFactory(): cs.a_2.c_2
    
    /**
     * Each inject method takes exactly one activity of its named type and returns nothing, so its
     * whole effect lands on the instance passed in; because every method has its own name, the
     * caller picks the method directly and an unrelated activity type is a compile error rather
     * than a different overload.
     */
    abstract fun injectDiscoveryListActivity(discoveryListActivity: DiscoveryListActivity)
    abstract fun injectDiscoverySearchActivity(discoverySearchActivity: DiscoverySearchActivity)
    abstract fun injectAlmanacActivity(almanacActivity: AlmanacActivity)
    abstract fun injectAccountActivity(accountActivity: AccountActivity)
    abstract fun injectChangePasswordActivity(changePasswordActivity: ChangePasswordActivity)
    abstract fun injectReferralActivity(referralActivity: ReferralActivity)
    abstract fun injectVerifyAccountActivity(verifyAccountActivity: VerifyAccountActivity)
    abstract fun injectMainNotesActivity(mainNotesActivity: MainNotesActivity)
    abstract fun injectAirportSearchActivity(airportSearchActivity: AirportSearchActivity)
    abstract fun injectLoginEmailActivity(loginEmailActivity: LoginEmailActivity)
    abstract fun injectSplashActivity(splashActivity: SplashActivity)
    abstract fun injectMainHolidayActivity(mainHolidayActivity: MainHolidayActivity)
    abstract fun injectBirthdayActivity(birthdayActivity: BirthdayActivity)
    abstract fun injectPhotoViewPagerActivity(photoViewPagerActivity: PhotoViewPagerActivity)
    abstract fun injectRegistrationActivity(registrationActivity: RegistrationActivity)
    /**
     * This method and injectCalendarSettingsActivity take classes from the
     * com.velrobex.yunocalendar.activity package rather than revamp.ui, as the imports show, so
     * moving either class touches only its import.
     */
    abstract fun injectCalendarEventsActivity(calendarEventsActivity: CalendarEventsActivity)
    abstract fun injectSolarTermsActivity(solarTermsActivity: SolarTermsActivity)
    abstract fun injectOnBoardingActivity(onBoardingActivity: OnBoardingActivity)
    abstract fun injectMainActivity(mainActivity: MainActivity)
    abstract fun injectDiscoveryDetailsActivity(discoveryDetailsActivity: DiscoveryDetailsActivity)
    abstract fun injectRegionAdditionalInfoRegionPickerActivity(regionAdditionalInfoRegionPickerActivity: RegionAdditionalInfoRegionPickerActivity)
    abstract fun injectLoginActivity(loginActivity: LoginActivity)
    abstract fun injectCalendarCellDetailsActivity(calendarCellDetailsActivity: CalendarCellDetailsActivity)
    abstract fun injectInteractiveScreensActivity(interactiveScreensActivity: InteractiveScreensActivity)
    abstract fun injectRegionAdditionalInfoZonePickerActivity(regionAdditionalInfoZonePickerActivity: RegionAdditionalInfoZonePickerActivity)
    abstract fun injectFlightSearchActivity(flightSearchActivity: FlightSearchActivity)
    abstract fun injectSettingsActivity(settingsActivity: SettingsActivity)
    abstract fun injectCalendarSettingsActivity(calendarSettingsActivity: CalendarSettingsActivity)
    abstract fun injectReferralFormActivity(referralFormActivity: ReferralFormActivity)
}
