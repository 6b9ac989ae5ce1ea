/*
 * Bundles several small reactive callbacks into one class: each constructor captures a pair of
 * values in target and argument and fixes an int kind. The object can be used as a
 * CompletableSource, an Action, a Consumer or a Function, and each of those methods switches on
 * kind to pick the branch that casts and uses the captured pair. The branches chain two
 * completables, map a festival list or a connectivity flag into a request stream, or consume a
 * result: they fill a lunar day view model or an account screen, set two holiday rows, or merge a
 * profile update into the stored profile. Run stores an outbound airport. The caller must use an
 * instance only through the method that matches its constructor, because each branch casts without
 * checking types.
 */
package app.text;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.velrobex.almanac.base.CalculationTimeZoneUtil;
import com.velrobex.almanac.base.model.yunolunar.FiveElements;
import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ResetPasswordRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse;
import com.velrobex.yunocalendar.revamp.ui.account.AccountView;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import almanactext.IndexedTextProvider;
import lookup.CycleLookup;
import lookup.GodLookup;
import lookup.StarLookup;
import tools.SolarTermTextProvider;
import appenders.BuilderAppender;
import binding.ObservableValue;
import util.StringBuilders;
import app.calendar.callbacks.MultiCallback;
import checks.Preconditions;
import colors.ColorUtils;
import app.data.DataManager;
import app.data.DataManagerImpl;
import delayed.DelayedAction;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import app.calendar.data.CalendarEventTextFormatter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import ui.holder.FullDayViewHolder;
import app.main.LocaleUtils;
import logging.Logger2;
import almanac.lookup.AppUtils;
import almanac.viewmodel.LunarDayViewModel;
import format.LunarTextFormatterUtil;
import lunar.LunarDateFormatter;
import observables.ItemSingle;
import observables.ObservableCallback;
import observables.Pair;
import io.reactivex.Completable;
import io.reactivex.Observable;
import com.velrobex.yunocalendar.revamp.data.remote.ApplyReferralCodeAsyncCallback;
import com.velrobex.yunocalendar.revamp.data.remote.RequestResetPasswordAsyncCallback;
import com.velrobex.yunocalendar.revamp.data.remote.ResetPasswordAsyncCallback;
import com.velrobex.yunocalendar.revamp.data.remote.UpdatePasswordAsyncCallback;
import strings.LineAppender;
import text.StringHelper;
import app.calendar.callbacks.StringJoiner;
import truncation.TextTruncator;

/**
 * Each instance is one closure. The constructor chosen decides which interface method is
 * meaningful. Calling a method whose branch expects different captured types fails with a
 * ClassCastException at the first cast.
 */
public final class TaskDispatcher
        implements CompletableSource, Action, Consumer<Object>, Function<Object, Object> {
    /**
     * Branch selector set by the constructors, from 0 to 10, one value per constructor. Only apply
     * and accept read it. Subscribe and run have no case labels and treat every instance the same
     * way.
     */
    public final int kind;
    /**
     * First captured value: the view model, data manager, view holder or request the branch works
     * on, or the first completable for kind 0.
     */
    public final Object target;
    /**
     * Second captured value, read by the branch together with the item passed in: an Activity,
     * Calendar, list, API helper, profile update, airport or the second completable.
     */
    public final Object argument;

    /**
     * Kind 1, used through run, which writes this airport into the data manager's preferences.
     */
    public TaskDispatcher(final DataManagerImpl target, final Airport argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 0, used through subscribe: target runs to completion first, then argument is
     * subscribed.
     */
    public TaskDispatcher(final CompletableSource target, final CompletableSource argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 7: accept takes a GetUserProfileApiResponse and fills the account view model, using the
     * activity to resolve colors.
     */
    public TaskDispatcher(final AccountViewModel target, final Activity argument) {
        this.kind = 7;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 9: apply has no case 9, so this pair is served by apply's default branch, which casts
     * target and argument to exactly these types.
     */
    public TaskDispatcher(final MainHomeViewModel target, final Calendar argument) {
        this.kind = 9;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 2: accept takes the ApiResponse of a profile update and, on success, merges the
     * non-empty fields of this update into the locally stored profile.
     */
    public TaskDispatcher(final DataManagerImpl target, final UpdateUserProfile argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 6: apply turns a Boolean flag into the referral-code request stream, or throws when the
     * flag is false.
     */
    public TaskDispatcher(final ApplyReferralCodeRequest target, final ApiHelperImpl argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 5: apply turns a Boolean flag into the update-password request stream, or throws when
     * the flag is false.
     */
    public TaskDispatcher(final UpdatePasswordRequest target, final ApiHelperImpl argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 4: apply turns a Boolean flag into the request-reset-password stream, or throws when
     * the flag is false.
     */
    public TaskDispatcher(final RequestResetPasswordRequest target, final ApiHelperImpl argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 3: apply turns a Boolean flag into the reset-password stream, or throws when the flag
     * is false.
     */
    public TaskDispatcher(final ResetPasswordRequest target, final ApiHelperImpl argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 8: accept takes an Optional holding a YunoLunar and fills the lunar day view model for
     * the date in this Calendar.
     */
    public TaskDispatcher(final YunoLunarDisplayViewModel target, final Calendar argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 10: accept's default branch reads list entries 0 and 1, so the list must hold at least
     * two FestDay items.
     */
    public TaskDispatcher(final FullDayViewHolder target, final ArrayList argument) {
        this.kind = 10;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void subscribe(final CompletableObserver subscriber) {
        switch (this.kind) {
            default: {
                final CompletableSource first = (CompletableSource) this.target;
                final CompletableSource second = (CompletableSource) this.argument;
                Completable.wrap(first).andThen(second).subscribe(subscriber);
            }
        }
    }

    @Override
    public Object apply(final Object o) throws NetworkConnectionException {
        switch (this.kind) {
            // Default branch for the MainHomeViewModel pair. It returns a Pair of the next year's
            // festival stream, mapped together with the current list, and a fallback function.
            default: {
                final MainHomeViewModel mainHomeViewModel = (MainHomeViewModel) this.target;
                final Calendar calendar = (Calendar) this.argument;
                final List<FestDay> list = (List<FestDay>) o;
                Preconditions.checkParameter(mainHomeViewModel, "this$0");
                Preconditions.checkParameter(list, "festDays1");
                // Calendar field 1 is Calendar.YEAR, so for a calendar in year Y this asks the
                // data manager for the festivals of year Y + 1.
                final io.reactivex.Single festYear = ((DataManager) mainHomeViewModel.dataManager).getFestYear(calendar.get(1) + 1);
                // The callback is given the current year's list so the mapping over next year's
                // result has both lists available.
                final MultiCallback multiCallback = new MultiCallback(list);
                Objects.requireNonNull(festYear);
                final ObservableCallback mapped = new ObservableCallback<>(festYear, multiCallback);
                // Functions.justFunction returns a function that ignores its input and always
                // yields this ItemSingle. Whoever uses the second half of the Pair after a failure
                // therefore gets only the current year's list.
                final ItemSingle fallback = new ItemSingle<>(list);
                final Function errorConsumer = Functions.justFunction(fallback);
                return new Pair<>(mapped, errorConsumer);
            }
            case 6: {
                final ApplyReferralCodeRequest applyReferralCodeRequest = (ApplyReferralCodeRequest) this.target;
                final ApiHelperImpl apiHelperImpl = (ApiHelperImpl) this.argument;
                // The flag comes from the upstream stream. A false value makes apply throw
                // NetworkConnectionException, so the chain ends in an error and no request is
                // built.
                final boolean booleanValue = (boolean) o;
                Preconditions.checkParameter(applyReferralCodeRequest, "$request");
                Preconditions.checkParameter(apiHelperImpl, "this$0");
                if (booleanValue) {
                    // The request goes out through the endpoint's own call (required body, headers, error mapping).
                    return Observable.fromCallable(() -> new ApplyReferralCodeAsyncCallback(applyReferralCodeRequest, apiHelperImpl).apply(true));
                }
                throw new NetworkConnectionException();
            }
            case 5: {
                final UpdatePasswordRequest updatePasswordRequest = (UpdatePasswordRequest) this.target;
                final ApiHelperImpl apiHelperImpl2 = (ApiHelperImpl) this.argument;
                // Same flag handling as the referral case: false throws, true defers the password
                // update until subscription.
                final boolean booleanValue2 = (boolean) o;
                Preconditions.checkParameter(updatePasswordRequest, "$request");
                Preconditions.checkParameter(apiHelperImpl2, "this$0");
                if (booleanValue2) {
                    // The request and API helper captured at construction are passed to the
                    // callback, so every subscription sends the same request object again.
                    return Observable.fromCallable(() -> new UpdatePasswordAsyncCallback(updatePasswordRequest, apiHelperImpl2).apply(true));
                }
                throw new NetworkConnectionException();
            }
            case 4: {
                final RequestResetPasswordRequest requestResetPasswordRequest = (RequestResetPasswordRequest) this.target;
                final ApiHelperImpl apiHelperImpl3 = (ApiHelperImpl) this.argument;
                // Same flag check as the other request branches, written with the negated test
                // first.
                final boolean booleanValue3 = (boolean) o;
                Preconditions.checkParameter(requestResetPasswordRequest, "$request");
                Preconditions.checkParameter(apiHelperImpl3, "this$0");
                if (!booleanValue3) {
                    throw new NetworkConnectionException();
                }
                // The endpoint's own call sets a generated special token on the request before it is sent.
                return Observable.fromCallable(() -> new RequestResetPasswordAsyncCallback(requestResetPasswordRequest, apiHelperImpl3).apply(true));
            }
            case 3: {
                final ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) this.target;
                final ApiHelperImpl apiHelperImpl4 = (ApiHelperImpl) this.argument;
                // Last request branch. A false flag throws NetworkConnectionException, and a true
                // flag defers the reset call to subscription.
                final boolean booleanValue4 = (boolean) o;
                Preconditions.checkParameter(resetPasswordRequest, "$request");
                Preconditions.checkParameter(apiHelperImpl4, "this$0");
                if (!booleanValue4) {
                    throw new NetworkConnectionException();
                }
                // fromCallable runs the reset callback lazily, and any exception it throws reaches
                // subscribers as onError.
                return Observable.fromCallable(() -> new ResetPasswordAsyncCallback(resetPasswordRequest, apiHelperImpl4).apply(true));
            }
        }
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            default: {
                final FullDayViewHolder fullDayViewHolder = (FullDayViewHolder) this.target;
                final ArrayList<FestDay> list = (ArrayList<FestDay>) this.argument;
                final int noFlag = FullDayViewHolder.NO_FLAG;
                Objects.requireNonNull(fullDayViewHolder);
                // Glide loads an image only when the festival has a non-empty URL, so a row
                // without a URL keeps whatever image the view already showed. The name is set in
                // either case. A list with fewer than two entries throws IndexOutOfBoundsException
                // at the get calls.
                if (!TextUtils.isEmpty(list.get(0).getImageUrl())) {
                    Glide.with(fullDayViewHolder.context).load(list.get(0).getImageUrl()).into(fullDayViewHolder.holidayImage1);
                }
                // The festival name is chosen for the app's current language, so the row text
                // follows a language change on the next bind.
                fullDayViewHolder.festiveDay1.setText((CharSequence) CalendarEventTextFormatter.getFestiveName(LocaleUtils.getLanguage(fullDayViewHolder.context), list.get(0)));
                if (!TextUtils.isEmpty(list.get(1).getImageUrl())) {
                    Glide.with(fullDayViewHolder.context).load(list.get(1).getImageUrl()).into(fullDayViewHolder.holidayImage2);
                }
                fullDayViewHolder.festiveDay2.setText((CharSequence) CalendarEventTextFormatter.getFestiveName(LocaleUtils.getLanguage(fullDayViewHolder.context), list.get(1)));
                break;
            }
            case 8: {
                final YunoLunarDisplayViewModel yunoLunarDisplayViewModel = (YunoLunarDisplayViewModel) this.target;
                final Calendar calendar2 = (Calendar) this.argument;
                final Optional set = (Optional) o;
                Objects.requireNonNull(yunoLunarDisplayViewModel);
                // When no data is present, the error path logs, asks the navigator to show an
                // error and skips all field updates. It still reaches the loading flags after the
                // if, so the spinner stops either way.
                if (!set.isPresent()) {
                    Logger2.log("No data");
                    yunoLunarDisplayViewModel.navigator.showError(new Throwable("No data available."));
                } else {
                    final LunarDayViewModel dayViewModel = yunoLunarDisplayViewModel.lunarDayViewModel;
                    final YunoLunar yunoLunar = (YunoLunar) set.value;
                    Objects.requireNonNull(dayViewModel);
                    // A fresh Calendar replaces any earlier one. Calendar fields 1, 2 and 5 are
                    // YEAR, MONTH and DAY_OF_MONTH, copied from the argument. The time of day
                    // stays at the moment of the call.
                    dayViewModel.calendar = Calendar.getInstance();
                    final int value = calendar2.get(1);
                    final int value2 = calendar2.get(2);
                    final int value3 = calendar2.get(5);
                    // The calculation time zone is set before the fields are written, so the
                    // copied year, month and day are interpreted in that zone, not in the device's
                    // default zone.
                    dayViewModel.calendar.setTimeZone(CalculationTimeZoneUtil.getCalculationTimeZone());
                    dayViewModel.calendar.set(1, value);
                    dayViewModel.calendar.set(2, value2);
                    dayViewModel.calendar.set(5, value3);
                    dayViewModel.lunar = yunoLunar;
                    new SimpleDateFormat("yyyy年MM月dd日").format(calendar2.getTime());
                    // Full month name in the secondary locale, upper-cased, next to the Chinese
                    // month name on the following line.
                    final String upperCase = new SimpleDateFormat("MMMM", dayViewModel.secondaryLocale).format(calendar2.getTime()).toUpperCase();
                    final String format = new SimpleDateFormat("MMMM", Locale.CHINESE).format(calendar2.getTime());
                    final String zodiacText = LunarTextFormatterUtil.zodiacText(dayViewModel.context, yunoLunar.getZodiac(), dayViewModel.language);
                    final String zodiacName = AppUtils.getZodiacProvider().getTitle(dayViewModel.context, yunoLunar.getZodiac(), dayViewModel.language);
                    String join;
                    // English gets the prefix "Year of " before the zodiac name. Any other
                    // language gets the name followed by 年. The comparison ignores case, so "EN"
                    // also takes the English form.
                    if (dayViewModel.language.equalsIgnoreCase("en")) {
                        join = StringHelper.join("Year of ", zodiacName);
                    }
                    else {
                        join = StringHelper.join(zodiacName, "年");
                    }
                    // Drawable ids for four zodiac icons: the day's branch, the clashing zodiac
                    // and the two lucky zodiacs, all read from the same ChongSha.
                    final int zodiacResId = LunarTextFormatterUtil.zodiacResId(dayViewModel.context, yunoLunar.getChongSha().getZhiIndex());
                    final int zodiacResId2 = LunarTextFormatterUtil.zodiacResId(dayViewModel.context, yunoLunar.getChongSha().getChongZodiac());
                    final int zodiacResId3 = LunarTextFormatterUtil.zodiacResId(dayViewModel.context, yunoLunar.getChongSha().getLuckyZodiac1());
                    final int zodiacResId4 = LunarTextFormatterUtil.zodiacResId(dayViewModel.context, yunoLunar.getChongSha().getLuckyZodiac2());
                    final String lunarDayText = LunarDateFormatter.formatLunarDay(yunoLunar.getLunarDayOfMonth(), dayViewModel.language);
                    // Two month texts: this one passes false flags and zero days and feeds the
                    // full-date line. The next one passes the month's day count and is shown in
                    // the month, year-month and month-day fields.
                    final String lunarMonthText = LunarDateFormatter.formatLunarMonth(yunoLunar.getLunarMonth(), false, 0, false, dayViewModel.language);
                    final String lunarMonthText2 = LunarDateFormatter.formatLunarMonth(yunoLunar.getLunarMonth(), true, yunoLunar.getDaysInLunarMonth(), true, dayViewModel.language);
                    yunoLunar.getDayOfWeek();
                    // Weekday names in the secondary locale and in Chinese, both formatted in the
                    // calculation time zone so that the weekday agrees with the day fields set
                    // above.
                    final DateFormat secondaryLocaleDateFormat = new SimpleDateFormat("EEEE", dayViewModel.secondaryLocale);
                    secondaryLocaleDateFormat.setTimeZone(CalculationTimeZoneUtil.getCalculationTimeZone());
                    final DateFormat yearView = new SimpleDateFormat("EEEE", Locale.CHINESE);
                    yearView.setTimeZone(CalculationTimeZoneUtil.getCalculationTimeZone());
                    final String format2 = secondaryLocaleDateFormat.format(calendar2.getTime());
                    final String format3 = yearView.format(calendar2.getTime());
                    // A day that is not a workday switches all four style fields (header, accent,
                    // text color and border) to the red set. A workday switches them to the green
                    // set, so the four always match.
                    if (!dayViewModel.isWorkday(yunoLunar)) {
                        dayViewModel.headerColor.set(R.color.yuno_lunar_red);
                        dayViewModel.accentColor.set(R.color.yuno_lunar_red);
                        dayViewModel.textColor.set(R.color.yuno_lunar_text_red);
                        dayViewModel.borderDrawable.set(R.drawable.border_yuno_lunar_red);
                    }
                    else {
                        dayViewModel.headerColor.set(R.color.yuno_lunar_green);
                        dayViewModel.accentColor.set(R.color.yuno_lunar_green);
                        dayViewModel.textColor.set(R.color.yuno_lunar_text_green);
                        dayViewModel.borderDrawable.set(R.drawable.border_yuno_lunar_green);
                    }
                    // The userName and weekdayOrToday fields receive the year and month gan-zhi
                    // texts here, and dayGanZhi receives the day pillar. All three are later
                    // joined into ganZhiText.
                    dayViewModel.userName = LunarTextFormatterUtil.ganZhiText(dayViewModel.context, yunoLunar.getYearGanZhiIndex(), dayViewModel.language);
                    dayViewModel.weekdayOrToday = LunarTextFormatterUtil.ganZhiText(dayViewModel.context, yunoLunar.getMonthGanZhiIndex(), dayViewModel.language);
                    dayViewModel.dayGanZhi = LunarTextFormatterUtil.ganZhiText(dayViewModel.context, yunoLunar.getDayGanZhiIndex(), dayViewModel.language);
                    // Hour names are split on single spaces, one entry per hour. The loops below
                    // index hourNames with the same i as each hourly list, so a list longer than
                    // hourNames throws ArrayIndexOutOfBoundsException.
                    dayViewModel.hourNames = AppUtils.getZeroFactory().getTexts(dayViewModel.context, yunoLunar.getHourlyGanZhiIndex(), dayViewModel.language).split(" ");
                    final String fiveElementText = LunarTextFormatterUtil.elementText(dayViewModel.context, yunoLunar.getYearFiveElementsForZodiac().getGanElement(), dayViewModel.language);
                    final String ganZhiDetail = LunarDateFormatter.formatYear(dayViewModel.userName, fiveElementText, zodiacText, dayViewModel.language);
                    final String fullDayDetail = LunarDateFormatter.formatFullDate(dayViewModel.userName, fiveElementText, zodiacText, lunarMonthText, lunarDayText, format3, dayViewModel.language);
                    // The shared horoscope provider is created lazily on first use and kept in a
                    // static field of AppUtils. The same check is repeated before the icon lookup.
                    if (AppUtils.horoscopeProvider == null) {
                        AppUtils.horoscopeProvider = new IndexedTextProvider(0);
                    }
                    final String horoscopeText = AppUtils.horoscopeProvider.getTitle(dayViewModel.context, yunoLunar.getHoroscope(), dayViewModel.language);
                    final int horoscope = yunoLunar.getHoroscope();
                    final StringBuilder iconNameBuilder = StringBuilders.of("ic_horoscope_");
                    if (AppUtils.horoscopeProvider == null) {
                        AppUtils.horoscopeProvider = new IndexedTextProvider(0);
                    }
                    // The icon name uses the English title whatever the display language,
                    // lower-cased after the prefix: a title "X" gives ic_horoscope_x.
                    // getIdentifier returns 0 when no drawable has that name.
                    final String iconName = iconNameBuilder.append(AppUtils.horoscopeProvider.getTitle(dayViewModel.context, horoscope, "en").toLowerCase()).toString();
                    final int identifier = dayViewModel.context.getResources().getIdentifier(iconName, "drawable", dayViewModel.context.getPackageName());
                    final List<Integer> jiShenYiQu = yunoLunar.getJiShenYiQu();
                    final String jiShenText;
                    // An empty good-spirit list shows "-" instead of asking the provider for text.
                    // The bad-spirit list on the next lines follows the same rule.
                    if (jiShenYiQu.isEmpty()) {
                        jiShenText = "-";
                    }
                    else {
                        jiShenText = AppUtils.getShenShaProvider().getTexts(dayViewModel.context, jiShenYiQu, dayViewModel.language);
                    }
                    final List<Integer> xiongShenYiJi = yunoLunar.getXiongShenYiJi();
                    final String xiongShenText = !xiongShenYiJi.isEmpty() ? AppUtils.getShenShaProvider().getTexts(dayViewModel.context, xiongShenYiJi, dayViewModel.language) : "-";
                    // Texts for the favourable (yi) and unfavourable (ji) activity lists. Whether
                    // they are shown or replaced by "-" is decided later from the raw lists.
                    final String yi = AppUtils.getYiJiProvider().getTexts(dayViewModel.context, yunoLunar.getYi(), dayViewModel.language);
                    final String ji = AppUtils.getYiJiProvider().getTexts(dayViewModel.context, yunoLunar.getJi(), dayViewModel.language);
                    final int fetusGod = yunoLunar.getFetusGod();
                    // Same lazy creation pattern for the fetus god lookup, and below for the
                    // 28-star, gong-fang-shou and twelve-gods lookups, each stored in its own
                    // AppUtils static field.
                    if (AppUtils.fetusGodLookup == null) {
                        AppUtils.fetusGodLookup = new GodLookup(0);
                    }
                    final String fetusGodText = AppUtils.fetusGodLookup.getTitle(dayViewModel.context, fetusGod, dayViewModel.language);
                    final String twentyEightStarText = LunarTextFormatterUtil.twentyEightStarText(dayViewModel.context, yunoLunar.getTwentyEightStar(), dayViewModel.language);
                    final int twentyEightStar = yunoLunar.getTwentyEightStar();
                    if (AppUtils.twentyEightStarLookup == null) {
                        AppUtils.twentyEightStarLookup = new StarLookup(1);
                    }
                    AppUtils.twentyEightStarLookup.getTitle(dayViewModel.context, twentyEightStar, dayViewModel.language);
                    final int gongFangShou = yunoLunar.getGongFangShou();
                    if (AppUtils.gongFangShouLookup == null) {
                        AppUtils.gongFangShouLookup = new CycleLookup(0);
                    }
                    final String gongFangShouText = AppUtils.gongFangShouLookup.getTitle(dayViewModel.context, gongFangShou, dayViewModel.language);
                    final int twelveGods = yunoLunar.getTwelveGods();
                    if (AppUtils.twelveGodsLookup == null) {
                        AppUtils.twelveGodsLookup = new CycleLookup(1);
                    }
                    final String twelveGodsText = AppUtils.twelveGodsLookup.getTitle(dayViewModel.context, twelveGods, dayViewModel.language);
                    // Day stem title and day branch title, joined with one space, shown as the day
                    // gan-zhi text.
                    final String ganZhiPairText = AppUtils.getOneCodec().getTitle(dayViewModel.context, yunoLunar.getDayGanIndex(), dayViewModel.language) + " " + AppUtils.getOneWriter().getTitle(dayViewModel.context, yunoLunar.getDayZhiIndex(), dayViewModel.language);
                    final ZodiacChongSha chongSha = yunoLunar.getChongSha();
                    final String dayZodiac = AppUtils.getZodiacProvider().getTitle(dayViewModel.context, chongSha.getZhiIndex(), dayViewModel.language);
                    final String clashZodiac = AppUtils.getZodiacProvider().getTitle(dayViewModel.context, chongSha.getChongZodiac(), dayViewModel.language);
                    // Chinese ("zh") gets 日冲 between the day zodiac and the clashing zodiac.
                    // English builds "Day of …; Clashing with …". Any other language gets the
                    // traditional form 日沖.
                    final String clashText = dayViewModel.language.equalsIgnoreCase("zh") ? StringJoiner.join(dayZodiac, "日冲", clashZodiac)
                            : dayViewModel.language.equalsIgnoreCase("en") ? StringJoiner.join("Day of ", dayZodiac, "; Clashing with ", clashZodiac)
                            : StringJoiner.join(dayZodiac, "日沖", clashZodiac);
                    final String chongShaText = LunarTextFormatterUtil.chongShaText(dayViewModel.context, yunoLunar.getChongSha(), dayViewModel.language);
                    final String dayGanZhiElement = LunarTextFormatterUtil.pillarName(dayViewModel.context, yunoLunar.getDayFiveElements().getGanZhiIndex(), dayViewModel.language);
                    final String dayGanElement = LunarTextFormatterUtil.elementText(dayViewModel.context, yunoLunar.getDayFiveElements().getGanElement(), dayViewModel.language);
                    final String dayZhiElement = LunarTextFormatterUtil.elementText(dayViewModel.context, yunoLunar.getDayFiveElements().getZhiElement(), dayViewModel.language);
                    LunarTextFormatterUtil.pillarName(dayViewModel.context, yunoLunar.getMonthFiveElements().getGanZhiIndex(), dayViewModel.language);
                    LunarTextFormatterUtil.pillarName(dayViewModel.context, yunoLunar.getYearFiveElements().getGanZhiIndex(), dayViewModel.language);
                    LunarTextFormatterUtil.hourlyChongShaText(dayViewModel.context, dayViewModel.hourNames, yunoLunar.getHourlyChongSha(), dayViewModel.language);
                    LunarTextFormatterUtil.hourlyChongShaDetail(dayViewModel.context, dayViewModel.hourNames, yunoLunar.getHourlyChongSha(), dayViewModel.language);
                    final List<FiveElements> hourlyFiveElements = yunoLunar.getHourlyFiveElements();
                    final ArrayList<String> hourlyElementTexts = new ArrayList<>();
                    // One pillar name per hourly entry, later paired with hourNames by index, one
                    // line per hour.
                    for (int i = 0; i < hourlyFiveElements.size(); ++i) {
                        hourlyElementTexts.add(LunarTextFormatterUtil.pillarName(dayViewModel.context, hourlyFiveElements.get(i).getGanZhiIndex(), dayViewModel.language));
                    }
                    final StringBuilder hourlyElementsBuilder = new StringBuilder();
                    for (int i = 0; i < hourlyElementTexts.size(); ++i) {
                        hourlyElementsBuilder.append(dayViewModel.hourNames[i] + " " + hourlyElementTexts.get(i) + "\n");
                    }
                    Objects.requireNonNull(hourlyElementsBuilder.toString());
                    final String zhiShenText = LunarTextFormatterUtil.zhiShenText(dayViewModel.context, yunoLunar.getZhiShen(), dayViewModel.language);
                    final List hourlyZhiShen = yunoLunar.getHourlyZhiShen();
                    final StringBuilder hourlyZhiShenBuilder = new StringBuilder();
                    for (int i = 0; i < hourlyZhiShen.size(); ++i) {
                        hourlyZhiShenBuilder.append(dayViewModel.hourNames[i] + " "
                                + LunarTextFormatterUtil.zhiShenText(dayViewModel.context, ((Integer) hourlyZhiShen.get(i)).intValue(), dayViewModel.language) + "\n");
                    }
                    Objects.requireNonNull(hourlyZhiShenBuilder.toString());
                    final List hourlyJiXiong = yunoLunar.getHourlyJiXiong();
                    final StringBuilder hourlyJiXiongBuilder = new StringBuilder();
                    // Each line is the hour name, a space and the luck mark for that hour, ending
                    // in a newline.
                    for (int i = 0; i < hourlyJiXiong.size(); ++i) {
                        hourlyJiXiongBuilder.append(dayViewModel.hourNames[i] + " "
                                + LunarTextFormatterUtil.jiXiongText(dayViewModel.context, ((Boolean) hourlyJiXiong.get(i)).booleanValue()) + "\n");
                    }
                    // The trailing newline is trimmed so the later split on "\n" yields no empty
                    // last line.
                    final String jiXiongDetail = hourlyJiXiongBuilder.toString().trim();
                    final String wealthDirection = LunarTextFormatterUtil.directionText(dayViewModel.context, yunoLunar.getWealthDirection(), dayViewModel.language);
                    final String happinessDirection = LunarTextFormatterUtil.directionText(dayViewModel.context, yunoLunar.getHappinessDirection(), dayViewModel.language);
                    final String prosperityDirection = LunarTextFormatterUtil.directionText(dayViewModel.context, yunoLunar.getProsperityDirection(), dayViewModel.language);
                    LunarTextFormatterUtil.hourlyDirectionText(dayViewModel.context, dayViewModel.hourNames, yunoLunar.getHourlyWealthDirection(), dayViewModel.language);
                    LunarTextFormatterUtil.hourlyDirectionText(dayViewModel.context, dayViewModel.hourNames, yunoLunar.getHourlyHappinessDirection(), dayViewModel.language);
                    LunarTextFormatterUtil.hourlyDirectionText(dayViewModel.context, dayViewModel.hourNames, yunoLunar.getHourlyProsperityDirection(), dayViewModel.language);
                    // Publishing starts here: each ObservableValue set notifies bound views, so
                    // every text is computed above before any field is written.
                    dayViewModel.yearText.set(String.valueOf(yunoLunar.getYear()));
                    dayViewModel.monthText.set(upperCase);
                    dayViewModel.chineseMonthText.set(format);
                    // The year-month line joins the zodiac-year text and the full month text with
                    // one space.
                    TextFieldSetter.setConcat(join, " ", lunarMonthText2, dayViewModel.lunarYearMonthText);
                    dayViewModel.ganZhiYearText.set(ganZhiDetail);
                    TextFieldSetter.setConcat(lunarMonthText2, " ", lunarDayText, dayViewModel.lunarMonthDayText);
                    dayViewModel.lunarMonthText.set(lunarMonthText2);
                    dayViewModel.lunarDayText.set(lunarDayText);
                    dayViewModel.dayOfMonthText.set(String.valueOf(yunoLunar.getDay()));
                    dayViewModel.zodiacYearText.set(join);
                    dayViewModel.dayZodiacResId.set(zodiacResId);
                    dayViewModel.clashZodiacResId.set(zodiacResId2);
                    dayViewModel.luckyZodiac1ResId.set(zodiacResId3);
                    dayViewModel.luckyZodiac2ResId.set(zodiacResId4);
                    dayViewModel.horoscopeText.set(horoscopeText);
                    dayViewModel.horoscopeIconResId.set(identifier);
                    dayViewModel.weekdayText.set(format2);
                    dayViewModel.chineseWeekdayText.set(format3);
                    dayViewModel.fullDayText.set(fullDayDetail);
                    final StringBuilder solarTermBuilder = new StringBuilder();
                    final boolean todaySolarTerm = yunoLunar.isTodaySolarTerm();
                    final boolean tomorrowSolarTerm = yunoLunar.isTomorrowSolarTerm();
                    final int[] solarTermLunarDate = yunoLunar.getSolarTermLunarDate();
                    final int lunarMonth = yunoLunar.getLunarMonth();
                    final String solarTermPrefix;
                    // The solar term line opens with "Today " or "Tomorrow " (今天 or 明天 outside
                    // English). Otherwise it opens with the term's lunar date. The array is read
                    // at indexes 1 and 2 as month and day, so it must hold at least three entries.
                    if (todaySolarTerm) {
                        solarTermPrefix = dayViewModel.language.equalsIgnoreCase("en") ? "Today " : "今天 ";
                    }
                    else if (tomorrowSolarTerm) {
                        solarTermPrefix = dayViewModel.language.equalsIgnoreCase("en") ? "Tomorrow " : "明天 ";
                    }
                    else {
                        final int termMonth = solarTermLunarDate[1];
                        final int termDay = solarTermLunarDate[2];
                        // When the term falls in the current lunar month, only the day and a space
                        // come before the term name, which keeps one line. In another month, the
                        // month and day come first, then a newline, so the name moves to a second
                        // line.
                        solarTermPrefix = termMonth == lunarMonth ? LunarDateFormatter.formatLunarDay(termDay, dayViewModel.language) + " "
                                : LunarDateFormatter.formatLunarMonth(termMonth, true, 0, false, dayViewModel.language) + LunarDateFormatter.formatLunarDay(termDay, dayViewModel.language) + "\n";
                    }
                    final StringBuilder solarTermLine = solarTermBuilder.append(solarTermPrefix);
                    final int solarTermId = yunoLunar.getSolarTermId();
                    if (AppUtils.solarTermTextProvider == null) {
                        AppUtils.solarTermTextProvider = new SolarTermTextProvider(1);
                    }
                    final String solarTerm = solarTermLine.append(AppUtils.solarTermTextProvider.getTitle(dayViewModel.context, solarTermId, dayViewModel.language)).toString();
                    dayViewModel.solarTermText.set(solarTerm);
                    dayViewModel.solarTermSingleLine.set(!solarTerm.contains("\n"));
                    dayViewModel.solarTermSingleLine.set(false);
                    // Section titles come from the same helper by fixed index, all in the view
                    // model's language.
                    dayViewModel.jiShenTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 38, dayViewModel.language));
                    dayViewModel.jiShenText.set(TextTruncator.truncate(jiShenText, 3));
                    dayViewModel.xiongShenTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 39, dayViewModel.language));
                    dayViewModel.xiongShenText.set(TextTruncator.truncate(xiongShenText, 3));
                    dayViewModel.yiTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 40, dayViewModel.language));
                    dayViewModel.jiTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 41, dayViewModel.language));
                    // An empty yi list shows "-". The check uses reference equality, and string
                    // literals are interned, so a field that already holds this literal is not
                    // written or notified again.
                    if (yunoLunar.getYi().isEmpty()) {
                        final ObservableValue yiField = dayViewModel.yiText;
                        if ("-" != yiField.value) {
                            yiField.value = "-";
                            yiField.notifyChange();
                        }
                    } else {
                        dayViewModel.yiText.set(yi);
                    }
                    // Same rule for the ji list: empty shows "-", otherwise the provider text
                    // built earlier.
                    if (yunoLunar.getJi().isEmpty()) {
                        final ObservableValue jiField = dayViewModel.jiText;
                        if ("-" != jiField.value) {
                            jiField.value = "-";
                            jiField.notifyChange();
                        }
                    } else {
                        dayViewModel.jiText.set(ji);
                    }
                    final StringBuilder labelsBuilder = new StringBuilder();
                    // The nested appends run from the inside out, so the title at index 0 is
                    // written to labelsBuilder first and the one at index 26 last, each followed
                    // by a newline.
                    final String dayInfoLabels = LabelLineFinisher.finish(LabelLineAppender.append(labelsBuilder,
                            LabelLineAppender.append(labelsBuilder,
                            LabelLineAppender.append(labelsBuilder, LabelLineAppender.append(labelsBuilder, AppUtils.getOneHelper().getTitle(dayViewModel.context, 0, dayViewModel.language), "\n").getTitle(dayViewModel.context, 1, dayViewModel.language), "\n")
                            .getTitle(dayViewModel.context, 22, dayViewModel.language), "\n").getTitle(dayViewModel.context, 25, dayViewModel.language), "\n"), dayViewModel.context, 26, dayViewModel.language, labelsBuilder);
                    dayViewModel.dayInfoLabels.set(dayInfoLabels);
                    final ObservableValue<String> dayInfoValues = dayViewModel.dayInfoValues;
                    final StringBuilder sb = new StringBuilder();
                    // The first and second characters of the day gan-zhi are each followed by the
                    // element title and their own element. dayGanZhi must have at least two
                    // characters or charAt throws.
                    sb.append(dayViewModel.dayGanZhi.charAt(0));
                    BuilderAppender.append(sb, AppUtils.getOneHelper().getTitle(dayViewModel.context, 23, dayViewModel.language), dayGanElement, "\n");
                    sb.append(dayViewModel.dayGanZhi.charAt(1));
                    LineAppender.append(sb, AppUtils.getOneHelper().getTitle(dayViewModel.context, 23, dayViewModel.language), dayZhiElement, "\n", dayGanZhiElement);
                    // In the 28-star text 宿星 becomes two spaces. The values end with the star line
                    // and the twelve-gods line.
                    dayInfoValues.set(sb.append("\n").append(twentyEightStarText.replace("宿星", "  ")).append("\n").append(twelveGodsText)
                            .toString());
                    dayViewModel.clashTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 16, dayViewModel.language));
                    dayViewModel.clashText.set(clashText);
                    dayViewModel.shaTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 12, dayViewModel.language));
                    dayViewModel.shaText.set(chongShaText);
                    dayViewModel.ganZhiTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 19, dayViewModel.language));
                    // The ganZhiText field shows four lines: year, month and day gan-zhi, then the
                    // first hour name.
                    dayViewModel.ganZhiText.set(dayViewModel.userName + "\n" + dayViewModel.weekdayOrToday + "\n" + dayViewModel.dayGanZhi + "\n" + dayViewModel.hourNames[0]);
                    final ObservableValue<String> hourlyLuck = dayViewModel.hourlyLuckText;
                    String truncate;
                    // Splits the hourly luck lines into three rows: first and second hour character, then the luck mark.
                    if (jiXiongDetail != null && !TextUtils.isEmpty((CharSequence) jiXiongDetail)) {
                        final StringBuilder sb3 = new StringBuilder();
                        final StringBuilder sb4 = new StringBuilder();
                        final StringBuilder sb5 = new StringBuilder();
                        final String[] split = jiXiongDetail.split("\n");
                        for (int i = 0; i < split.length; ++i) {
                            sb3.append(split[i].charAt(0) + " ");
                            sb4.append(split[i].charAt(1) + " ");
                            sb5.append(split[i].charAt(3) + " ");
                        }
                        truncate = sb3.toString().trim() + "\n" + sb4.toString().trim() + "\n"
                                + sb5.toString().trim();
                    }
                    else {
                        truncate = "";
                    }
                    hourlyLuck.set(truncate);
                    dayViewModel.zhiShenTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 20, dayViewModel.language));
                    dayViewModel.zhiShenText.set(zhiShenText);
                    dayViewModel.gongFangShouTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 31, dayViewModel.language));
                    dayViewModel.gongFangShouText.set(gongFangShouText);
                    dayViewModel.fetusGodTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 34, dayViewModel.language));
                    dayViewModel.fetusGodText.set(fetusGodText);
                    dayViewModel.directionTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 30, dayViewModel.language));
                    // Column order is happiness, then prosperity, then wealth direction.
                    final ArrayList list = new ArrayList<String>();
                    list.add(happinessDirection);
                    list.add(prosperityDirection);
                    list.add(wealthDirection);
                    int n = 0;
                    final ObservableValue<String> directionField = dayViewModel.directionText;
                    String join2;
                    // Lays the direction texts out side by side, one character of each per line.
                    if (list.isEmpty()) {
                        join2 = "";
                    }
                    else {
                        // The texts are transposed: row k holds character k of each text, and a
                        // text shorter than k + 1 characters contributes a space. For "AB", "C"
                        // and "DE", max is 2, giving "ACD" and "B E", joined as "ACD\nB E". The
                        // final trim also drops spaces at either end.
                        int max = 0;
                        for (int i = 0; i < list.size(); ++i) {
                            if (((String) list.get(i)).length() > max) {
                                max = ((String) list.get(i)).length();
                            }
                        }
                        final ArrayList<StringBuilder> list2 = new ArrayList<StringBuilder>();
                        for (int j = 0; j < max; ++j) {
                            list2.add(new StringBuilder());
                        }
                        for (int k = 0; k < max; ++k) {
                            for (int l = 0; l < list.size(); ++l) {
                                if (((String) list.get(l)).length() >= k + 1) {
                                    list2.get(k).append(((String) list.get(l)).charAt(k));
                                }
                                else {
                                    list2.get(k).append(" ");
                                }
                            }
                        }
                        final StringBuilder sb6 = new StringBuilder();
                        while (n < max) {
                            sb6.append(list2.get(n).toString());
                            if (n <= max - 1) {
                                sb6.append("\n");
                            }
                            ++n;
                        }
                        join2 = sb6.toString().trim();
                    }
                    directionField.set(join2);
                    dayViewModel.dayGanZhiTitle.set(AppUtils.getOneHelper().getTitle(dayViewModel.context, 37, dayViewModel.language));
                    dayViewModel.dayGanZhiText.set(ganZhiPairText);
                    yunoLunarDisplayViewModel.isLoaded.set(true);
                    // A 200 ms timer runs on the io scheduler and completes on the UI scheduler.
                    // Only then does DelayedAction run for this view model, after every field
                    // above has been set.
                    Completable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(yunoLunarDisplayViewModel.schedulerProvider.io()).observeOn(yunoLunarDisplayViewModel.schedulerProvider.ui()).subscribe(new DelayedAction(yunoLunarDisplayViewModel, 1));
                }
                // Both the data and the no-data paths end here, so loading always stops and the
                // loaded flag is set.
                yunoLunarDisplayViewModel.isLoading.set(false);
                yunoLunarDisplayViewModel.isLoaded.set(true);
                break;
            }
            case 7: {
                final AccountViewModel accountViewModel = (AccountViewModel) this.target;
                final Activity activity = (Activity) this.argument;
                final GetUserProfileApiResponse getUserProfileApiResponse = (GetUserProfileApiResponse) o;
                Preconditions.checkParameter(accountViewModel, "this$0");
                Preconditions.checkParameter(activity, "$activity");
                Preconditions.checkParameter(getUserProfileApiResponse, "getUserProfileApiResponse");
                // Loading is cleared before the response is inspected, so an empty response also
                // stops the loading indicator.
                accountViewModel.setIsLoading(false);
                // A null data payload shows the error message and hides loading through the
                // navigator. Each call is skipped when no navigator is attached.
                if (getUserProfileApiResponse.getData() != null) {
                    final Object responseData = getUserProfileApiResponse.getData();
                    Preconditions.checkValue(responseData, "getUserProfileApiResponse.data");
                    final UserProfile data = (UserProfile) responseData;
                    accountViewModel.currentUser = data;
                    // Both color fields are first reset to the color resolved from the activity. A
                    // missing name or birthday then overrides one of them with the alert color.
                    accountViewModel.titleResId.set(ColorUtils.resolve(activity));
                    accountViewModel.subtitleResId.set(ColorUtils.resolve(activity));
                    accountViewModel.name.set(data.getEmail());
                    // An empty name shows the empty-name label in alert color. A null birthday
                    // below does the same with the empty-date label, but an empty birthday string
                    // is shown as it is.
                    if (!TextUtils.isEmpty((CharSequence) data.getName())) {
                        accountViewModel.email.set(data.getName());
                    }
                    else {
                        accountViewModel.email.set(accountViewModel.getString(R.string.account_screen_empty_name_label));
                        accountViewModel.titleResId.set(ContextCompat.getColor(activity, R.color.alert_text_color));
                    }
                    if (data.getStrBirthday() != null) {
                        // The stored profile keeps the birthday as the screen shows it.
                        accountViewModel.phone.set(data.getStrBirthday());
                    }
                    else {
                        accountViewModel.phone.set(accountViewModel.getString(R.string.account_screen_empty_dob_label));
                        accountViewModel.subtitleResId.set(ContextCompat.getColor(activity, R.color.alert_text_color));
                    }
                    // The photo URL is published only when both the URL and the name are
                    // non-empty.
                    if (!TextUtils.isEmpty((CharSequence) data.getProfilePhotoUrl()) && !TextUtils.isEmpty((CharSequence) data.getName())) {
                        accountViewModel.password.set(data.getProfilePhotoUrl());
                    }
                    final ObservableBoolean isLoading = accountViewModel.isLoading;
                    final String loginType = data.getLoginType();
                    boolean emailPasswordLogin;
                    // The flag is true only for the exact, case-sensitive value EMAIL_PASSWORD. A
                    // null or empty login type gives false.
                    if (loginType != null && loginType.length() != 0) {
                        final String loginType1 = data.getLoginType();
                        Preconditions.checkNotNull(loginType1);
                        emailPasswordLogin = loginType1.contentEquals("EMAIL_PASSWORD");
                    }
                    else {
                        emailPasswordLogin = false;
                    }
                    isLoading.set(emailPasswordLogin);
                }
                else {
                    final BaseView errorView = (AccountView) accountViewModel.navigator;
                    if (errorView != null) {
                        errorView.showMessage(R.string.error_occurred);
                    }
                    final BaseView contentView = (AccountView) accountViewModel.navigator;
                    if (contentView != null) {
                        contentView.hideLoading();
                    }
                }
                // The loaded flag and hideLoading run after both branches, so the no-data path
                // calls hideLoading a second time, guarded by the same null check.
                accountViewModel.setIsLoaded(true);
                final BaseView view = (AccountView) accountViewModel.navigator;
                if (view != null) {
                    view.hideLoading();
                }
                break;
            }
            case 2: {
                final DataManagerImpl dataManagerImpl = (DataManagerImpl) this.target;
                final UpdateUserProfile updateUserProfile = (UpdateUserProfile) this.argument;
                final ApiResponse apiResponse = (ApiResponse) o;
                Preconditions.checkParameter(dataManagerImpl, "this$0");
                Preconditions.checkParameter(updateUserProfile, "$updateUserProfile");
                Preconditions.checkParameter(apiResponse, "apiResponse");
                // An error response, or no cached profile, leaves local storage untouched and
                // returns without saving.
                if (apiResponse.hasError()) {
                    break;
                }
                final UserProfile userProfile = dataManagerImpl.getUserProfile();
                if (userProfile == null) {
                    break;
                }
                // Each field is copied only when the update carries a non-empty value, so an empty
                // or null name, email, birthday, language or photo URL keeps the stored value.
                // This path cannot clear a field.
                if (!TextUtils.isEmpty((CharSequence) updateUserProfile.getName())) {
                    userProfile.setName(updateUserProfile.getName());
                }
                if (!TextUtils.isEmpty((CharSequence) updateUserProfile.getEmail())) {
                    userProfile.setEmail(updateUserProfile.getEmail());
                }
                if (!TextUtils.isEmpty((CharSequence) updateUserProfile.getBirthday())) {
                    userProfile.setStrBirthday(updateUserProfile.getBirthday());
                }
                if (!TextUtils.isEmpty((CharSequence) updateUserProfile.getLanguage())) {
                    userProfile.setLanguage(updateUserProfile.getLanguage());
                }
                if (!TextUtils.isEmpty((CharSequence) updateUserProfile.getProfilePhotoUrl())) {
                    userProfile.setProfilePhotoUrl(updateUserProfile.getProfilePhotoUrl());
                }
                // Saved once after all fields are merged, so storage sees either the old profile
                // or the fully merged one.
                dataManagerImpl.saveUserProfile(userProfile);
                break;
            }
        }
    }

    @Override
    public void run() {
        final DataManagerImpl dataManagerImpl = (DataManagerImpl) this.target;
        final Airport airport = (Airport) this.argument;
        Preconditions.checkParameter(dataManagerImpl, "this$0");
        Preconditions.checkParameter(airport, "$outboundAirport");
        // The airport is written into the data manager's preferences as the outbound airport.
        dataManagerImpl.preferences.setOutboundAirport(airport);
    }
}
