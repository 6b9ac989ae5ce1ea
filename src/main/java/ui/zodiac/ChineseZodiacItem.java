/*
 * Data-binding item model for one Chinese zodiac card, filled once in the constructor from a
 * ChineseZodiac. It holds a localized name, six year and six age strings, an icon resource value,
 * and a background that marks the current year's sign. The fields are observable, but nothing here
 * changes them after construction.
 */
package ui.zodiac;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.mexicocalendar.R;

import app.main.LocaleUtils;

import app.zodiac.ZodiacIconMapper;

import listeners.EventListeners;

public class ChineseZodiacItem {

    /**
     * Extends EventActionListener, so an implementer handles both a zodiac click and the generic
     * onAction.
     */
    public interface OnZodiacClickListener extends EventListeners.EventActionListener {
        void onZodiacClick(ChineseZodiac chineseZodiac);
    }

    public final OnZodiacClickListener listener;
    public final ChineseZodiac zodiac;
    public final ObservableInt zodiacColor;
    public final ObservableField<String> name;

    public final ObservableField<String> year1;
    public final ObservableField<String> year2;
    public final ObservableField<String> year3;
    public final ObservableField<String> year4;
    public final ObservableField<String> year5;
    public final ObservableField<String> year6;


    public final ObservableField<String> age1;
    public final ObservableField<String> age2;
    public final ObservableField<String> age3;
    public final ObservableField<String> age4;
    public final ObservableField<String> age5;
    public final ObservableField<String> age6;

    public final ObservableField<Drawable> background;


    public ChineseZodiacItem(Context context, ChineseZodiac chineseZodiac, OnZodiacClickListener listener) {
        this.zodiac = chineseZodiac;
        this.listener = listener;

        // Holds the value ZodiacIconMapper.getZodiacIconRes returns for the zodiac id.
        zodiacColor = new ObservableInt(
                ZodiacIconMapper.getZodiacIconRes(chineseZodiac.getZodiacId())
        );

        String lang = LocaleUtils.getLanguage(context);

        // This is a substring test: any language string containing "zh" gets the Chinese name, and
        // every other language gets the default name.
        if (lang.contains("zh")) {
            name = new ObservableField<>(chineseZodiac.getZodiacChineseName());
        } else {
            name = new ObservableField<>(chineseZodiac.getZodiacName());
        }

        // Values are copied into new fields once, so later changes to the ChineseZodiac are not
        // seen here.
        year1 = new ObservableField<>(chineseZodiac.getYear1());
        year2 = new ObservableField<>(chineseZodiac.getYear2());
        year3 = new ObservableField<>(chineseZodiac.getYear3());
        year4 = new ObservableField<>(chineseZodiac.getYear4());
        year5 = new ObservableField<>(chineseZodiac.getYear5());
        year6 = new ObservableField<>(chineseZodiac.getYear6());

        age1 = new ObservableField<>(chineseZodiac.getAge1());
        age2 = new ObservableField<>(chineseZodiac.getAge2());
        age3 = new ObservableField<>(chineseZodiac.getAge3());
        age4 = new ObservableField<>(chineseZodiac.getAge4());
        age5 = new ObservableField<>(chineseZodiac.getAge5());
        age6 = new ObservableField<>(chineseZodiac.getAge6());

        // The drawable is resolved with the given context during construction; this year's sign
        // gets the highlighted background.
        if(chineseZodiac.isThisYearZodiac()){
            background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_month_chinese_zodiac_this_year));
        } else {
            background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_month_chinese_zodiac));
        }

    }

}
