/*
 * Holds the notes screen's views in final fields set once by the constructor: the ad frame,
 * empty-state and reminder icons, layout sections, search list, tabs, title field, add-note texts,
 * toolbar and pager, plus a public view-model field. The superclass gets the component, root and
 * observed-value count before any field is set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;

/** Binding of activity_notes: toolbar, year tabs and pages, the search results list and the add-note bar. */
public abstract class MainNotesFragmentBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutAdview;
    public final IconTextView iconTextViewEmptyState;
    public final IconTextView iconTextViewReminderSettings;
    public final LinearLayout bottomPortion;
    /**
     * Two sign-in prompt views are kept: linearLayoutSignInPrompt is a LinearLayout and
     * signInPrompt a RelativeLayout, so they are distinct views, and showing or hiding one leaves
     * the other as it was.
     */
    public final LinearLayout linearLayoutSignInPrompt;
    public final RecyclerView notesRecycler;
    public final RelativeLayout relativeLayoutReminderSettings;
    public final RelativeLayout signInPrompt;
    public final TabLayout tabLayout;
    /**
     * The title input is an EditText, so its text is read and changed through that widget's
     * Editable; textViewAddNote and textViewAddNoteLabel are separate TextViews that follow it in
     * the argument list.
     */
    public final EditText editTextTitle;
    public final TextView textViewAddNote;
    public final TextView textViewAddNoteLabel;
    public final Toolbar toolbar;
    /**
     * The ViewPager is named pager here, not viewPager as in the other tab screens of this
     * package.
     */
    public final ViewPager pager;
    /**
     * Null until assigned; there is no setter in this class.
     */
    public MainNotesViewModel viewModel;

    protected MainNotesFragmentBaseBinding(DataBindingComponent component, View root, int localFieldCount,
                                           FrameLayout frameLayoutAdview, IconTextView iconTextViewEmptyState,
                                           IconTextView iconTextViewReminderSettings, LinearLayout bottomPortion,
                                           LinearLayout linearLayoutSignInPrompt, RecyclerView notesRecycler,
                                           RelativeLayout relativeLayoutReminderSettings, RelativeLayout signInPrompt,
                                           TabLayout tabLayout, EditText editTextTitle, TextView textViewAddNote,
                                           TextView textViewAddNoteLabel, Toolbar toolbar, ViewPager pager) {
        super(component, root, localFieldCount);
        this.frameLayoutAdview = frameLayoutAdview;
        this.iconTextViewEmptyState = iconTextViewEmptyState;
        this.iconTextViewReminderSettings = iconTextViewReminderSettings;
        this.bottomPortion = bottomPortion;
        this.linearLayoutSignInPrompt = linearLayoutSignInPrompt;
        this.notesRecycler = notesRecycler;
        this.relativeLayoutReminderSettings = relativeLayoutReminderSettings;
        this.signInPrompt = signInPrompt;
        this.tabLayout = tabLayout;
        this.editTextTitle = editTextTitle;
        this.textViewAddNote = textViewAddNote;
        this.textViewAddNoteLabel = textViewAddNoteLabel;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
