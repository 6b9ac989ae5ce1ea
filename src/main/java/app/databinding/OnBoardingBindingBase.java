/*
 * Keeps the onboarding screen's views in final fields, each set once by the constructor: the
 * continue and next controls, the terms checkbox and its row, the ad container, layout sections,
 * the image card and seven text views, plus a public view-model field named vm.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingViewModel;

/** Binding of activity_on_boarding: welcome content, the push message card, the terms to accept, sign-in. */
public abstract class OnBoardingBindingBase extends ViewDataBinding {
    /**
     * continueButton is a Button and nextButton an IconTextView; they are separate views, so a
     * click listener set on one does not cover the other.
     */
    public final Button continueButton;
    public final CheckBox checkBox;
    public final FrameLayout adViewContainer;
    public final IconTextView nextButton;
    public final LinearLayout bottomPortionLayout;
    public final LinearLayout checkBoxLayout;
    public final LinearLayout messageBottomPortionLayout;
    public final MaterialCardView imageCard;
    /**
     * Seven TextViews arrive last and in a row, from textView to secondaryLinkText, with
     * headerText sixth; as they share one type, a swapped argument compiles and puts text in the
     * wrong view.
     */
    public final TextView textView;
    public final TextView checkBoxTextView;
    public final TextView descriptionTextView;
    public final TextView messageText;
    public final TextView primaryLinkText;
    public final TextView headerText;
    public final TextView secondaryLinkText;
    /**
     * Named vm rather than viewModel as in most bindings here; public, mutable and null until
     * assigned.
     */
    public OnBoardingViewModel vm;

    protected OnBoardingBindingBase(DataBindingComponent component, View root, int localFieldCount, Button continueButton,
                                    CheckBox checkBox, FrameLayout adViewContainer, IconTextView nextButton,
                                    LinearLayout bottomPortionLayout, LinearLayout checkBoxLayout,
                                    LinearLayout messageBottomPortionLayout, MaterialCardView imageCard, TextView textView,
                                    TextView checkBoxTextView, TextView descriptionTextView, TextView messageText,
                                    TextView primaryLinkText, TextView headerText, TextView secondaryLinkText) {
        super(component, root, localFieldCount);
        this.continueButton = continueButton;
        this.checkBox = checkBox;
        this.adViewContainer = adViewContainer;
        this.nextButton = nextButton;
        this.bottomPortionLayout = bottomPortionLayout;
        this.checkBoxLayout = checkBoxLayout;
        this.messageBottomPortionLayout = messageBottomPortionLayout;
        this.imageCard = imageCard;
        this.textView = textView;
        this.checkBoxTextView = checkBoxTextView;
        this.descriptionTextView = descriptionTextView;
        this.messageText = messageText;
        this.primaryLinkText = primaryLinkText;
        this.headerText = headerText;
        this.secondaryLinkText = secondaryLinkText;
    }
}
