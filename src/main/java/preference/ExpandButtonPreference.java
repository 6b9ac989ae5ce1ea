/*
 * Builds one preference that stands for a list of others, with a summary that chains their texts
 * together. After setting its fixed resources, the constructor walks the given list once to build
 * that summary and stores a sort order one million past the given value, which f returns. When
 * bound, it clears the holder's dirty flag after the parent binding has run.
 */
package preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;
import java.util.List;

import drawables.DrawableLoader;

/**
 * A preference whose summary joins the texts of the given preferences.
 */
public final class ExpandButtonPreference extends Preference {

    public long order;

    public ExpandButtonPreference(Context context, List<Preference> parent,
                                  long sortOrder) {
        super(context);

        E = R.layout.expand_button;

        Drawable drawable = DrawableLoader.load(a, R.drawable.ic_arrow_down_24dp);
        if (k_3 != drawable) {
            k_3 = drawable;
            j = 0;
            r();
        }
        j = R.drawable.ic_arrow_down_24dp;
        J(a.getString(R.string.expand_button_title));
        if (999 != g) {
            g = 999;
            t();
        }

        // Holds groups whose own text is shown; any preference whose group is already in here is
        // skipped, and groups found that way are added too. Whole subtrees are dropped this way as
        // long as each group comes before its children in the list.
        ArrayList<PreferenceGroup> visiblePreferenceGroups = new ArrayList<>();

        // Join the texts of the given preferences into one summary.
        // Preferences whose parent group has a text of its own are left out.
        CharSequence collapsedSummary = null;
        for (Preference preference : parent) {
            CharSequence summary = preference.h;

            if (preference instanceof PreferenceGroup && !TextUtils.isEmpty(summary)) {
                visiblePreferenceGroups.add((PreferenceGroup) preference);
            }

            if (visiblePreferenceGroups.contains(preference.I)) {
                if (preference instanceof PreferenceGroup) {
                    visiblePreferenceGroups.add((PreferenceGroup) preference);
                }
                continue;
            }

            if (TextUtils.isEmpty(summary)) {
                continue;
            }

            // Texts are folded pairwise through the summary_collapsed_preference_list format:
            // texts A, B, C become format(format(A, B), C). If no preference has a text, the
            // summary stays null. Example: a group G with text g and its child P with text p give
            // just g.
            if (collapsedSummary == null) {
                collapsedSummary = summary;
            } else {
                collapsedSummary = a.getString(
                        R.string.summary_collapsed_preference_list, collapsedSummary, summary);
            }
        }

        I(collapsedSummary);
        order = sortOrder + 1_000_000;
    }

    /**
     * Returns the given sort order offset by 1000000.
     */
    @Override
    public long f() {
        return order;
    }

    /**
     * Runs the parent binding first, then clears dirty on the holder.
     */
    @Override
    public void w(PreferenceHolder holder) {
        super.w(holder);
        holder.dirty = false;
    }
}
