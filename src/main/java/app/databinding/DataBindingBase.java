/*
 * Keeps the views of a monthly Chinese zodiac card and the ChineseZodiacItem they show. These are
 * the sign's picture and name, two age labels, and six year texts with six age texts. The concrete
 * subclass passes all seventeen views to the constructor in the order declared there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.zodiac.ChineseZodiacItem;

/** Binding of layout_monthly_chinese_zodiac: a zodiac card, its sign and six birth years with their ages. */
public abstract class DataBindingBase extends ViewDataBinding {
    public final ImageView zodiacImage;
    public final LinearLayout mboundView1;
    /**
     * The six age fields and the six year fields share the numbers 1 to 6; when a slot is added or
     * removed, both sets and the constructor must change together.
     */
    public final TextView age1Text;
    public final TextView age2Text;
    public final TextView age3Text;
    public final TextView age4Text;
    public final TextView age5Text;
    public final TextView age6Text;
    public final TextView ageLabel1;
    public final TextView ageLabel2;
    public final TextView year1Text;
    public final TextView year2Text;
    public final TextView year3Text;
    public final TextView year4Text;
    public final TextView year5Text;
    public final TextView year6Text;
    public final TextView nameText;
    /**
     * The one non-final field; it is null until assigned.
     */
    public ChineseZodiacItem mViewModel;

    protected DataBindingBase(DataBindingComponent component, View root, int localFieldCount, ImageView zodiacImage,
                              LinearLayout mboundView1, TextView age1Text, TextView age2Text, TextView age3Text,
                              TextView age4Text, TextView age5Text, TextView age6Text, TextView ageLabel1,
                              TextView ageLabel2, TextView year1Text, TextView year2Text, TextView year3Text,
                              TextView year4Text, TextView year5Text, TextView year6Text, TextView nameText) {
        // Fifteen of the seventeen view arguments are TextView. A swapped pair still compiles and
        // shows up only as text in the wrong place, so the subclass must keep the declared order.
        super(component, root, localFieldCount);
        this.zodiacImage = zodiacImage;
        this.mboundView1 = mboundView1;
        this.age1Text = age1Text;
        this.age2Text = age2Text;
        this.age3Text = age3Text;
        this.age4Text = age4Text;
        this.age5Text = age5Text;
        this.age6Text = age6Text;
        this.ageLabel1 = ageLabel1;
        this.ageLabel2 = ageLabel2;
        this.year1Text = year1Text;
        this.year2Text = year2Text;
        this.year3Text = year3Text;
        this.year4Text = year4Text;
        this.year5Text = year5Text;
        this.year6Text = year6Text;
        this.nameText = nameText;
    }

    public abstract void setViewModel(ChineseZodiacItem viewModel);
}
