/*
 * Binds a LunarDayViewModel to an 86-view almanac day screen: it pushes 47 observable view-model
 * fields into text, image, colour, background and visibility properties, and routes 31 click
 * sources to navigation, message and details actions. Changes arrive through onFieldChange, which
 * sets one bit per field in mDirtyFlags (bits 0 to 46); setViewModel sets bit 47 and invalidateAll
 * sets bit 48. executeBindings takes a copy of those bits and clears them under the lock. It then
 * re-registers and reads only the dirty fields, and writes only the views whose mask matches.
 * Click listeners are attached only on a full invalidation, and every handler reads mViewModel at
 * click time, so swapping the view model never needs new listeners.
 */
package app.almanac.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.almanac.ui.custom.ImpactFontTextView;
import com.velrobex.almanac.ui.custom.SquareImageView;
import com.velrobex.almanac.ui.custom.SquareLinearLayout;
import com.velrobex.almanac.ui.custom.SquareTextView;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayNavigator;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.databinding.adapters.Converters;
import concat.StringBuilderUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import details.DetailsItem;
import almanac.lookup.AppUtils;
import format.LunarTextFormatterUtil;
import lunar.LunarDateFormatter;
import strings.StringPrefixUtil;
import tools.SolarTermTextProvider;
import app.text.TextJoiner;
import almanac.viewmodel.LunarDayViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements ClickHandler.ClickCallback so that each ClickHandler built in the constructor reports
 * back into _internalCallbackOnClick with its own number. Apart from the view references, the only
 * state this class keeps is mDirtyFlags and the inherited mViewModel that setViewModel assigns.
 */
public class YunoLunarDisplayBindingImpl extends DisplayBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids of views found by id rather than by binding tag to their slot in the
     * bindings array. The static block adds a single entry, relative_layout_top_portion at slot
     * 85, which is the last of the 86 slots mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per reason to rebind: bits 0 to 46 for the observable fields, bit 47 for a new view
     * model, bit 48 for a full refresh. It starts as -1 (all bits), but the constructor's
     * invalidateAll overwrites that with bit 48 alone before any binding pass runs. Every read and
     * write in this class happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    public final TextView yunoLunarDateText;
    /**
     * Receives the header colour as a background tint only, and only on API 21 and above. The
     * divider and frame views below have their whole background replaced with that colour on every
     * API level instead.
     */
    public final LinearLayout topPortionLayout;
    public final View topDivider;
    public final LinearLayout topContentLayout;
    public final SquareLinearLayout dayLayout;
    public final TextView dayTitleText;
    public final SquareImageView dayIconImage;
    public final TextView dayNumberText;
    public final TextView dayWeekText;
    public final TextView dayLunarText;
    public final TextView dayGanZhiText;
    public final SquareLinearLayout monthLayout;
    public final TextView monthTitleText;
    public final SquareImageView monthIconImage;
    public final View monthDivider;
    public final LinearLayout yiLayout;
    public final FrameLayout yiFrame;
    public final TextView yiTitleText;
    public final TextView yiContentText;
    public final SquareImageView yiIconImage;
    public final SquareImageView yiIconSecondImage;
    public final LinearLayout jiLayout;
    public final SquareTextView jiTextView;
    public final TextView jiTitleText;
    public final View jiDivider;
    public final LinearLayout xiongLayout;
    public final SquareTextView xiongTextView;
    public final TextView xiongTitleText;
    public final FrameLayout xiongFrame;
    public final TextView shenTitleText;
    public final TextView shenContentText;
    public final SquareImageView shenIconImage;
    public final SquareImageView shenIconSecondImage;
    public final View hourDivider;
    public final LinearLayout hourLayout;
    public final TextView hourTitleText;
    public final TextView hourContentText;
    public final View hourBottomDivider;
    public final FrameLayout chongFrame;
    public final TextView chongTitleText;
    public final TextView chongContentText;
    public final View chongDivider;
    public final LinearLayout chongLayout;
    public final TextView chongSubText;
    public final TextView chongSubContentText;
    public final View chongBottomDivider;
    public final LinearLayout solarTermLayout;
    public final TextView solarTermTitleText;
    public final TextView solarTermContentText;
    public final ImageView solarTermIconImage;
    public final View solarTermDivider;
    public final TextView websiteText;
    public final View websiteDivider;
    public final LinearLayout websiteLayout;
    public final TextView websiteTitleText;
    public final TextView websiteContentText;
    public final View almanacDivider;
    public final LinearLayout almanacLayout;
    public final TextView almanacTitleText;
    public final TextView almanacContentText;
    public final FrameLayout fortuneFrame;
    public final View fortuneDivider;
    public final LinearLayout fortuneLayout;
    public final TextView fortuneTitleText;
    public final TextView fortuneContentText;
    public final View fortuneBottomDivider;
    public final LinearLayout weekLayout;
    public final TextView weekTitleText;
    public final TextView weekContentText;
    public final View weekDivider;
    public final LinearLayout clockLayout;
    public final ImageView clockIconImage;
    public final TextView clockTitleText;
    public final TextView clockContentText;
    public final LinearLayout clockLayoutExtra;
    public final ImageView clockIconSecondImage;
    public final TextView clockSubText;
    /**
     * Shown only while viewModel.fullDayText holds text; executeBindings sets it to GONE when that
     * text is null or zero-length.
     */
    public final RelativeLayout noticeLayout;
    /**
     * Thirty-one listeners, one per click source, each a ClickHandler carrying the number that
     * _internalCallbackOnClick switches on. They are final and built once in the constructor, so
     * attaching them again on a later full refresh reuses the same objects.
     */
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback22;
    public final View.OnClickListener mCallback26;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback25;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback31;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback29;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback12;

    static {
        sViewsWithIds.put(com.velrobex.mexicocalendar.R.id.relative_layout_top_portion, 85);
    }

    /**
     * Public entry point: mapBindings walks the inflated root and collects 86 views into an array,
     * using sViewsWithIds for views it locates by id. The private constructor then takes that
     * array apart slot by slot.
     */
    public YunoLunarDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 86, null, sViewsWithIds));
    }

    private YunoLunarDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 47 is the number of observable fields this binding can register, matching localFieldId 0
        // to 46 in onFieldChange. The casts fix the slot layout: slots 10 and 11 are
        // IconTextViews, slot 0 is the root LinearLayout, slot 85 is the top RelativeLayout, and
        // slots 1 to 4 are text views. A layout change that moves a view to a different slot makes
        // the matching cast throw ClassCastException here.
        super(bindingComponent, root, 47, (IconTextView) bindings[10], (IconTextView) bindings[11], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[85], (TextView) bindings[4], (ImpactFontTextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        // mapBindings found these views through their layout tags. Each tag is set to null once
        // the view is captured, so no bound view keeps it.
        this.iconTextStart.setTag(null);
        this.iconTextEnd.setTag(null);
        this.rootLayout.setTag(null);
        this.yunoLunarDateText = (TextView) bindings[12];
        this.yunoLunarDateText.setTag(null);
        this.topPortionLayout = (LinearLayout) bindings[13];
        this.topPortionLayout.setTag(null);
        this.topDivider = (View) bindings[14];
        this.topDivider.setTag(null);
        this.topContentLayout = (LinearLayout) bindings[15];
        this.topContentLayout.setTag(null);
        this.dayLayout = (SquareLinearLayout) bindings[16];
        this.dayLayout.setTag(null);
        this.dayTitleText = (TextView) bindings[17];
        this.dayTitleText.setTag(null);
        this.dayIconImage = (SquareImageView) bindings[18];
        this.dayIconImage.setTag(null);
        this.dayNumberText = (TextView) bindings[19];
        this.dayNumberText.setTag(null);
        this.dayWeekText = (TextView) bindings[20];
        this.dayWeekText.setTag(null);
        this.dayLunarText = (TextView) bindings[21];
        this.dayLunarText.setTag(null);
        this.dayGanZhiText = (TextView) bindings[22];
        this.dayGanZhiText.setTag(null);
        this.monthLayout = (SquareLinearLayout) bindings[23];
        this.monthLayout.setTag(null);
        this.monthTitleText = (TextView) bindings[24];
        this.monthTitleText.setTag(null);
        this.monthIconImage = (SquareImageView) bindings[25];
        this.monthIconImage.setTag(null);
        this.monthDivider = (View) bindings[26];
        this.monthDivider.setTag(null);
        this.yiLayout = (LinearLayout) bindings[27];
        this.yiLayout.setTag(null);
        this.yiFrame = (FrameLayout) bindings[28];
        this.yiFrame.setTag(null);
        this.yiTitleText = (TextView) bindings[29];
        this.yiTitleText.setTag(null);
        this.yiContentText = (TextView) bindings[30];
        this.yiContentText.setTag(null);
        this.yiIconImage = (SquareImageView) bindings[31];
        this.yiIconImage.setTag(null);
        this.yiIconSecondImage = (SquareImageView) bindings[32];
        this.yiIconSecondImage.setTag(null);
        this.jiLayout = (LinearLayout) bindings[33];
        this.jiLayout.setTag(null);
        this.jiTextView = (SquareTextView) bindings[34];
        this.jiTextView.setTag(null);
        this.jiTitleText = (TextView) bindings[35];
        this.jiTitleText.setTag(null);
        this.jiDivider = (View) bindings[36];
        this.jiDivider.setTag(null);
        this.xiongLayout = (LinearLayout) bindings[37];
        this.xiongLayout.setTag(null);
        this.xiongTextView = (SquareTextView) bindings[38];
        this.xiongTextView.setTag(null);
        this.xiongTitleText = (TextView) bindings[39];
        this.xiongTitleText.setTag(null);
        this.xiongFrame = (FrameLayout) bindings[40];
        this.xiongFrame.setTag(null);
        this.shenTitleText = (TextView) bindings[41];
        this.shenTitleText.setTag(null);
        this.shenContentText = (TextView) bindings[42];
        this.shenContentText.setTag(null);
        this.shenIconImage = (SquareImageView) bindings[43];
        this.shenIconImage.setTag(null);
        this.shenIconSecondImage = (SquareImageView) bindings[44];
        this.shenIconSecondImage.setTag(null);
        this.hourDivider = (View) bindings[45];
        this.hourDivider.setTag(null);
        this.hourLayout = (LinearLayout) bindings[46];
        this.hourLayout.setTag(null);
        this.hourTitleText = (TextView) bindings[47];
        this.hourTitleText.setTag(null);
        this.hourContentText = (TextView) bindings[48];
        this.hourContentText.setTag(null);
        this.hourBottomDivider = (View) bindings[49];
        this.hourBottomDivider.setTag(null);
        this.chongFrame = (FrameLayout) bindings[5];
        this.chongFrame.setTag(null);
        this.chongTitleText = (TextView) bindings[50];
        this.chongTitleText.setTag(null);
        this.chongContentText = (TextView) bindings[51];
        this.chongContentText.setTag(null);
        this.chongDivider = (View) bindings[52];
        this.chongDivider.setTag(null);
        this.chongLayout = (LinearLayout) bindings[53];
        this.chongLayout.setTag(null);
        this.chongSubText = (TextView) bindings[54];
        this.chongSubText.setTag(null);
        this.chongSubContentText = (TextView) bindings[55];
        this.chongSubContentText.setTag(null);
        this.chongBottomDivider = (View) bindings[56];
        this.chongBottomDivider.setTag(null);
        this.solarTermLayout = (LinearLayout) bindings[57];
        this.solarTermLayout.setTag(null);
        this.solarTermTitleText = (TextView) bindings[58];
        this.solarTermTitleText.setTag(null);
        this.solarTermContentText = (TextView) bindings[59];
        this.solarTermContentText.setTag(null);
        this.solarTermIconImage = (ImageView) bindings[6];
        this.solarTermIconImage.setTag(null);
        this.solarTermDivider = (View) bindings[60];
        this.solarTermDivider.setTag(null);
        this.websiteText = (TextView) bindings[61];
        this.websiteText.setTag(null);
        this.websiteDivider = (View) bindings[62];
        this.websiteDivider.setTag(null);
        this.websiteLayout = (LinearLayout) bindings[63];
        this.websiteLayout.setTag(null);
        this.websiteTitleText = (TextView) bindings[64];
        this.websiteTitleText.setTag(null);
        this.websiteContentText = (TextView) bindings[65];
        this.websiteContentText.setTag(null);
        this.almanacDivider = (View) bindings[66];
        this.almanacDivider.setTag(null);
        this.almanacLayout = (LinearLayout) bindings[67];
        this.almanacLayout.setTag(null);
        this.almanacTitleText = (TextView) bindings[68];
        this.almanacTitleText.setTag(null);
        this.almanacContentText = (TextView) bindings[69];
        this.almanacContentText.setTag(null);
        this.fortuneFrame = (FrameLayout) bindings[7];
        this.fortuneFrame.setTag(null);
        this.fortuneDivider = (View) bindings[70];
        this.fortuneDivider.setTag(null);
        this.fortuneLayout = (LinearLayout) bindings[71];
        this.fortuneLayout.setTag(null);
        this.fortuneTitleText = (TextView) bindings[72];
        this.fortuneTitleText.setTag(null);
        this.fortuneContentText = (TextView) bindings[73];
        this.fortuneContentText.setTag(null);
        this.fortuneBottomDivider = (View) bindings[74];
        this.fortuneBottomDivider.setTag(null);
        this.weekLayout = (LinearLayout) bindings[75];
        this.weekLayout.setTag(null);
        this.weekTitleText = (TextView) bindings[76];
        this.weekTitleText.setTag(null);
        this.weekContentText = (TextView) bindings[77];
        this.weekContentText.setTag(null);
        this.weekDivider = (View) bindings[78];
        this.weekDivider.setTag(null);
        this.clockLayout = (LinearLayout) bindings[79];
        this.clockLayout.setTag(null);
        this.clockIconImage = (ImageView) bindings[8];
        this.clockIconImage.setTag(null);
        this.clockTitleText = (TextView) bindings[80];
        this.clockTitleText.setTag(null);
        this.clockContentText = (TextView) bindings[81];
        this.clockContentText.setTag(null);
        this.clockLayoutExtra = (LinearLayout) bindings[82];
        this.clockLayoutExtra.setTag(null);
        this.clockIconSecondImage = (ImageView) bindings[83];
        this.clockIconSecondImage.setTag(null);
        this.clockSubText = (TextView) bindings[84];
        this.clockSubText.setTag(null);
        this.noticeLayout = (RelativeLayout) bindings[9];
        this.noticeLayout.setTag(null);
        this.headerLineFourText.setTag(null);
        this.headerLineThreeText.setTag(null);
        this.headerLineTwoText.setTag(null);
        this.headerLineOneText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root is what lets
        // DataBindingUtil.getBinding(root) hand this same object back later.
        root.setTag(com.velrobex.mexicocalendar.R.id.dataBinding, this);
        // listeners
        mCallback21 = new ClickHandler(this, 21);
        mCallback9 = new ClickHandler(this, 9);
        mCallback24 = new ClickHandler(this, 24);
        mCallback10 = new ClickHandler(this, 10);
        mCallback22 = new ClickHandler(this, 22);
        mCallback26 = new ClickHandler(this, 26);
        mCallback3 = new ClickHandler(this, 3);
        mCallback25 = new ClickHandler(this, 25);
        mCallback19 = new ClickHandler(this, 19);
        mCallback31 = new ClickHandler(this, 31);
        mCallback7 = new ClickHandler(this, 7);
        mCallback2 = new ClickHandler(this, 2);
        mCallback8 = new ClickHandler(this, 8);
        mCallback20 = new ClickHandler(this, 20);
        mCallback1 = new ClickHandler(this, 1);
        mCallback17 = new ClickHandler(this, 17);
        mCallback29 = new ClickHandler(this, 29);
        mCallback5 = new ClickHandler(this, 5);
        mCallback13 = new ClickHandler(this, 13);
        mCallback30 = new ClickHandler(this, 30);
        mCallback6 = new ClickHandler(this, 6);
        mCallback18 = new ClickHandler(this, 18);
        mCallback11 = new ClickHandler(this, 11);
        mCallback15 = new ClickHandler(this, 15);
        mCallback27 = new ClickHandler(this, 27);
        mCallback23 = new ClickHandler(this, 23);
        mCallback14 = new ClickHandler(this, 14);
        mCallback28 = new ClickHandler(this, 28);
        mCallback4 = new ClickHandler(this, 4);
        mCallback16 = new ClickHandler(this, 16);
        mCallback12 = new ClickHandler(this, 12);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass attaches
        // all listeners and evaluates every field. If no view model has been set by then, every
        // field lookup falls back to null, 0 or false.
        invalidateAll();
    }

    /**
     * True from the moment any bit is set, by a field notification, setViewModel or invalidateAll,
     * until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of ORing into it. Bit 48 alone is enough, because every
            // apply check in executeBindings includes bit 48, so this one bit forces every view
            // property and the listener attachment.
            mDirtyFlags = 281474976710656L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that field,
        // and each handler sets bit 2^id. For example, id 42 (viewModel.yiText) sets
        // 0x40000000000, which the jiTextView check 0x1840000000000 matches. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeXiongText((ObservableField) object, fieldId);
            case 1:
                return onChangeHourTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAlmanacTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeClockTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeShenIcon((ObservableInt) object, fieldId);
            case 5:
                return onChangeYiContent((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeWebsiteTitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeHeaderLineTwo((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeChongContent((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeDayNumber((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeChongSub((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeShenSecondIcon((ObservableInt) object, fieldId);
            case 12:
                return onChangeYiIcon((ObservableInt) object, fieldId);
            case 13:
                return onChangeDayTitle((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeDayIcon((ObservableInt) object, fieldId);
            case 15:
                return onChangeYiBackground((ObservableInt) object, fieldId);
            case 16:
                return onChangeChongTitle((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeHeaderLineFour((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeHeaderLineOne((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeJiTitle((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeShenContent((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeWebsiteContent((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeSolarTermContent((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeFortuneTitle((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeDayGanZhi((ObservableField<String>) object, fieldId);
            case 25:
                return onChangeSolarTermTitle((ObservableField<String>) object, fieldId);
            case 26:
                return onChangeClockContent((ObservableField<String>) object, fieldId);
            case 27:
                return onChangeXiongTitle((ObservableField<String>) object, fieldId);
            case 28:
                return onChangeWeekContent((ObservableField<String>) object, fieldId);
            case 29:
                return onChangeDayWeek((ObservableField<String>) object, fieldId);
            case 30:
                return onChangeYiSecondIcon((ObservableInt) object, fieldId);
            case 31:
                return onChangeYiTitle((ObservableField<String>) object, fieldId);
            case 32:
                return onChangeDayLunar((ObservableField<String>) object, fieldId);
            case 33:
                return onChangeWeekTitle((ObservableField<String>) object, fieldId);
            case 34:
                return onChangeChongSubContent((ObservableField<String>) object, fieldId);
            case 35:
                return onChangeDateText((ObservableField<String>) object, fieldId);
            case 36:
                return onChangeAlmanacContent((ObservableField<String>) object, fieldId);
            case 37:
                return onChangeMonthTitle((ObservableField<String>) object, fieldId);
            case 38:
                return onChangeHourContent((ObservableField<String>) object, fieldId);
            case 39:
                return onChangeMonthIconVisible((ObservableBoolean) object, fieldId);
            case 40:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 41:
                return onChangeShenTitle((ObservableField<String>) object, fieldId);
            case 42:
                return onChangeJiText((ObservableField<String>) object, fieldId);
            case 43:
                return onChangeThemeColor((ObservableInt) object, fieldId);
            case 44:
                return onChangeHeaderLineThree((ObservableField<String>) object, fieldId);
            case 45:
                return onChangeFortuneContent((ObservableField<String>) object, fieldId);
            case 46:
                return onChangeWebsiteText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local id 0, bit 1L: tracks viewModel.jiText, whose value goes into xiongTextView when mask
     * 0x1800000000001 matches. Like every handler below, it marks the bit only for fieldId 0 and
     * returns false for any other property id.
     */
    private boolean onChangeXiongText(ObservableField xiongText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, bit 2L: tracks viewModel.jiShenTitle, shown in hourTitleText.
     */
    private boolean onChangeHourTitle(ObservableField<String> hourTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, bit 4L: tracks viewModel.dayInfoLabels, shown in almanacTitleText.
     */
    private boolean onChangeAlmanacTitle(ObservableField<String> almanacTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, bit 8L: tracks viewModel.clockTitle, shown in clockTitleText.
     */
    private boolean onChangeClockTitle(ObservableField<String> clockTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, bit 0x10L: tracks viewModel.luckyZodiac1ResId, an image resource id set on
     * shenIconImage.
     */
    private boolean onChangeShenIcon(ObservableInt shenIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, bit 0x20L: tracks viewModel.clashText, shown in yiContentText.
     */
    private boolean onChangeYiContent(ObservableField<String> yiContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, bit 0x40L: tracks viewModel.fetusGodTitle, shown in websiteTitleText.
     */
    private boolean onChangeWebsiteTitle(ObservableField<String> websiteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, bit 0x80L: tracks viewModel.monthText, shown in headerLineTwoText.
     */
    private boolean onChangeHeaderLineTwo(ObservableField<String> headerLineTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, bit 0x100L: tracks viewModel.dayGanZhiText, shown in chongContentText.
     */
    private boolean onChangeChongContent(ObservableField<String> chongContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, bit 0x200L: tracks viewModel.ganZhiYearText, shown in dayNumberText and reused
     * as the message for click source 11.
     */
    private boolean onChangeDayNumber(ObservableField<String> dayNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, bit 0x400L: tracks viewModel.xiongShenTitle, shown in chongSubText.
     */
    private boolean onChangeChongSub(ObservableField<String> chongSub, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, bit 0x800L: tracks viewModel.luckyZodiac2ResId, an image resource id set on
     * shenIconSecondImage.
     */
    private boolean onChangeShenSecondIcon(ObservableInt shenSecondIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12, bit 0x1000L: tracks viewModel.dayZodiacResId, an image resource id set on
     * yiIconImage.
     */
    private boolean onChangeYiIcon(ObservableInt yiIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13, bit 0x2000L: tracks viewModel.lunarYearMonthText, shown in dayTitleText and
     * reused as the message for click source 10.
     */
    private boolean onChangeDayTitle(ObservableField<String> dayTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14, bit 0x4000L: tracks viewModel.horoscopeIconResId, an image resource id set on
     * dayIconImage.
     */
    private boolean onChangeDayIcon(ObservableInt dayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15, bit 0x8000L: tracks viewModel.borderDrawable, a drawable resource id resolved
     * in executeBindings and set as the background of yiLayout.
     */
    private boolean onChangeYiBackground(ObservableInt yiBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16, bit 0x10000L: tracks viewModel.dayGanZhiTitle, shown in chongTitleText.
     */
    private boolean onChangeChongTitle(ObservableField<String> chongTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17, bit 0x20000L: tracks viewModel.chineseMonthText, shown in headerLineFourText.
     */
    private boolean onChangeHeaderLineFour(ObservableField<String> headerLineFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18, bit 0x40000L: tracks viewModel.yearText, shown in headerLineOneText.
     */
    private boolean onChangeHeaderLineOne(ObservableField<String> headerLineOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19, bit 0x80000L: tracks viewModel.yiTitle, shown in jiTitleText.
     */
    private boolean onChangeJiTitle(ObservableField<String> jiTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20, bit 0x100000L: tracks viewModel.shaText, shown in shenContentText.
     */
    private boolean onChangeShenContent(ObservableField<String> shenContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 21, bit 0x200000L: tracks viewModel.fetusGodText, shown in websiteContentText.
     */
    private boolean onChangeWebsiteContent(ObservableField<String> websiteContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22, bit 0x400000L: tracks viewModel.ganZhiText, shown in solarTermContentText.
     */
    private boolean onChangeSolarTermContent(ObservableField<String> solarTermContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 23, bit 0x800000L: tracks viewModel.directionTitle, shown in fortuneTitleText.
     */
    private boolean onChangeFortuneTitle(ObservableField<String> fortuneTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 24, bit 0x1000000L: tracks viewModel.chineseWeekdayText, shown in dayGanZhiText and
     * reused as the message for click source 14.
     */
    private boolean onChangeDayGanZhi(ObservableField<String> dayGanZhi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 25, bit 0x2000000L: tracks viewModel.ganZhiTitle, shown in solarTermTitleText.
     */
    private boolean onChangeSolarTermTitle(ObservableField<String> solarTermTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 26, bit 0x4000000L: tracks viewModel.hourlyLuckText, shown in clockContentText.
     */
    private boolean onChangeClockContent(ObservableField<String> clockContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 27, bit 0x8000000L: tracks viewModel.jiTitle, shown in xiongTitleText.
     */
    private boolean onChangeXiongTitle(ObservableField<String> xiongTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 28, bit 0x10000000L: tracks viewModel.zhiShenText, shown in weekContentText.
     */
    private boolean onChangeWeekContent(ObservableField<String> weekContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 29, bit 0x20000000L: tracks viewModel.weekdayText, shown in dayWeekText and reused
     * as the message for click source 12.
     */
    private boolean onChangeDayWeek(ObservableField<String> dayWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 30, bit 0x40000000L: tracks viewModel.clashZodiacResId, an image resource id set on
     * yiIconSecondImage.
     */
    private boolean onChangeYiSecondIcon(ObservableInt yiSecondIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 31, bit 0x80000000L: tracks viewModel.clashTitle, shown in yiTitleText. This is the
     * last bit that still fits in the low 32 bits of the mask.
     */
    private boolean onChangeYiTitle(ObservableField<String> yiTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 32, bit 0x100000000L: tracks viewModel.lunarMonthDayText, shown in dayLunarText.
     * From here on the literals need the L suffix, because the bits lie above int range.
     */
    private boolean onChangeDayLunar(ObservableField<String> dayLunar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 33, bit 0x200000000L: tracks viewModel.zhiShenTitle, shown in weekTitleText.
     */
    private boolean onChangeWeekTitle(ObservableField<String> weekTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 34, bit 0x400000000L: tracks viewModel.xiongShenText, shown in chongSubContentText.
     */
    private boolean onChangeChongSubContent(ObservableField<String> chongSubContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 35, bit 0x800000000L: tracks viewModel.fullDayText. The same bit drives both the
     * text of yunoLunarDateText and the visibility of noticeLayout (mask 0x1800800000000).
     */
    private boolean onChangeDateText(ObservableField<String> dateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 36, bit 0x1000000000L: tracks viewModel.dayInfoValues, shown in almanacContentText.
     */
    private boolean onChangeAlmanacContent(ObservableField<String> almanacContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 37, bit 0x2000000000L: tracks viewModel.solarTermText, shown in monthTitleText.
     */
    private boolean onChangeMonthTitle(ObservableField<String> monthTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 38, bit 0x4000000000L: tracks viewModel.jiShenText, shown in hourContentText.
     */
    private boolean onChangeHourContent(ObservableField<String> hourContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 39, bit 0x8000000000L: tracks the ObservableBoolean viewModel.solarTermSingleLine,
     * which decides whether monthIconImage is VISIBLE or GONE.
     */
    private boolean onChangeMonthIconVisible(ObservableBoolean monthIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 40, bit 0x10000000000L: tracks viewModel.textColor, a colour resource id applied as
     * the text colour of 17 text views and as the tint of clockIconSecondImage.
     */
    private boolean onChangeTextColor(ObservableInt textColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 41, bit 0x20000000000L: tracks viewModel.shaTitle, shown in shenTitleText.
     */
    private boolean onChangeShenTitle(ObservableField<String> shenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 42, bit 0x40000000000L: tracks viewModel.yiText, shown in jiTextView.
     */
    private boolean onChangeJiText(ObservableField<String> jiText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 43, bit 0x80000000000L: tracks viewModel.headerColor, the colour resource id spread
     * over the dividers, frames, tints and header lines.
     */
    private boolean onChangeThemeColor(ObservableInt themeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 44, bit 0x100000000000L: tracks viewModel.dayOfMonthText, shown in
     * headerLineThreeText.
     */
    private boolean onChangeHeaderLineThree(ObservableField<String> headerLineThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 45, bit 0x200000000000L: tracks viewModel.directionText, shown in
     * fortuneContentText.
     */
    private boolean onChangeFortuneContent(ObservableField<String> fortuneContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 46, bit 0x400000000000L: tracks viewModel.gongFangShouText, shown in websiteText.
     * This is the highest field bit; bits 47 and 48 are reserved for setViewModel and
     * invalidateAll.
     */
    private boolean onChangeWebsiteText(ObservableField<String> websiteText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is accepted, and its value must be a LunarDayViewModel (or null), or
        // the cast throws ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((LunarDayViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(LunarDayViewModel value) {
        // Sets bit 47, which every field's compute mask includes, so all 47 fields are read again
        // and re-registered against the new object; that replaces the listeners held on the old
        // object's fields. It does not set bit 48, so click listeners stay as they are, which
        // works because every handler reads mViewModel at click time.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x800000000000L;
        }
        // Notifies observers of this binding that variable 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Every numbered case re-reads mViewModel and does nothing when it is null, and most cases
        // also do nothing when viewModel.callback is null. The callback is declared as
        // LunarDayViewModel.DisplayCallback but is cast to
        // YunoLunarDisplayViewModel.DisplayCallback, so the view model must hold that
        // implementation. Navigation reaches the navigator through callback.this$0.navigator, cast
        // to YunoLunarDisplayNavigator.
        switch (sourceId) {
            // Sources 1 to 4 are headerLineOneText to headerLineFourText. All four hand the view
            // model's calendar to the callback's onDateClick, so tapping any header line gives the
            // same result.
            case 1: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        Calendar calendar = viewModel.calendar;
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).onDateClick(calendar);
                    }
                }
                break;
            }
            case 2: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        Calendar calendar = viewModel.calendar;
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).onDateClick(calendar);
                    }
                }
                break;
            }
            case 3: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        Calendar calendar = viewModel.calendar;
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).onDateClick(calendar);
                    }
                }
                break;
            }
            case 4: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        Calendar calendar = viewModel.calendar;
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).onDateClick(calendar);
                    }
                }
                break;
            }
            // Source 5 is chongFrame. Like source 7, it steps one day back through the navigator.
            case 5: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showPreviousDay();
                    }
                }
                break;
            }
            // Source 6 is fortuneFrame. Like source 8, it steps one day forward through the
            // navigator.
            case 6: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showNextDay();
                    }
                }
                break;
            }
            // Source 7 is iconTextStart, the left chevron: one day back.
            case 7: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showPreviousDay();
                    }
                }
                break;
            }
            // Source 8 is iconTextEnd, the right chevron: one day forward.
            case 8: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showNextDay();
                    }
                }
                break;
            }
            case 9: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null && viewModel.callback != null) {
                    viewModel.fullDayText.value.trim();
                }
                break;
            }
            // Source 10 is dayLayout. It shows viewModel.lunarYearMonthText, the same string bound
            // into dayTitleText, as a message.
            case 10: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        String message = viewModel.lunarYearMonthText.value;
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showMessage("", message);
                    }
                }
                break;
            }
            // Source 11 is dayNumberText, which displays ganZhiYearText. With showAlternate false,
            // the message is that text alone.
            case 11: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // In alternate mode a year line is built again in alternateLanguage from the
                    // lunar data: the year gan-zhi index, the zodiac, and the gan element of
                    // getYearFiveElementsForZodiac. That line is then joined under ganZhiYearText
                    // with a newline.
                    if (viewModel.showAlternate) {
                        String yearGanZhi = LunarTextFormatterUtil.ganZhiText(viewModel.context, viewModel.lunar.getYearGanZhiIndex(),
                                viewModel.alternateLanguage);
                        String zodiac = LunarTextFormatterUtil.zodiacText(viewModel.context, viewModel.lunar.getZodiac(),
                                viewModel.alternateLanguage);
                        String yearText = LunarDateFormatter.formatYear(yearGanZhi,
                                LunarTextFormatterUtil.elementText(viewModel.context,
                                        viewModel.lunar.getYearFiveElementsForZodiac().getGanElement(), viewModel.alternateLanguage),
                                zodiac, viewModel.alternateLanguage);
                        LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                        if (callback != null) {
                            String message = StringBuilderUtil.join(new StringBuilder(), viewModel.ganZhiYearText.value, "\n", yearText);
                            ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                    .showMessage("", message);
                        }
                        // This break leaves the switch, so the single-language message below is
                        // not shown as well.
                        break;
                    }
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        String message = viewModel.ganZhiYearText.value;
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showMessage("", message);
                    }
                }
                break;
            }
            // Source 12 is dayWeekText. It shows viewModel.weekdayText, the string bound into that
            // same view, as a message.
            case 12: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        String message = viewModel.weekdayText.value;
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showMessage("", message);
                    }
                }
                break;
            }
            // Source 13 is dayLunarText. Its message is fullDayText, plus a full lunar date in
            // alternateLanguage when showAlternate is set.
            case 13: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    if (viewModel.showAlternate) {
                        String yearGanZhi = LunarTextFormatterUtil.ganZhiText(viewModel.context, viewModel.lunar.getYearGanZhiIndex(),
                                viewModel.alternateLanguage);
                        String zodiac = LunarTextFormatterUtil.zodiacText(viewModel.context, viewModel.lunar.getZodiac(),
                                viewModel.alternateLanguage);
                        String element = LunarTextFormatterUtil.elementText(viewModel.context,
                                viewModel.lunar.getYearFiveElements().getGanElement(), viewModel.alternateLanguage);
                        String lunarDay = LunarDateFormatter.formatLunarDay(viewModel.lunar.getLunarDayOfMonth(), viewModel.alternateLanguage);
                        // The alternate date is put together from the year gan-zhi, the gan
                        // element of getYearFiveElements, the zodiac, the lunar month and day, and
                        // a weekday name. The weekday name comes from SimpleDateFormat("EEEE") in
                        // the device's default locale, not in alternateLanguage.
                        String dateText = LunarDateFormatter.formatFullDate(yearGanZhi, element, zodiac,
                                LunarDateFormatter.formatLunarMonth(viewModel.lunar.getLunarMonth(), false, 0, false,
                                        viewModel.alternateLanguage),
                                lunarDay, new SimpleDateFormat("EEEE").format(viewModel.calendar.getTime()), viewModel.alternateLanguage);
                        LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                        if (callback != null) {
                            String message = StringBuilderUtil.join(new StringBuilder(), viewModel.fullDayText.value, "\n", dateText);
                            ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                    .showMessage("", message);
                        }
                        // Ends the case here, so fullDayText is not also sent on its own below.
                        break;
                    }
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        String message = viewModel.fullDayText.value;
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showMessage("", message);
                    }
                }
                break;
            }
            // Source 14 is dayGanZhiText. It shows viewModel.chineseWeekdayText, the string bound
            // into that same view, as a message.
            case 14: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        String message = viewModel.chineseWeekdayText.value;
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .showMessage("", message);
                    }
                }
                break;
            }
            // Source 15 is monthLayout. It opens a details view for the day's solar term, with two
            // lines: the term name with its dates, then the term's description.
            case 15: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The title and description come from AppUtils.getOneHelper under topic id 18
                    // in the primary language. In alternate mode the title is rebuilt through
                    // StringPrefixUtil.startWith and TextJoiner.appendTitle with
                    // alternateLanguage, while the description stays in the primary language only.
                    String title = AppUtils.getOneHelper().getTitle(viewModel.context, 18, viewModel.language);
                    if (viewModel.showAlternate) {
                        StringBuilder titleBuilder = StringPrefixUtil.startWith(title, " ");
                        title = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 18, viewModel.alternateLanguage,
                                titleBuilder);
                    }
                    String description = AppUtils.getOneHelper().getDescription(viewModel.context, 18, viewModel.language);
                    ArrayList<DetailsItem> items = new ArrayList<>();
                    StringBuilder builder = new StringBuilder();
                    // getSolarTermLunarDate is read at index 1 as the lunar month and index 2 as
                    // the lunar day, so it must hold at least three entries or an
                    // ArrayIndexOutOfBoundsException follows. Index 0 is not read here.
                    int[] solarTermLunarDate = viewModel.lunar.getSolarTermLunarDate();
                    String language = viewModel.language;
                    int lunarMonth = solarTermLunarDate[1];
                    int lunarDay = solarTermLunarDate[2];
                    // The lunar month and day strings are concatenated with no separator between
                    // them, and a single space is appended after the pair, ahead of the solar
                    // date.
                    StringBuilder dateBuilder = builder.append(LunarDateFormatter.formatLunarMonth(lunarMonth, true, 0, false, language)
                            + LunarDateFormatter.formatLunarDay(lunarDay, language)).append(" ");
                    YunoLunar yunoLunar = viewModel.lunar;
                    Locale locale = viewModel.primaryLocale;
                    // getSolarTermDate must be in day-month-year form with dashes, because the
                    // parse pattern is fixed to dd-MM-yyyy. SimpleDateFormat is lenient by
                    // default, so an out-of-range day or month rolls over into a later date
                    // instead of failing.
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                    Date date;
                    try {
                        date = format.parse(yunoLunar.getSolarTermDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        date = new Date();
                    }
                    // Style 0 is DateFormat.FULL, formatted in primaryLocale. For a lunar month M,
                    // day D and formatted date F, dateText reads "MD F", and the name line built
                    // below becomes the term title followed by " (MD F)".
                    String dateText = dateBuilder.append(DateFormat.getDateInstance(0, locale).format(date)).toString();
                    StringBuilder nameBuilder = new StringBuilder();
                    Context context = viewModel.context;
                    int solarTermId = viewModel.lunar.getSolarTermId();
                    String termLanguage = viewModel.language;
                    // The solar-term text provider is kept in a static field on AppUtils and
                    // created on the first tap that needs it, then reused.
                    if (AppUtils.solarTermTextProvider == null) {
                        AppUtils.solarTermTextProvider = new SolarTermTextProvider(1);
                    }
                    String solarTermName = StringBuilderUtil.join(nameBuilder,
                            AppUtils.solarTermTextProvider.getTitle(context, solarTermId, termLanguage), " (", dateText, ")");
                    // The highlight flag of each DetailsItem comes from
                    // viewModel.isWorkday(viewModel.lunar), so every item in one details list
                    // shares the same value. In this case both the name line and the description
                    // line are added with kind 2.
                    boolean nameHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(solarTermName, 2, nameHighlighted));
                    if (AppUtils.solarTermTextProvider == null) {
                        AppUtils.solarTermTextProvider = new SolarTermTextProvider(1);
                    }
                    String solarTermDescription = AppUtils.solarTermTextProvider.getDescription(viewModel.context,
                            viewModel.lunar.getSolarTermId(), viewModel.language);
                    boolean descriptionHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(solarTermDescription, 2, descriptionHighlighted));
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                    }
                }
                break;
            }
            // Source 16 is yiFrame. It opens details under topic id 16 with three items: the day's
            // chong-sha text, an hour-section title, and the text for the current hour index.
            case 16: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    String title = AppUtils.getOneHelper().getTitle(viewModel.context, 16, viewModel.language);
                    // In alternate mode the first item holds the chong-sha text twice, first in
                    // language and then in alternateLanguage on the next line, and fullTitle
                    // replaces the primary-only title. The other two items stay in the primary
                    // language.
                    if (viewModel.showAlternate) {
                        StringBuilder titleBuilder = StringPrefixUtil.startWith(title, " ");
                        String fullTitle = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 16,
                                viewModel.alternateLanguage, titleBuilder);
                        String description = AppUtils.getOneHelper().getDescription(viewModel.context, 16, viewModel.language);
                        ArrayList<DetailsItem> items = new ArrayList<>();
                        String chongText = LunarTextFormatterUtil.chongShaText(viewModel.context, viewModel.lunar.getChongSha(),
                                viewModel.language) + "\n"
                                + LunarTextFormatterUtil.chongShaText(viewModel.context, viewModel.lunar.getChongSha(),
                                        viewModel.alternateLanguage);
                        boolean chongHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(chongText, 2, chongHighlighted));
                        // The hour-section title starts from the helper's title for topic 46, and
                        // TextJoiner.appendTitle then adds topic 13's title to it.
                        StringBuilder hourTitleBuilder = new StringBuilder()
                                .append(AppUtils.getOneHelper().getTitle(viewModel.context, 46, viewModel.language));
                        String hourTitle = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 13,
                                viewModel.language, hourTitleBuilder);
                        boolean hourTitleHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(hourTitle, 2, hourTitleHighlighted));
                        // hourIndex selects which entry of getHourlyChongSha is described. The
                        // result is added with kind 3, while the two lines before it use kind 2.
                        String hourlyText = LunarTextFormatterUtil.hourlyChongText(viewModel.context, viewModel.hourIndex,
                                viewModel.lunar.getHourlyChongSha(), viewModel.language);
                        boolean hourlyHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(hourlyText, 3, hourlyHighlighted));
                        LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                        if (callback != null) {
                            ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(fullTitle, description, items);
                        }
                        // Ends the case, so the single-language details below are not also shown.
                        break;
                    }
                    // Without alternate mode the same three items are built in the primary
                    // language only, and the plain title from topic 16 is used.
                    String description = AppUtils.getOneHelper().getDescription(viewModel.context, 16, viewModel.language);
                    ArrayList<DetailsItem> items = new ArrayList<>();
                    String chongText = LunarTextFormatterUtil.chongShaText(viewModel.context, viewModel.lunar.getChongSha(),
                            viewModel.language);
                    boolean chongHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(chongText, 2, chongHighlighted));
                    StringBuilder hourTitleBuilder = new StringBuilder()
                            .append(AppUtils.getOneHelper().getTitle(viewModel.context, 46, viewModel.language));
                    String hourTitle = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 13, viewModel.language,
                            hourTitleBuilder);
                    boolean hourTitleHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(hourTitle, 2, hourTitleHighlighted));
                    String hourlyText = LunarTextFormatterUtil.hourlyChongText(viewModel.context, viewModel.hourIndex,
                            viewModel.lunar.getHourlyChongSha(), viewModel.language);
                    boolean hourlyHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(hourlyText, 3, hourlyHighlighted));
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                    }
                }
                break;
            }
            // Source 17 is jiLayout. It lists the day's getYi entries under topic id 40, adding
            // two items per entry: the entry's name with kind 2, then its description with kind 3.
            // Three entries give six items; an empty list still opens the details with no items.
            case 17: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    if (viewModel.showAlternate) {
                        StringBuilder builder = new StringBuilder();
                        // In alternate mode, TextJoiner.appendAndGetLabels puts the primary title
                        // into builder with a space, and TextJoiner.appendTitle then adds the
                        // alternateLanguage title of topic 40 to that same builder.
                        String title = TextJoiner.appendTitle(TextJoiner.appendAndGetLabels(builder,
                                AppUtils.getOneHelper().getTitle(viewModel.context, 40, viewModel.language), " "),
                                viewModel.context, 40, viewModel.alternateLanguage, builder);
                        String description = AppUtils.getOneHelper().getDescription(viewModel.context, 40, viewModel.language);
                        ArrayList<DetailsItem> items = new ArrayList<>();
                        for (int i = 0; i < viewModel.lunar.getYi().size(); i++) {
                            // In alternate mode each name holds both languages separated by a
                            // single space, while the description stays in the primary language
                            // only.
                            String name = LunarTextFormatterUtil.yiJiText(viewModel.context, (Integer) viewModel.lunar.getYi().get(i),
                                    viewModel.language) + " "
                                    + LunarTextFormatterUtil.yiJiText(viewModel.context, (Integer) viewModel.lunar.getYi().get(i),
                                            viewModel.alternateLanguage);
                            boolean nameHighlighted = viewModel.isWorkday(viewModel.lunar);
                            items.add(new DetailsItem(name, 2, nameHighlighted));
                            String itemDescription = LunarTextFormatterUtil.yiJiDescription(viewModel.context,
                                    (Integer) viewModel.lunar.getYi().get(i), viewModel.language);
                            boolean descriptionHighlighted = viewModel.isWorkday(viewModel.lunar);
                            items.add(new DetailsItem(itemDescription, 3, descriptionHighlighted));
                        }
                        LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                        if (callback != null) {
                            ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                        }
                        break;
                    }
                    String title = AppUtils.getOneHelper().getTitle(viewModel.context, 40, viewModel.language);
                    String description = AppUtils.getOneHelper().getDescription(viewModel.context, 40, viewModel.language);
                    ArrayList<DetailsItem> items = new ArrayList<>();
                    for (int i = 0; i < viewModel.lunar.getYi().size(); i++) {
                        String name = LunarTextFormatterUtil.yiJiText(viewModel.context, (Integer) viewModel.lunar.getYi().get(i),
                                viewModel.language);
                        boolean nameHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(name, 2, nameHighlighted));
                        String itemDescription = LunarTextFormatterUtil.yiJiDescription(viewModel.context,
                                (Integer) viewModel.lunar.getYi().get(i), viewModel.language);
                        boolean descriptionHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(itemDescription, 3, descriptionHighlighted));
                    }
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                    }
                }
                break;
            }
            // Source 18 is xiongLayout. It follows the same structure as source 17 but reads getJi
            // and topic id 41, giving two items per entry.
            case 18: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    if (viewModel.showAlternate) {
                        StringBuilder builder = new StringBuilder();
                        String title = TextJoiner.appendTitle(TextJoiner.appendAndGetLabels(builder,
                                AppUtils.getOneHelper().getTitle(viewModel.context, 41, viewModel.language), " "),
                                viewModel.context, 41, viewModel.alternateLanguage, builder);
                        String description = AppUtils.getOneHelper().getDescription(viewModel.context, 41, viewModel.language);
                        ArrayList<DetailsItem> items = new ArrayList<>();
                        // Every entry of getJi is cast to Integer and unboxed, so a null entry
                        // throws NullPointerException; the same holds for getYi in source 17.
                        for (int i = 0; i < viewModel.lunar.getJi().size(); i++) {
                            String name = LunarTextFormatterUtil.yiJiText(viewModel.context, (Integer) viewModel.lunar.getJi().get(i),
                                    viewModel.language) + " "
                                    + LunarTextFormatterUtil.yiJiText(viewModel.context, (Integer) viewModel.lunar.getJi().get(i),
                                            viewModel.alternateLanguage);
                            boolean nameHighlighted = viewModel.isWorkday(viewModel.lunar);
                            items.add(new DetailsItem(name, 2, nameHighlighted));
                            String itemDescription = LunarTextFormatterUtil.yiJiDescription(viewModel.context,
                                    (Integer) viewModel.lunar.getJi().get(i), viewModel.language);
                            boolean descriptionHighlighted = viewModel.isWorkday(viewModel.lunar);
                            items.add(new DetailsItem(itemDescription, 3, descriptionHighlighted));
                        }
                        LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                        if (callback != null) {
                            ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                        }
                        break;
                    }
                    String title = AppUtils.getOneHelper().getTitle(viewModel.context, 41, viewModel.language);
                    String description = AppUtils.getOneHelper().getDescription(viewModel.context, 41, viewModel.language);
                    ArrayList<DetailsItem> items = new ArrayList<>();
                    for (int i = 0; i < viewModel.lunar.getJi().size(); i++) {
                        String name = LunarTextFormatterUtil.yiJiText(viewModel.context, (Integer) viewModel.lunar.getJi().get(i),
                                viewModel.language);
                        boolean nameHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(name, 2, nameHighlighted));
                        String itemDescription = LunarTextFormatterUtil.yiJiDescription(viewModel.context,
                                (Integer) viewModel.lunar.getJi().get(i), viewModel.language);
                        boolean descriptionHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(itemDescription, 3, descriptionHighlighted));
                    }
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                    }
                }
                break;
            }
            // Source 19 is xiongFrame. It opens sha details under topic id 12 with three items:
            // the day's sha text, an hour-section title, and the sha text for the current hour.
            case 19: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    String title = AppUtils.getOneHelper().getTitle(viewModel.context, 12, viewModel.language);
                    if (viewModel.showAlternate) {
                        StringBuilder titleBuilder = StringPrefixUtil.startWith(title, " ");
                        title = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 12, viewModel.alternateLanguage,
                                titleBuilder);
                    }
                    String description = AppUtils.getOneHelper().getDescription(viewModel.context, 12, viewModel.language);
                    ArrayList<DetailsItem> items = new ArrayList<>();
                    // The sha text is read from getChongSha, the same source that source 16 uses,
                    // but it is formatted with shaText instead of chongShaText.
                    String shaText = LunarTextFormatterUtil.shaText(viewModel.context, viewModel.lunar.getChongSha(), viewModel.language);
                    boolean shaHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(shaText, 2, shaHighlighted));
                    StringBuilder hourTitleBuilder = new StringBuilder()
                            .append(AppUtils.getOneHelper().getTitle(viewModel.context, 46, viewModel.language));
                    // Here topic 12's title is appended to topic 46's title, whereas source 16
                    // appends topic 13. Only the outer title changes in alternate mode; all three
                    // items stay in the primary language.
                    String hourTitle = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 12, viewModel.language,
                            hourTitleBuilder);
                    boolean hourTitleHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(hourTitle, 2, hourTitleHighlighted));
                    String hourlyText = LunarTextFormatterUtil.hourlyShaText(viewModel.context, viewModel.hourIndex,
                            viewModel.lunar.getHourlyChongSha(), viewModel.language);
                    boolean hourlyHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(hourlyText, 3, hourlyHighlighted));
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                    }
                }
                break;
            }
            // Source 20 is hourLayout. It lists getJiShenYiQu under topic id 38, and each id's
            // title and description come from AppUtils.getShenShaProvider in the primary language,
            // giving two items per id.
            case 20: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    String title = AppUtils.getOneHelper().getTitle(viewModel.context, 38, viewModel.language);
                    if (viewModel.showAlternate) {
                        StringBuilder titleBuilder = StringPrefixUtil.startWith(title, " ");
                        title = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 38, viewModel.alternateLanguage,
                                titleBuilder);
                    }
                    String description = AppUtils.getOneHelper().getDescription(viewModel.context, 38, viewModel.language);
                    ArrayList<DetailsItem> items = new ArrayList<>();
                    for (int i = 0; i < viewModel.lunar.getJiShenYiQu().size(); i++) {
                        Context context = viewModel.context;
                        int shenId = (Integer) viewModel.lunar.getJiShenYiQu().get(i);
                        String language = viewModel.language;
                        String shenName = AppUtils.getShenShaProvider().getTitle(context, shenId, language);
                        boolean nameHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(shenName, 2, nameHighlighted));
                        Context descriptionContext = viewModel.context;
                        int descriptionShenId = (Integer) viewModel.lunar.getJiShenYiQu().get(i);
                        String descriptionLanguage = viewModel.language;
                        String shenDescription = AppUtils.getShenShaProvider().getDescription(descriptionContext, descriptionShenId,
                                descriptionLanguage);
                        boolean descriptionHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(shenDescription, 3, descriptionHighlighted));
                    }
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                    }
                }
                break;
            }
            // Sources 21 and 22, chongTitleText and chongContentText, both call
            // fillDayGanZhiSection. Unlike the details cases, this path does not check the
            // callback here; the view model method handles the rest.
            case 21: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fillDayGanZhiSection();
                }
                break;
            }
            case 22: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fillDayGanZhiSection();
                }
                break;
            }
            // Source 23 is chongLayout. It follows the same structure as source 20 but reads
            // getXiongShenYiJi and topic id 39.
            case 23: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    String title = AppUtils.getOneHelper().getTitle(viewModel.context, 39, viewModel.language);
                    if (viewModel.showAlternate) {
                        StringBuilder titleBuilder = StringPrefixUtil.startWith(title, " ");
                        title = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 39, viewModel.alternateLanguage,
                                titleBuilder);
                    }
                    String description = AppUtils.getOneHelper().getDescription(viewModel.context, 39, viewModel.language);
                    ArrayList<DetailsItem> items = new ArrayList<>();
                    for (int i = 0; i < viewModel.lunar.getXiongShenYiJi().size(); i++) {
                        Context context = viewModel.context;
                        int shenId = (Integer) viewModel.lunar.getXiongShenYiJi().get(i);
                        String language = viewModel.language;
                        String shenName = AppUtils.getShenShaProvider().getTitle(context, shenId, language);
                        boolean nameHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(shenName, 2, nameHighlighted));
                        Context descriptionContext = viewModel.context;
                        int descriptionShenId = (Integer) viewModel.lunar.getXiongShenYiJi().get(i);
                        String descriptionLanguage = viewModel.language;
                        String shenDescription = AppUtils.getShenShaProvider().getDescription(descriptionContext, descriptionShenId,
                                descriptionLanguage);
                        boolean descriptionHighlighted = viewModel.isWorkday(viewModel.lunar);
                        items.add(new DetailsItem(shenDescription, 3, descriptionHighlighted));
                    }
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                    }
                }
                break;
            }
            // Source 24 is solarTermLayout. It shows the year, month, day and hour gan-zhi under
            // topic id 19, using the titles from topics 43, 44, 45 and 46 as section headers.
            case 24: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    String yearTitle = AppUtils.getOneHelper().getTitle(viewModel.context, 43, viewModel.language);
                    String monthTitle = AppUtils.getOneHelper().getTitle(viewModel.context, 44, viewModel.language);
                    String dayTitle = AppUtils.getOneHelper().getTitle(viewModel.context, 45, viewModel.language);
                    String hourTitle = AppUtils.getOneHelper().getTitle(viewModel.context, 46, viewModel.language);
                    String title = AppUtils.getOneHelper().getTitle(viewModel.context, 19, viewModel.language);
                    if (viewModel.showAlternate) {
                        StringBuilder titleBuilder = StringPrefixUtil.startWith(title, " ");
                        title = TextJoiner.appendTitle(AppUtils.getOneHelper(), viewModel.context, 19, viewModel.alternateLanguage,
                                titleBuilder);
                    }
                    String description = AppUtils.getOneHelper().getDescription(viewModel.context, 19, viewModel.language);
                    ArrayList<DetailsItem> items = new ArrayList<>();
                    // The eight items alternate between header and value: year title, year
                    // gan-zhi, month title, month gan-zhi, day title, day gan-zhi, hour title, and
                    // finally the combined hourly text. Headers use kind 2 and values use kind 3.
                    boolean yearTitleHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(yearTitle, 2, yearTitleHighlighted));
                    String yearGanZhi = LunarTextFormatterUtil.ganZhiText(viewModel.context, viewModel.lunar.getYearGanZhiIndex(),
                            viewModel.language);
                    boolean yearHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(yearGanZhi, 3, yearHighlighted));
                    boolean monthTitleHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(monthTitle, 2, monthTitleHighlighted));
                    String monthGanZhi = LunarTextFormatterUtil.ganZhiText(viewModel.context, viewModel.lunar.getMonthGanZhiIndex(),
                            viewModel.language);
                    boolean monthHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(monthGanZhi, 3, monthHighlighted));
                    boolean dayTitleHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(dayTitle, 2, dayTitleHighlighted));
                    String dayGanZhi = LunarTextFormatterUtil.ganZhiText(viewModel.context, viewModel.lunar.getDayGanZhiIndex(),
                            viewModel.language);
                    boolean dayHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(dayGanZhi, 3, dayHighlighted));
                    boolean hourTitleHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(hourTitle, 2, hourTitleHighlighted));
                    Context context = viewModel.context;
                    List<Integer> hourlyGanZhiIndex = viewModel.lunar.getHourlyGanZhiIndex();
                    String language = viewModel.language;
                    // getTexts must return the names separated by single spaces, with no name
                    // containing a space itself, because the split is what pairs each name with
                    // its hour.
                    String[] hourlyNames = AppUtils.getZeroFactory().getTexts(context, hourlyGanZhiIndex, language).split(" ");
                    StringBuilder builder = new StringBuilder();
                    // Name i is paired with LunarTextFormatterUtil.hourLabels[i], so hourNames needs at
                    // least as many entries as the split returns, or the loop throws. For the
                    // names "A B" the builder holds "A " + hourNames[0] + "\n" + "B " +
                    // hourNames[1] + "\n".
                    for (int i = 0; i < hourlyNames.length; i++) {
                        builder.append(hourlyNames[i] + " " + LunarTextFormatterUtil.hourLabels[i] + "\n");
                    }
                    // trim removes the trailing newline after the last hour, so n names give n
                    // lines with no blank line at the end.
                    String hourlyText = builder.toString().trim();
                    boolean hourlyHighlighted = viewModel.isWorkday(viewModel.lunar);
                    items.add(new DetailsItem(hourlyText, 3, hourlyHighlighted));
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        ((YunoLunarDisplayViewModel.DisplayCallback) callback).showDetails(title, description, items);
                    }
                }
                break;
            }
            // Source 25 is websiteText, which displays gongFangShouText. The tap calls
            // fillGongFangShouSection without checking the callback first.
            case 25: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fillGongFangShouSection();
                }
                break;
            }
            // Source 26 is websiteLayout. It calls fillFetusGodSection, matching the fetusGodTitle
            // and fetusGodText bound inside that layout.
            case 26: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fillFetusGodSection();
                }
                break;
            }
            // Source 27 is almanacLayout. It calls fillFiveElementsSection on the view model.
            case 27: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fillFiveElementsSection();
                }
                break;
            }
            // Source 28 is fortuneLayout. It calls fillWealthSection on the view model.
            case 28: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fillWealthSection();
                }
                break;
            }
            // Source 29 is weekLayout, whose texts are zhiShenTitle and zhiShenText. It calls
            // fillZhiShenSection.
            case 29: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fillZhiShenSection();
                }
                break;
            }
            // Source 30 is clockLayout, whose texts are clockTitle and hourlyLuckText. It calls
            // fillHourlyJiXiongSection.
            case 30: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fillHourlyJiXiongSection();
                }
                break;
            }
            // Source 31 is clockLayoutExtra. It reads the link from the website_link string
            // resource through the view model's context and passes it to the navigator's
            // openWebsite.
            case 31: {
                LunarDayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LunarDayViewModel.DisplayCallback callback = viewModel.callback;
                    if (callback != null) {
                        String link = viewModel.context.getString(com.velrobex.mexicocalendar.R.string.website_link);
                        ((YunoLunarDisplayNavigator) ((YunoLunarDisplayViewModel.DisplayCallback) callback).this$0.navigator)
                                .openWebsite(link);
                    }
                }
                break;
            }
            // A source id outside 1 to 31 has no handler and is ignored.
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying the mask and zeroing it in one locked step means that a notification arriving
        // during this pass sets its bit for the next pass instead of being lost. The rest of the
        // method works only on the local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once. A setViewModel call made during this pass sets bit 47 again and is picked up
        // by the next pass.
        LunarDayViewModel viewModel = mViewModel;
        String websiteTextValue = null;
        String fortuneContentValue;
        String xiongTextValue;
        String almanacTitleValue;
        String clockTitleValue;
        String hourTitleValue;
        String headerLineTwoValue;
        String yiContentValue;
        String websiteTitleValue;
        String chongContentValue;
        int themeColor;
        String dateTextValue;
        int textColor;
        String dayNumberValue;
        int shenSecondIconRes;
        int yiIconRes;
        String dayTitleValue;
        int dayIconRes;
        String chongTitleValue;
        String headerLineFourValue;
        String headerLineOneValue;
        String jiTitleValue;
        String shenContentValue;
        String websiteContentValue;
        String solarTermContentValue;
        String fortuneTitleValue;
        String dayGanZhiValue;
        String solarTermTitleValue;
        String clockContentValue;
        String xiongTitleValue;
        String weekContentValue;
        String dayWeekValue;
        int yiSecondIconRes;
        String yiTitleValue;
        String weekTitleValue;
        String chongSubContentValue;
        String chongSubValue;
        String almanacContentValue;
        String monthTitleValue;
        String hourContentValue;
        int noticeVisibility;
        String shenTitleValue;
        String jiTextValue;
        String headerLineThreeValue;
        int shenIconRes;
        String dayLunarValue;
        Drawable yiBackgroundDrawable;
        int monthIconVisibility;
        // 0x1ffffffffffff covers bits 0 to 48, which are all the bits onFieldChange, setViewModel
        // and invalidateAll can set. Phase one reads the dirty fields here; phase two, after this
        // if/else, writes the views.
        if ((0x1ffffffffffffL & dirtyFlags) != 0L) {
            // Each field block tests its own bit together with bits 47 and 48. It picks the field
            // from the view model (null when there is none) and calls updateRegistration with the
            // field's local id, so later changes reach onFieldChange. It then reads the value, so
            // a null view model unregisters the field and yields null, 0 or false.
            if ((dirtyFlags & 0x1800000000001L) != 0L) {
                ObservableField xiongTextField;
                if (viewModel != null) {
                    xiongTextField = viewModel.jiText;
                } else {
                    xiongTextField = null;
                }
                updateRegistration(0, xiongTextField);
                if (xiongTextField != null) {
                    xiongTextValue = (String) xiongTextField.get();
                } else {
                    xiongTextValue = null;
                }
            } else {
                // The default in each else branch is never written to a view, because the matching
                // apply check in phase two uses the same mask and so is false too.
                xiongTextValue = null;
            }
            if ((dirtyFlags & 0x1800000000002L) != 0L) {
                ObservableField<String> hourTitleField;
                if (viewModel != null) {
                    hourTitleField = viewModel.jiShenTitle;
                } else {
                    hourTitleField = null;
                }
                updateRegistration(1, hourTitleField);
                if (hourTitleField != null) {
                    hourTitleValue = hourTitleField.get();
                } else {
                    hourTitleValue = null;
                }
            } else {
                hourTitleValue = null;
            }
            if ((dirtyFlags & 0x1800000000004L) != 0L) {
                ObservableField<String> almanacTitleField;
                if (viewModel != null) {
                    almanacTitleField = viewModel.dayInfoLabels;
                } else {
                    almanacTitleField = null;
                }
                updateRegistration(2, almanacTitleField);
                if (almanacTitleField != null) {
                    almanacTitleValue = almanacTitleField.get();
                } else {
                    almanacTitleValue = null;
                }
            } else {
                almanacTitleValue = null;
            }
            if ((dirtyFlags & 0x1800000000008L) != 0L) {
                ObservableField<String> clockTitleField;
                if (viewModel != null) {
                    clockTitleField = viewModel.clockTitle;
                } else {
                    clockTitleField = null;
                }
                updateRegistration(3, clockTitleField);
                if (clockTitleField != null) {
                    clockTitleValue = clockTitleField.get();
                } else {
                    clockTitleValue = null;
                }
            } else {
                clockTitleValue = null;
            }
            if ((dirtyFlags & 0x1800000000010L) != 0L) {
                ObservableInt shenIconField;
                if (viewModel != null) {
                    shenIconField = viewModel.luckyZodiac1ResId;
                } else {
                    shenIconField = null;
                }
                updateRegistration(4, shenIconField);
                if (shenIconField != null) {
                    shenIconRes = shenIconField.get();
                } else {
                    // Image fields fall back to resource 0 when no field is present.
                    // setImageResource with 0 leaves the ImageView without an image.
                    shenIconRes = 0;
                }
            } else {
                shenIconRes = 0;
            }
            if ((dirtyFlags & 0x1800000000020L) != 0L) {
                ObservableField<String> yiContentField;
                if (viewModel != null) {
                    yiContentField = viewModel.clashText;
                } else {
                    yiContentField = null;
                }
                updateRegistration(5, yiContentField);
                if (yiContentField != null) {
                    yiContentValue = yiContentField.get();
                } else {
                    yiContentValue = null;
                }
            } else {
                yiContentValue = null;
            }
            if ((dirtyFlags & 0x1800000000040L) != 0L) {
                ObservableField<String> websiteTitleField;
                if (viewModel != null) {
                    websiteTitleField = viewModel.fetusGodTitle;
                } else {
                    websiteTitleField = null;
                }
                updateRegistration(6, websiteTitleField);
                if (websiteTitleField != null) {
                    websiteTitleValue = websiteTitleField.get();
                } else {
                    websiteTitleValue = null;
                }
            } else {
                websiteTitleValue = null;
            }
            if ((dirtyFlags & 0x1800000000080L) != 0L) {
                ObservableField<String> headerLineTwoField;
                if (viewModel != null) {
                    headerLineTwoField = viewModel.monthText;
                } else {
                    headerLineTwoField = null;
                }
                updateRegistration(7, headerLineTwoField);
                if (headerLineTwoField != null) {
                    headerLineTwoValue = headerLineTwoField.get();
                } else {
                    headerLineTwoValue = null;
                }
            } else {
                headerLineTwoValue = null;
            }
            if ((dirtyFlags & 0x1800000000100L) != 0L) {
                ObservableField<String> chongContentField;
                if (viewModel != null) {
                    chongContentField = viewModel.dayGanZhiText;
                } else {
                    chongContentField = null;
                }
                updateRegistration(8, chongContentField);
                if (chongContentField != null) {
                    chongContentValue = chongContentField.get();
                } else {
                    chongContentValue = null;
                }
            } else {
                chongContentValue = null;
            }
            if ((dirtyFlags & 0x1800000000200L) != 0L) {
                ObservableField<String> dayNumberField;
                if (viewModel != null) {
                    dayNumberField = viewModel.ganZhiYearText;
                } else {
                    dayNumberField = null;
                }
                updateRegistration(9, dayNumberField);
                if (dayNumberField != null) {
                    dayNumberValue = dayNumberField.get();
                } else {
                    dayNumberValue = null;
                }
            } else {
                dayNumberValue = null;
            }
            if ((dirtyFlags & 0x1800000000400L) != 0L) {
                ObservableField<String> chongSubField;
                if (viewModel != null) {
                    chongSubField = viewModel.xiongShenTitle;
                } else {
                    chongSubField = null;
                }
                updateRegistration(10, chongSubField);
                if (chongSubField != null) {
                    chongSubValue = chongSubField.get();
                } else {
                    chongSubValue = null;
                }
            } else {
                chongSubValue = null;
            }
            if ((dirtyFlags & 0x1800000000800L) != 0L) {
                ObservableInt shenSecondIconField;
                if (viewModel != null) {
                    shenSecondIconField = viewModel.luckyZodiac2ResId;
                } else {
                    shenSecondIconField = null;
                }
                updateRegistration(11, shenSecondIconField);
                if (shenSecondIconField != null) {
                    shenSecondIconRes = shenSecondIconField.get();
                } else {
                    shenSecondIconRes = 0;
                }
            } else {
                shenSecondIconRes = 0;
            }
            if ((dirtyFlags & 0x1800000001000L) != 0L) {
                ObservableInt yiIconField;
                if (viewModel != null) {
                    yiIconField = viewModel.dayZodiacResId;
                } else {
                    yiIconField = null;
                }
                updateRegistration(12, yiIconField);
                if (yiIconField != null) {
                    yiIconRes = yiIconField.get();
                } else {
                    yiIconRes = 0;
                }
            } else {
                yiIconRes = 0;
            }
            if ((dirtyFlags & 0x1800000002000L) != 0L) {
                ObservableField<String> dayTitleField;
                if (viewModel != null) {
                    dayTitleField = viewModel.lunarYearMonthText;
                } else {
                    dayTitleField = null;
                }
                updateRegistration(13, dayTitleField);
                if (dayTitleField != null) {
                    dayTitleValue = dayTitleField.get();
                } else {
                    dayTitleValue = null;
                }
            } else {
                dayTitleValue = null;
            }
            if ((dirtyFlags & 0x1800000004000L) != 0L) {
                ObservableInt dayIconField;
                if (viewModel != null) {
                    dayIconField = viewModel.horoscopeIconResId;
                } else {
                    dayIconField = null;
                }
                updateRegistration(14, dayIconField);
                if (dayIconField != null) {
                    dayIconRes = dayIconField.get();
                } else {
                    dayIconRes = 0;
                }
            } else {
                dayIconRes = 0;
            }
            if ((dirtyFlags & 0x1800000008000L) != 0L) {
                ObservableInt yiBackgroundField;
                if (viewModel != null) {
                    yiBackgroundField = viewModel.borderDrawable;
                } else {
                    yiBackgroundField = null;
                }
                updateRegistration(15, yiBackgroundField);
                // borderDrawable holds a drawable resource id, which is resolved here against the
                // root view's context and later set as yiLayout's background. With no view model
                // the id falls back to 0 and the lookup still runs.
                int yiBackgroundRes = yiBackgroundField != null ? yiBackgroundField.get() : 0;
                yiBackgroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), yiBackgroundRes);
            } else {
                yiBackgroundDrawable = null;
            }
            if ((dirtyFlags & 0x1800000010000L) != 0L) {
                ObservableField<String> chongTitleField;
                if (viewModel != null) {
                    chongTitleField = viewModel.dayGanZhiTitle;
                } else {
                    chongTitleField = null;
                }
                updateRegistration(16, chongTitleField);
                if (chongTitleField != null) {
                    chongTitleValue = chongTitleField.get();
                } else {
                    chongTitleValue = null;
                }
            } else {
                chongTitleValue = null;
            }
            if ((dirtyFlags & 0x1800000020000L) != 0L) {
                ObservableField<String> headerLineFourField;
                if (viewModel != null) {
                    headerLineFourField = viewModel.chineseMonthText;
                } else {
                    headerLineFourField = null;
                }
                updateRegistration(17, headerLineFourField);
                if (headerLineFourField != null) {
                    headerLineFourValue = headerLineFourField.get();
                } else {
                    headerLineFourValue = null;
                }
            } else {
                headerLineFourValue = null;
            }
            if ((dirtyFlags & 0x1800000040000L) != 0L) {
                ObservableField<String> headerLineOneField;
                if (viewModel != null) {
                    headerLineOneField = viewModel.yearText;
                } else {
                    headerLineOneField = null;
                }
                updateRegistration(18, headerLineOneField);
                if (headerLineOneField != null) {
                    headerLineOneValue = headerLineOneField.get();
                } else {
                    headerLineOneValue = null;
                }
            } else {
                headerLineOneValue = null;
            }
            if ((dirtyFlags & 0x1800000080000L) != 0L) {
                ObservableField<String> jiTitleField;
                if (viewModel != null) {
                    jiTitleField = viewModel.yiTitle;
                } else {
                    jiTitleField = null;
                }
                updateRegistration(19, jiTitleField);
                if (jiTitleField != null) {
                    jiTitleValue = jiTitleField.get();
                } else {
                    jiTitleValue = null;
                }
            } else {
                jiTitleValue = null;
            }
            if ((dirtyFlags & 0x1800000100000L) != 0L) {
                ObservableField<String> shenContentField;
                if (viewModel != null) {
                    shenContentField = viewModel.shaText;
                } else {
                    shenContentField = null;
                }
                updateRegistration(20, shenContentField);
                if (shenContentField != null) {
                    shenContentValue = shenContentField.get();
                } else {
                    shenContentValue = null;
                }
            } else {
                shenContentValue = null;
            }
            if ((dirtyFlags & 0x1800000200000L) != 0L) {
                ObservableField<String> websiteContentField;
                if (viewModel != null) {
                    websiteContentField = viewModel.fetusGodText;
                } else {
                    websiteContentField = null;
                }
                updateRegistration(21, websiteContentField);
                if (websiteContentField != null) {
                    websiteContentValue = websiteContentField.get();
                } else {
                    websiteContentValue = null;
                }
            } else {
                websiteContentValue = null;
            }
            if ((dirtyFlags & 0x1800000400000L) != 0L) {
                ObservableField<String> solarTermContentField;
                if (viewModel != null) {
                    solarTermContentField = viewModel.ganZhiText;
                } else {
                    solarTermContentField = null;
                }
                updateRegistration(22, solarTermContentField);
                if (solarTermContentField != null) {
                    solarTermContentValue = solarTermContentField.get();
                } else {
                    solarTermContentValue = null;
                }
            } else {
                solarTermContentValue = null;
            }
            if ((dirtyFlags & 0x1800000800000L) != 0L) {
                ObservableField<String> fortuneTitleField;
                if (viewModel != null) {
                    fortuneTitleField = viewModel.directionTitle;
                } else {
                    fortuneTitleField = null;
                }
                updateRegistration(23, fortuneTitleField);
                if (fortuneTitleField != null) {
                    fortuneTitleValue = fortuneTitleField.get();
                } else {
                    fortuneTitleValue = null;
                }
            } else {
                fortuneTitleValue = null;
            }
            if ((dirtyFlags & 0x1800001000000L) != 0L) {
                ObservableField<String> dayGanZhiField;
                if (viewModel != null) {
                    dayGanZhiField = viewModel.chineseWeekdayText;
                } else {
                    dayGanZhiField = null;
                }
                updateRegistration(24, dayGanZhiField);
                if (dayGanZhiField != null) {
                    dayGanZhiValue = dayGanZhiField.get();
                } else {
                    dayGanZhiValue = null;
                }
            } else {
                dayGanZhiValue = null;
            }
            if ((dirtyFlags & 0x1800002000000L) != 0L) {
                ObservableField<String> solarTermTitleField;
                if (viewModel != null) {
                    solarTermTitleField = viewModel.ganZhiTitle;
                } else {
                    solarTermTitleField = null;
                }
                updateRegistration(25, solarTermTitleField);
                if (solarTermTitleField != null) {
                    solarTermTitleValue = solarTermTitleField.get();
                } else {
                    solarTermTitleValue = null;
                }
            } else {
                solarTermTitleValue = null;
            }
            if ((dirtyFlags & 0x1800004000000L) != 0L) {
                ObservableField<String> clockContentField;
                if (viewModel != null) {
                    clockContentField = viewModel.hourlyLuckText;
                } else {
                    clockContentField = null;
                }
                updateRegistration(26, clockContentField);
                if (clockContentField != null) {
                    clockContentValue = clockContentField.get();
                } else {
                    clockContentValue = null;
                }
            } else {
                clockContentValue = null;
            }
            if ((dirtyFlags & 0x1800008000000L) != 0L) {
                ObservableField<String> xiongTitleField;
                if (viewModel != null) {
                    xiongTitleField = viewModel.jiTitle;
                } else {
                    xiongTitleField = null;
                }
                updateRegistration(27, xiongTitleField);
                if (xiongTitleField != null) {
                    xiongTitleValue = xiongTitleField.get();
                } else {
                    xiongTitleValue = null;
                }
            } else {
                xiongTitleValue = null;
            }
            if ((dirtyFlags & 0x1800010000000L) != 0L) {
                ObservableField<String> weekContentField;
                if (viewModel != null) {
                    weekContentField = viewModel.zhiShenText;
                } else {
                    weekContentField = null;
                }
                updateRegistration(28, weekContentField);
                if (weekContentField != null) {
                    weekContentValue = weekContentField.get();
                } else {
                    weekContentValue = null;
                }
            } else {
                weekContentValue = null;
            }
            if ((dirtyFlags & 0x1800020000000L) != 0L) {
                ObservableField<String> dayWeekField;
                if (viewModel != null) {
                    dayWeekField = viewModel.weekdayText;
                } else {
                    dayWeekField = null;
                }
                updateRegistration(29, dayWeekField);
                if (dayWeekField != null) {
                    dayWeekValue = dayWeekField.get();
                } else {
                    dayWeekValue = null;
                }
            } else {
                dayWeekValue = null;
            }
            if ((dirtyFlags & 0x1800040000000L) != 0L) {
                ObservableInt yiSecondIconField;
                if (viewModel != null) {
                    yiSecondIconField = viewModel.clashZodiacResId;
                } else {
                    yiSecondIconField = null;
                }
                updateRegistration(30, yiSecondIconField);
                if (yiSecondIconField != null) {
                    yiSecondIconRes = yiSecondIconField.get();
                } else {
                    yiSecondIconRes = 0;
                }
            } else {
                yiSecondIconRes = 0;
            }
            if ((dirtyFlags & 0x1800080000000L) != 0L) {
                ObservableField<String> yiTitleField;
                if (viewModel != null) {
                    yiTitleField = viewModel.clashTitle;
                } else {
                    yiTitleField = null;
                }
                updateRegistration(31, yiTitleField);
                if (yiTitleField != null) {
                    yiTitleValue = yiTitleField.get();
                } else {
                    yiTitleValue = null;
                }
            } else {
                yiTitleValue = null;
            }
            if ((dirtyFlags & 0x1800100000000L) != 0L) {
                ObservableField<String> dayLunarField;
                if (viewModel != null) {
                    dayLunarField = viewModel.lunarMonthDayText;
                } else {
                    dayLunarField = null;
                }
                updateRegistration(32, dayLunarField);
                if (dayLunarField != null) {
                    dayLunarValue = dayLunarField.get();
                } else {
                    dayLunarValue = null;
                }
            } else {
                dayLunarValue = null;
            }
            if ((dirtyFlags & 0x1800200000000L) != 0L) {
                ObservableField<String> weekTitleField;
                if (viewModel != null) {
                    weekTitleField = viewModel.zhiShenTitle;
                } else {
                    weekTitleField = null;
                }
                updateRegistration(33, weekTitleField);
                if (weekTitleField != null) {
                    weekTitleValue = weekTitleField.get();
                } else {
                    weekTitleValue = null;
                }
            } else {
                weekTitleValue = null;
            }
            if ((dirtyFlags & 0x1800400000000L) != 0L) {
                ObservableField<String> chongSubContentField;
                if (viewModel != null) {
                    chongSubContentField = viewModel.xiongShenText;
                } else {
                    chongSubContentField = null;
                }
                updateRegistration(34, chongSubContentField);
                if (chongSubContentField != null) {
                    chongSubContentValue = chongSubContentField.get();
                } else {
                    chongSubContentValue = null;
                }
            } else {
                chongSubContentValue = null;
            }
            // fullDayText feeds two views: its value becomes the text of yunoLunarDateText, and
            // whether it is empty decides noticeLayout's visibility.
            long dateTextFlags = dirtyFlags & 0x1800800000000L;
            if (dateTextFlags != 0L) {
                ObservableField<String> dateTextField;
                if (viewModel != null) {
                    dateTextField = viewModel.fullDayText;
                } else {
                    dateTextField = null;
                }
                updateRegistration(35, dateTextField);
                if (dateTextField != null) {
                    dateTextValue = dateTextField.get();
                } else {
                    dateTextValue = null;
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so either one hides
                // the notice with 8 (View.GONE), while any other text shows it with 0
                // (View.VISIBLE).
                boolean hasDateText = !TextUtils.isEmpty(dateTextValue);
                if (dateTextFlags != 0L) {
                    dirtyFlags |= hasDateText ? 4503599627370496L : 2251799813685248L;
                }
                if (!hasDateText) {
                    noticeVisibility = 8;
                } else {
                    noticeVisibility = 0;
                }
            } else {
                // With bits 35, 47 and 48 all clear, neither yunoLunarDateText nor noticeLayout is
                // touched in phase two, so these defaults have no effect.
                dateTextValue = null;
                noticeVisibility = 0;
            }
            if ((dirtyFlags & 0x1801000000000L) != 0L) {
                ObservableField<String> almanacContentField;
                if (viewModel != null) {
                    almanacContentField = viewModel.dayInfoValues;
                } else {
                    almanacContentField = null;
                }
                updateRegistration(36, almanacContentField);
                if (almanacContentField != null) {
                    almanacContentValue = almanacContentField.get();
                } else {
                    almanacContentValue = null;
                }
            } else {
                almanacContentValue = null;
            }
            if ((dirtyFlags & 0x1802000000000L) != 0L) {
                ObservableField<String> monthTitleField;
                if (viewModel != null) {
                    monthTitleField = viewModel.solarTermText;
                } else {
                    monthTitleField = null;
                }
                updateRegistration(37, monthTitleField);
                if (monthTitleField != null) {
                    monthTitleValue = monthTitleField.get();
                } else {
                    monthTitleValue = null;
                }
            } else {
                monthTitleValue = null;
            }
            if ((dirtyFlags & 0x1804000000000L) != 0L) {
                ObservableField<String> hourContentField;
                if (viewModel != null) {
                    hourContentField = viewModel.jiShenText;
                } else {
                    hourContentField = null;
                }
                updateRegistration(38, hourContentField);
                if (hourContentField != null) {
                    hourContentValue = hourContentField.get();
                } else {
                    hourContentValue = null;
                }
            } else {
                hourContentValue = null;
            }
            // solarTermSingleLine true gives monthIconImage 0 (View.VISIBLE); false, or a missing
            // field, gives 8 (View.GONE).
            long monthIconFlags = dirtyFlags & 0x1808000000000L;
            if (monthIconFlags != 0L) {
                ObservableBoolean monthIconVisibleField;
                if (viewModel != null) {
                    monthIconVisibleField = viewModel.solarTermSingleLine;
                } else {
                    monthIconVisibleField = null;
                }
                updateRegistration(39, monthIconVisibleField);
                boolean monthIconShown;
                if (monthIconVisibleField != null) {
                    monthIconShown = monthIconVisibleField.get();
                } else {
                    monthIconShown = false;
                }
                if (monthIconFlags != 0L) {
                    dirtyFlags |= monthIconShown ? 1125899906842624L : 562949953421312L;
                }
                if (!monthIconShown) {
                    monthIconVisibility = 8;
                } else {
                    monthIconVisibility = 0;
                }
            } else {
                monthIconVisibility = 0;
            }
            if ((dirtyFlags & 0x1810000000000L) != 0L) {
                ObservableInt textColorField;
                if (viewModel != null) {
                    textColorField = viewModel.textColor;
                } else {
                    textColorField = null;
                }
                updateRegistration(40, textColorField);
                // textColor holds a colour resource id, and ContextCompat.getColor turns it into
                // an ARGB int using the root view's context. Id 0 is passed along when the field
                // is missing.
                int textColorRes = textColorField != null ? textColorField.get() : 0;
                textColor = ContextCompat.getColor(getRoot().getContext(), textColorRes);
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x1820000000000L) != 0L) {
                ObservableField<String> shenTitleField;
                if (viewModel != null) {
                    shenTitleField = viewModel.shaTitle;
                } else {
                    shenTitleField = null;
                }
                updateRegistration(41, shenTitleField);
                if (shenTitleField != null) {
                    shenTitleValue = shenTitleField.get();
                } else {
                    shenTitleValue = null;
                }
            } else {
                shenTitleValue = null;
            }
            if ((dirtyFlags & 0x1840000000000L) != 0L) {
                ObservableField<String> jiTextField;
                if (viewModel != null) {
                    jiTextField = viewModel.yiText;
                } else {
                    jiTextField = null;
                }
                updateRegistration(42, jiTextField);
                if (jiTextField != null) {
                    jiTextValue = jiTextField.get();
                } else {
                    jiTextValue = null;
                }
            } else {
                jiTextValue = null;
            }
            if ((dirtyFlags & 0x1880000000000L) != 0L) {
                ObservableInt themeColorField;
                if (viewModel != null) {
                    themeColorField = viewModel.headerColor;
                } else {
                    themeColorField = null;
                }
                updateRegistration(43, themeColorField);
                // headerColor is resolved the same way as textColor. The resulting int is used
                // both for drawables and for tint lists in phase two.
                int themeColorRes = themeColorField != null ? themeColorField.get() : 0;
                themeColor = ContextCompat.getColor(getRoot().getContext(), themeColorRes);
            } else {
                themeColor = 0;
            }
            if ((dirtyFlags & 0x1900000000000L) != 0L) {
                ObservableField<String> headerLineThreeField;
                if (viewModel != null) {
                    headerLineThreeField = viewModel.dayOfMonthText;
                } else {
                    headerLineThreeField = null;
                }
                updateRegistration(44, headerLineThreeField);
                if (headerLineThreeField != null) {
                    headerLineThreeValue = headerLineThreeField.get();
                } else {
                    headerLineThreeValue = null;
                }
            } else {
                headerLineThreeValue = null;
            }
            if ((dirtyFlags & 0x1a00000000000L) != 0L) {
                ObservableField<String> fortuneContentField;
                if (viewModel != null) {
                    fortuneContentField = viewModel.directionText;
                } else {
                    fortuneContentField = null;
                }
                updateRegistration(45, fortuneContentField);
                if (fortuneContentField != null) {
                    fortuneContentValue = fortuneContentField.get();
                } else {
                    fortuneContentValue = null;
                }
            } else {
                fortuneContentValue = null;
            }
            // Unlike the other blocks, this one has no else branch: websiteTextValue was set to
            // null at its declaration and stays null when the field is missing or its bit is
            // clear.
            if ((dirtyFlags & 0x1c00000000000L) != 0L) {
                ObservableField<String> websiteTextField;
                if (viewModel != null) {
                    websiteTextField = viewModel.gongFangShouText;
                } else {
                    websiteTextField = null;
                }
                updateRegistration(46, websiteTextField);
                if (websiteTextField != null) {
                    websiteTextValue = websiteTextField.get();
                }
            }
        } else {
            // No dirty bit set: every value takes its default, and none of the apply checks below
            // can match, since each of them needs bit 47 or 48 or the field's own bit.
            monthTitleValue = null;
            dayGanZhiValue = null;
            dayWeekValue = null;
            yiBackgroundDrawable = null;
            dayLunarValue = null;
            dateTextValue = null;
            dayTitleValue = null;
            dayNumberValue = null;
            yiTitleValue = null;
            yiContentValue = null;
            jiTextValue = null;
            jiTitleValue = null;
            xiongTextValue = null;
            xiongTitleValue = null;
            shenTitleValue = null;
            shenContentValue = null;
            hourTitleValue = null;
            hourContentValue = null;
            chongTitleValue = null;
            chongContentValue = null;
            chongSubValue = null;
            chongSubContentValue = null;
            solarTermTitleValue = null;
            solarTermContentValue = null;
            websiteTextValue = null;
            websiteTitleValue = null;
            websiteContentValue = null;
            almanacTitleValue = null;
            almanacContentValue = null;
            fortuneTitleValue = null;
            fortuneContentValue = null;
            weekTitleValue = null;
            weekContentValue = null;
            clockTitleValue = null;
            clockContentValue = null;
            headerLineFourValue = null;
            headerLineThreeValue = null;
            headerLineTwoValue = null;
            headerLineOneValue = null;
            noticeVisibility = 0;
            themeColor = 0;
            dayIconRes = 0;
            textColor = 0;
            monthIconVisibility = 0;
            shenSecondIconRes = 0;
            shenIconRes = 0;
            yiSecondIconRes = 0;
            yiIconRes = 0;
        }
        // Listeners are attached only on a full refresh (bit 48), not on setViewModel. Sources 1
        // to 4 go to the header lines, 5 and 6 to chongFrame and fortuneFrame, and 7 and 8 to the
        // chevrons; the rest are spread over the body views as listed.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            this.iconTextStart.setOnClickListener(mCallback7);
            this.iconTextEnd.setOnClickListener(mCallback8);
            yunoLunarDateText.setOnClickListener(mCallback9);
            dayLayout.setOnClickListener(mCallback10);
            dayNumberText.setOnClickListener(mCallback11);
            dayWeekText.setOnClickListener(mCallback12);
            dayLunarText.setOnClickListener(mCallback13);
            dayGanZhiText.setOnClickListener(mCallback14);
            monthLayout.setOnClickListener(mCallback15);
            yiFrame.setOnClickListener(mCallback16);
            jiLayout.setOnClickListener(mCallback17);
            xiongLayout.setOnClickListener(mCallback18);
            xiongFrame.setOnClickListener(mCallback19);
            hourLayout.setOnClickListener(mCallback20);
            chongFrame.setOnClickListener(mCallback5);
            chongTitleText.setOnClickListener(mCallback21);
            chongContentText.setOnClickListener(mCallback22);
            chongLayout.setOnClickListener(mCallback23);
            solarTermLayout.setOnClickListener(mCallback24);
            websiteText.setOnClickListener(mCallback25);
            websiteLayout.setOnClickListener(mCallback26);
            almanacLayout.setOnClickListener(mCallback27);
            fortuneFrame.setOnClickListener(mCallback6);
            fortuneLayout.setOnClickListener(mCallback28);
            weekLayout.setOnClickListener(mCallback29);
            clockLayout.setOnClickListener(mCallback30);
            clockLayoutExtra.setOnClickListener(mCallback31);
            this.headerLineFourText.setOnClickListener(mCallback4);
            this.headerLineThreeText.setOnClickListener(mCallback3);
            this.headerLineTwoText.setOnClickListener(mCallback2);
            this.headerLineOneText.setOnClickListener(mCallback1);
        }
        // The date text and the notice visibility are applied together, because both come from the
        // same bit 35 read of fullDayText.
        if ((dirtyFlags & 0x1800800000000L) != 0L) {
            TextViewBindingAdapter.setText(yunoLunarDateText, dateTextValue);
            noticeLayout.setVisibility(noticeVisibility);
        }
        // The header colour spreads over many views. The dividers, topContentLayout and the yi and
        // xiong frames get it as a background, headerLineThree and Four get it as text colour, and
        // headerLineOne and Two get it as background.
        if ((dirtyFlags & 0x1880000000000L) != 0L) {
            // setBackgroundTintList and setImageTintList exist only from API 21, so below that the
            // top portion and the two icons keep their own colours; only the background and text
            // colour calls after this block take effect there.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                topPortionLayout.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                solarTermIconImage.setImageTintList(Converters.convertColorToColorStateList(themeColor));
                clockIconImage.setImageTintList(Converters.convertColorToColorStateList(themeColor));
            }
            // The first three views get a ColorDrawable directly, and the rest go through
            // Converters.convertColorToDrawable. Both produce a solid drawable of themeColor.
            topDivider.setBackground(new ColorDrawable(themeColor));
            topContentLayout.setBackground(new ColorDrawable(themeColor));
            monthDivider.setBackground(new ColorDrawable(themeColor));
            yiFrame.setBackground(Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(jiDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(xiongFrame, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(hourDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(hourBottomDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(chongDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(chongBottomDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(solarTermDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(websiteDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(almanacDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(fortuneDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(fortuneBottomDivider, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(weekDivider, Converters.convertColorToDrawable(themeColor));
            this.headerLineFourText.setTextColor(themeColor);
            this.headerLineThreeText.setTextColor(themeColor);
            ViewBindingAdapter.setBackground(headerLineTwoText, Converters.convertColorToDrawable(themeColor));
            ViewBindingAdapter.setBackground(headerLineOneText, Converters.convertColorToDrawable(themeColor));
        }
        if ((dirtyFlags & 0x1800000002000L) != 0L) {
            TextViewBindingAdapter.setText(dayTitleText, dayTitleValue);
        }
        if ((dirtyFlags & 0x1800000004000L) != 0L) {
            dayIconImage.setImageResource(dayIconRes);
        }
        if ((dirtyFlags & 0x1800000000200L) != 0L) {
            TextViewBindingAdapter.setText(dayNumberText, dayNumberValue);
        }
        // One resolved colour goes to the text of 17 views. On API 21 and above it is also used as
        // the tint of clockIconSecondImage, while clockIconImage is tinted with the header colour
        // instead.
        if ((dirtyFlags & 0x1810000000000L) != 0L) {
            dayNumberText.setTextColor(textColor);
            dayWeekText.setTextColor(textColor);
            yiContentText.setTextColor(textColor);
            jiTitleText.setTextColor(textColor);
            xiongTitleText.setTextColor(textColor);
            shenContentText.setTextColor(textColor);
            hourContentText.setTextColor(textColor);
            chongContentText.setTextColor(textColor);
            chongSubContentText.setTextColor(textColor);
            solarTermContentText.setTextColor(textColor);
            websiteText.setTextColor(textColor);
            websiteContentText.setTextColor(textColor);
            almanacContentText.setTextColor(textColor);
            fortuneContentText.setTextColor(textColor);
            weekContentText.setTextColor(textColor);
            clockContentText.setTextColor(textColor);
            clockSubText.setTextColor(textColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                clockIconSecondImage.setImageTintList(Converters.convertColorToColorStateList(textColor));
            }
        }
        if ((dirtyFlags & 0x1800020000000L) != 0L) {
            TextViewBindingAdapter.setText(dayWeekText, dayWeekValue);
        }
        if ((dirtyFlags & 0x1800100000000L) != 0L) {
            TextViewBindingAdapter.setText(dayLunarText, dayLunarValue);
        }
        if ((dirtyFlags & 0x1800001000000L) != 0L) {
            TextViewBindingAdapter.setText(dayGanZhiText, dayGanZhiValue);
        }
        if ((dirtyFlags & 0x1802000000000L) != 0L) {
            TextViewBindingAdapter.setText(monthTitleText, monthTitleValue);
        }
        if ((dirtyFlags & 0x1808000000000L) != 0L) {
            // Only the visibility changes here; the icon's image is not set by this binding.
            monthIconImage.setVisibility(monthIconVisibility);
        }
        if ((dirtyFlags & 0x1800000008000L) != 0L) {
            // The yiLayout background is taken from borderDrawable rather than from the header
            // colour, so it changes on bit 15 and not on bit 43.
            ViewBindingAdapter.setBackground(yiLayout, yiBackgroundDrawable);
        }
        if ((dirtyFlags & 0x1800080000000L) != 0L) {
            TextViewBindingAdapter.setText(yiTitleText, yiTitleValue);
        }
        if ((dirtyFlags & 0x1800000000020L) != 0L) {
            TextViewBindingAdapter.setText(yiContentText, yiContentValue);
        }
        if ((dirtyFlags & 0x1800000001000L) != 0L) {
            yiIconImage.setImageResource(yiIconRes);
        }
        if ((dirtyFlags & 0x1800040000000L) != 0L) {
            yiIconSecondImage.setImageResource(yiSecondIconRes);
        }
        if ((dirtyFlags & 0x1840000000000L) != 0L) {
            // jiTextView takes viewModel.yiText, while xiongTextView below takes viewModel.jiText;
            // the apply checks use bits 42 and 0 respectively.
            TextViewBindingAdapter.setText(jiTextView, jiTextValue);
        }
        if ((dirtyFlags & 0x1800000080000L) != 0L) {
            TextViewBindingAdapter.setText(jiTitleText, jiTitleValue);
        }
        if ((dirtyFlags & 0x1800000000001L) != 0L) {
            TextViewBindingAdapter.setText(xiongTextView, xiongTextValue);
        }
        if ((dirtyFlags & 0x1800008000000L) != 0L) {
            TextViewBindingAdapter.setText(xiongTitleText, xiongTitleValue);
        }
        if ((dirtyFlags & 0x1820000000000L) != 0L) {
            TextViewBindingAdapter.setText(shenTitleText, shenTitleValue);
        }
        if ((dirtyFlags & 0x1800000100000L) != 0L) {
            TextViewBindingAdapter.setText(shenContentText, shenContentValue);
        }
        if ((dirtyFlags & 0x1800000000010L) != 0L) {
            shenIconImage.setImageResource(shenIconRes);
        }
        if ((dirtyFlags & 0x1800000000800L) != 0L) {
            shenIconSecondImage.setImageResource(shenSecondIconRes);
        }
        if ((dirtyFlags & 0x1800000000002L) != 0L) {
            TextViewBindingAdapter.setText(hourTitleText, hourTitleValue);
        }
        if ((dirtyFlags & 0x1804000000000L) != 0L) {
            TextViewBindingAdapter.setText(hourContentText, hourContentValue);
        }
        if ((dirtyFlags & 0x1800000010000L) != 0L) {
            TextViewBindingAdapter.setText(chongTitleText, chongTitleValue);
        }
        if ((dirtyFlags & 0x1800000000100L) != 0L) {
            TextViewBindingAdapter.setText(chongContentText, chongContentValue);
        }
        if ((dirtyFlags & 0x1800000000400L) != 0L) {
            TextViewBindingAdapter.setText(chongSubText, chongSubValue);
        }
        if ((dirtyFlags & 0x1800400000000L) != 0L) {
            TextViewBindingAdapter.setText(chongSubContentText, chongSubContentValue);
        }
        if ((dirtyFlags & 0x1800002000000L) != 0L) {
            TextViewBindingAdapter.setText(solarTermTitleText, solarTermTitleValue);
        }
        if ((dirtyFlags & 0x1800000400000L) != 0L) {
            TextViewBindingAdapter.setText(solarTermContentText, solarTermContentValue);
        }
        // The mask 0x1c00000000000 is bits 48, 47 and 46, the same as the compute check for
        // gongFangShouText, so websiteText is written only when that field was read in this pass.
        if ((dirtyFlags & 0x1c00000000000L) != 0L) {
            TextViewBindingAdapter.setText(websiteText, websiteTextValue);
        }
        if ((dirtyFlags & 0x1800000000040L) != 0L) {
            TextViewBindingAdapter.setText(websiteTitleText, websiteTitleValue);
        }
        if ((dirtyFlags & 0x1800000200000L) != 0L) {
            TextViewBindingAdapter.setText(websiteContentText, websiteContentValue);
        }
        if ((dirtyFlags & 0x1800000000004L) != 0L) {
            TextViewBindingAdapter.setText(almanacTitleText, almanacTitleValue);
        }
        if ((dirtyFlags & 0x1801000000000L) != 0L) {
            TextViewBindingAdapter.setText(almanacContentText, almanacContentValue);
        }
        if ((dirtyFlags & 0x1800000800000L) != 0L) {
            TextViewBindingAdapter.setText(fortuneTitleText, fortuneTitleValue);
        }
        if ((dirtyFlags & 0x1a00000000000L) != 0L) {
            TextViewBindingAdapter.setText(fortuneContentText, fortuneContentValue);
        }
        if ((dirtyFlags & 0x1800200000000L) != 0L) {
            TextViewBindingAdapter.setText(weekTitleText, weekTitleValue);
        }
        if ((dirtyFlags & 0x1800010000000L) != 0L) {
            TextViewBindingAdapter.setText(weekContentText, weekContentValue);
        }
        if ((dirtyFlags & 0x1800000000008L) != 0L) {
            TextViewBindingAdapter.setText(clockTitleText, clockTitleValue);
        }
        if ((dirtyFlags & 0x1800004000000L) != 0L) {
            TextViewBindingAdapter.setText(clockContentText, clockContentValue);
        }
        if ((dirtyFlags & 0x1800000020000L) != 0L) {
            // The four header lines are written last. Their text comes from chineseMonthText,
            // dayOfMonthText, monthText and yearText, for the fourth, third, second and first line
            // in that order.
            TextViewBindingAdapter.setText(this.headerLineFourText, headerLineFourValue);
        }
        if ((dirtyFlags & 0x1900000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.headerLineThreeText, headerLineThreeValue);
        }
        if ((dirtyFlags & 0x1800000000080L) != 0L) {
            TextViewBindingAdapter.setText(headerLineTwoText, headerLineTwoValue);
        }
        if ((dirtyFlags & 0x1800000040000L) != 0L) {
            TextViewBindingAdapter.setText(headerLineOneText, headerLineOneValue);
        }
    }
}
