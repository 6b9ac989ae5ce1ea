/*
 * Static helpers that data binding calls to push lists, layout rules, images and text styles onto
 * views. Each list setter finds the RecyclerView's adapter class with instanceof checks, replaces
 * that adapter's backing list in place and calls notifyDataSetChanged. Some setters have a final
 * branch that casts to one fixed adapter class without a check. The image loaders first ask
 * isActivityGone, so no Glide request starts for a finished activity. The text style helpers route
 * through applyTextAppearance, which always ends by forcing black text.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.notes.CalendarNotesAdapter;

import app.calendarlist.CalendarEventItem;

import app.calendar.weeknumber.WeekNumberAdapter;

import app.holiday2.HolidayAdapter;

import app.holiday2.NativeAdHolidayAdapter;

import app.pelranex.BottomChipAdapter;

import app.pelranex.StringAdapter;

import app.main.LocaleUtils;

import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import discovery.adapter.DiscoveryAdapter;

import logging.Logger2;

import strings.StringHelper;

import app.calendar.callbacks.StringJoiner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ui.zodiac.ChineseZodiacListAdapter;

import util.Category2;

/**
 * Holds no state; every member is static, so the helpers can be called from any binding without an
 * instance.
 */
public final class ViewBindingAdapters {
    // Common
    public static boolean isActivityGone(Context context) {
        // A null context counts as gone, so callers such as loadImage skip their work instead of
        // touching a view with no host.
        if (context == null) {
            return true;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Both a destroyed and a finishing activity count as gone; any other context, for
            // example an application context, falls through to false.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }
        } else if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    // Item Adapter
    public static void setNotesItems(RecyclerView viewPager, List<CalendarNotes2> notes) {
        // A CalendarNotesAdapter gets the new notes; any other adapter is cast to
        // selrotix.CalendarNotesAdapter. A null adapter fails instanceof and is then cast as null,
        // so it passes through and nothing happens.
        if (viewPager.getAdapter() instanceof app.calendar.notes.CalendarNotesAdapter) {
            CalendarNotesAdapter adapter = (CalendarNotesAdapter) viewPager.getAdapter();
            if (adapter != null) {
                // Clearing and refilling keeps the adapter's own list object, so the adapter never
                // needs a new reference; notes is handed straight to addAll, so callers pass an
                // empty list rather than null.
                adapter.notes.clear();
                adapter.notes.addAll(notes);
                // A full refresh is used because every row may have changed.
                adapter.notifyDataSetChanged();
            }
        } else {
            selrotix.CalendarNotesAdapter adapter = (selrotix.CalendarNotesAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.notes.clear();
                adapter.notes.addAll(notes);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static void setDiscoveryItems(RecyclerView viewPager, List<DiscoverySimplified> discoveryItems) {
        // The cast has no instanceof check, so this binding expects a DiscoveryAdapter or no
        // adapter at all.
        DiscoveryAdapter adapter = (DiscoveryAdapter) viewPager.getAdapter();
        if (adapter != null) {
            adapter.getItems().clear();
            adapter.getItems().addAll(discoveryItems);
            adapter.notifyDataSetChanged();
        }
    }

    public static void setFestDayItems(RecyclerView viewPager, List<FestDay> festDays) {
        // The checks run in order: the two holiday adapters take the list through their own
        // replaceItems, FestiveDayAdapter gets its festDays refilled, and anything else is treated
        // as festival.FestDayAdapter.
        if (viewPager.getAdapter() instanceof app.holiday2.HolidayAdapter) {
            HolidayAdapter adapter = (HolidayAdapter) viewPager.getAdapter();
            if (adapter != null) adapter.replaceItems(festDays);
        } else if (viewPager.getAdapter() instanceof app.holiday2.NativeAdHolidayAdapter) {
            NativeAdHolidayAdapter adapter = (NativeAdHolidayAdapter) viewPager.getAdapter();
            if (adapter != null) adapter.replaceItems(festDays);
        } else if (viewPager.getAdapter() instanceof app.ui.viewmodel.FestiveDayAdapter) {
            app.ui.viewmodel.FestiveDayAdapter adapter = (app.ui.viewmodel.FestiveDayAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.festDays.clear();
                adapter.festDays.addAll(festDays);
                adapter.notifyDataSetChanged();
            }
        } else {
            festival.FestDayAdapter adapter = (festival.FestDayAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(festDays);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** Text chips (the day's labels and note): a StringAdapter takes the list; other adapters keep their items. */
    public static void setTextItems(RecyclerView recyclerView, List<String> items) {
        // A null list becomes an empty list, which clears the chips; an adapter of any other class
        // is left untouched.
        if (recyclerView.getAdapter() instanceof app.pelranex.StringAdapter) {
            ((app.pelranex.StringAdapter) recyclerView.getAdapter()).setItems(items != null ? items : new java.util.ArrayList<>());
        }
    }

    public static void setZodiacItems(RecyclerView viewPager, List<ChineseZodiac> zodiacs) {
        // This setter expects a ChineseZodiacListAdapter or null; null skips the update.
        ChineseZodiacListAdapter adapter = (ChineseZodiacListAdapter) viewPager.getAdapter();
        if (adapter != null) {
            adapter.zodiacs.clear();
            adapter.zodiacs.addAll(zodiacs);
            adapter.notifyDataSetChanged();
        }
    }

    public static void setCategoryItems(RecyclerView viewPager, List<CalendarEventItem> categories) {
        // EventDetailsAdapter and EventAdapter both hold CalendarEventItem rows in an items list,
        // so both get the same clear, refill and refresh.
        if (viewPager.getAdapter() instanceof calendar.events.EventDetailsAdapter) {
            calendar.events.EventDetailsAdapter adapter = (calendar.events.EventDetailsAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(categories);
                adapter.notifyDataSetChanged();
            }
        } else {
            eventlist.EventAdapter adapter = (eventlist.EventAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(categories);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static void addStringItems(RecyclerView viewPager, List<String> items) {
        // Each supported adapter receives the strings as its items; only BottomChipAdapter needs
        // them wrapped first.
        if (viewPager.getAdapter() instanceof app.pelranex.StringAdapter) {
            StringAdapter adapter = (StringAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
            }
        } else if (viewPager.getAdapter() instanceof app.pelranex.BottomChipAdapter) {
            BottomChipAdapter adapter = (BottomChipAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                // Every string becomes a BottomChip with an empty click action, so these chips
                // show text and do nothing when tapped.
                for (String item : items) adapter.items.add(new app.pelranex.BottomChip(item, () -> { }));
                adapter.notifyDataSetChanged();
            }
        } else if (viewPager.getAdapter() instanceof WeekNumberAdapter) {
            WeekNumberAdapter adapter = (WeekNumberAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
            }
        } else if (viewPager.getAdapter() instanceof search.SearchAdapter) {
            search.SearchAdapter adapter = (search.SearchAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
            }
        } else {
            // No supported adapter matched, so nothing is updated and only log lines are written.
            // The message names the adapter's class when there is one; the toString line follows
            // only for a non-null adapter.
            if (viewPager.getAdapter() != null) {
                Logger2.log("BindingAdapter error in addStringItems - missing Adapter for " + viewPager.getAdapter().getClass().getSimpleName());
            } else {
                Logger2.log("BindingAdapter error in addStringItems - missing Adapter!");
            }
            if (viewPager.getAdapter() != null) {
                Logger2.log("Adapter: " + viewPager.getAdapter().toString());
            }
        }
    }

    public static void setAlignParentLeft(View view, boolean alignParentLeft) {
        // The view must sit in a RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Only true adds the rule; false leaves any rule already set in place rather than removing
        // it.
        if (alignParentLeft) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        // Setting the params again makes the view lay out with the new rule.
        view.setLayoutParams(params);
    }

    public static void setAlignParentRight(View view, boolean alignParentRight) {
        // Same pattern as setAlignParentLeft: false leaves the params unchanged.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (alignParentRight) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        view.setLayoutParams(params);
    }

    public static void setAlignParentTop(View view, boolean alignParentTop) {
        // Same pattern: the top rule is only ever added here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (alignParentTop) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        view.setLayoutParams(params);
    }

    public static void setBackgroundTint(View view, int newColour) {
        // The colour becomes a single-state list, so every state shows the same tint.
        view.setBackgroundTintList(ColorStateList.valueOf(newColour));
    }

    public static void loadImage(final ImageView imageView, String url, int localResource) {
        // Nothing loads once the host activity is finishing or destroyed.
        if (isActivityGone(imageView.getContext())) {
            return;
        }
        // Choice order: a non-empty URL wins, then a non-zero local drawable id, and otherwise the
        // placeholder drawable itself is loaded. For example, a null url with localResource 0
        // shows the placeholder.
        if (!TextUtils.isEmpty(url)) {
            // The URL branch builds a drawable request and loads the URL into it before the
            // placeholder and error drawables are attached.
            RequestBuilder requestBuilder = GlideImageLoader.with(imageView).asDrawable();
            requestBuilder.load(url);
            ((RequestBuilder<?>) requestBuilder)
                    .placeholder(2131231263)
                    .error(R.drawable.no_image)
                    .into(imageView);
        } else if (localResource != 0) {
            // Zero means no local drawable, so only a non-zero id reaches this branch.
            GlideImageLoader.with(imageView)
                    .load(localResource)
                    .placeholder(2131231263)
                    .error(R.drawable.no_image)
                    .into(imageView);
        } else {
            // With neither source, the same drawable id used as the placeholder is loaded as the
            // image.
            GlideImageLoader.with(imageView)
                    .load(2131231263)
                    .placeholder(2131231263)
                    .error(R.drawable.no_image)
                    .into(imageView);
        }
    }

    /**
     * Same choice order as loadImage, for a RoundedImageView.
     */
    public static void loadRoundedImage(final RoundedImageView imageView, String url, int localResource) {
        if (isActivityGone(imageView.getContext())) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder requestBuilder = GlideImageLoader.with(imageView).asDrawable();
            requestBuilder.load(url);
            ((RequestBuilder<?>) requestBuilder)
                    .placeholder(2131231263)
                    .error(R.drawable.no_image)
                    .into(imageView);
        } else if (localResource != 0) {
            GlideImageLoader.with(imageView)
                    .load(localResource)
                    .placeholder(2131231263)
                    .error(R.drawable.no_image)
                    .into(imageView);
        } else {
            GlideImageLoader.with(imageView)
                    .load(2131231263)
                    .placeholder(2131231263)
                    .error(R.drawable.no_image)
                    .into(imageView);
        }
    }

    public static void setTextStyle(TextView textview, String textStyle) {
        // Switching on a null string throws NullPointerException, so callers always pass a style
        // string. Any unknown value, for example "normal", falls to the plain large style.
        switch (textStyle) {
            case "bold":
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Bold_Large);
                break;
            case "italic":
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Italic_Large);
                break;
            // Both orders of the combined flags map to the same bold-italic style.
            case "bold|italic":
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Bold_Italic_Large);
                break;
            case "italic|bold":
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Bold_Italic_Large);
                break;
            default:
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Large);
        }
    }

    public static void setHeight(View view, float newHeight) {
        // The view must already have layout params, because they are changed in place.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast truncates toward zero, so 48.7f becomes 48 pixels.
        layoutParams.height = (int) newHeight;
        view.setLayoutParams(layoutParams);
    }

    public static void setLeftOf(View view, int newID) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The view is placed to the left of the sibling with id newID; the rule adds to those
        // already set.
        params.addRule(RelativeLayout.LEFT_OF, newID);
        view.setLayoutParams(params);
    }

    public static void setSmallTextStyle(TextView textview, String textStyle) {
        // The same mapping as setTextStyle, using the small styles.
        switch (textStyle) {
            case "bold":
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Bold_Small);
                break;
            case "italic":
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Italic_Small);
                break;
            case "bold|italic":
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Bold_Italic_Small);
                break;
            case "italic|bold":
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Bold_Italic_Small);
                break;
            default:
                applyTextAppearance(textview.getContext(), textview, R.style.TextAppearance_FontPath_Small);
        }
    }

    public static void applyTextAppearance(Context context, TextView textview, int style) {
        // Below API 23 only the overload that takes a Context exists, so the version check picks
        // the available call.
        if (Build.VERSION.SDK_INT < 23) {
            textview.setTextAppearance(context, style);
        } else {
            textview.setTextAppearance(style);
        }
        // The colour is set after the appearance, so black replaces any colour the style carries;
        // swapping the two calls would let the style's colour win.
        textview.setTextColor(ContextCompat.getColor(textview.getContext(), android.R.color.black));
    }

    public static void setDateRangeText(TextView textView, Category2<Calendar, Calendar> range) {
        String leftDate = "";
        String rightDate = "";
        String summary = "";
        // The pattern comes from a string resource and is formatted in the app's selected locale
        // rather than the system one.
        Locale selectedLocale = LocaleUtils.getLocale(textView.getContext());
        SimpleDateFormat sdf = new SimpleDateFormat(textView.getContext().getString(R.string.date_format_pattern), selectedLocale);
        if (range != null && range.first != null) {
            leftDate = sdf.format(range.first.getTime());
        }
        if (range != null && range.second != null) {
            rightDate = sdf.format(range.second.getTime());
        }
        // The right date is only added after a left date. Examples: both set gives "left - right";
        // only first gives "left"; only second, or a null range, gives an empty string.
        if (!TextUtils.isEmpty(leftDate)) {
            summary = StringHelper.concat(summary, leftDate);
            if (!TextUtils.isEmpty(rightDate)) {
                summary = StringJoiner.join(summary, " - ", rightDate);
            }
        }
        textView.setText(summary);
    }

    /** A date range held as a Kotlin pair (first and last day), shown as setDateRangeText shows it. */
    public static void bindValuePair(TextView textView, kotlin.Pair<Calendar, Calendar> range) {
        // A null pair becomes a null range, which clears the text.
        setDateRangeText(textView, range == null ? null : new Category2<>(range.getFirst(), range.getSecond()));
    }

    /** The colour of an icon-font view's icon (its text colour). */
    public static void setIconColor(TextView icon, int color) {
        icon.setTextColor(color);
    }

    /** A highlighted cell part shows its selected state (state-list backgrounds and colours). */
    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
    }

    /** A marked cell part shows its activated state. */
    public static void setMarked(View view, boolean marked) {
        view.setActivated(marked);
    }

    /** A dimmed cell part (e.g. a day outside the shown month) is drawn faded. */
    public static void setDimmed(View view, boolean dimmed) {
        // false restores full opacity 1f, so a reused view loses an earlier dim; true draws it at
        // 40%.
        view.setAlpha(dimmed ? 0.4f : 1f);
    }

    /** Where a row places its children (the icons of a cell). */
    public static void setLayoutGravity(android.widget.LinearLayout row, int gravity) {
        row.setGravity(gravity);
    }
}
