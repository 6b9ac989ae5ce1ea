package rating;

import android.app.Activity;
import android.content.Context;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.calendar.data.StoreLinks;

import com.velrobex.mexicocalendar.R;

/**
 * The rating dialog: the user gives 1..5 stars; four or more lead to the store listing, fewer to the feedback
 * dialog. "No, thanks" and cancel are reported too.
 */
public final class RatingHelper {
    /** The least stars that lead to the store listing. */
    public static final int STORE_STARS = 4;

    private RatingHelper() {
    }

    public static void openPlayStore(Context context) {
        StoreLinks.openPlayStoreListing(context);
    }

    public static AlertDialog showRatingDialog(Activity activity, final RatingListener listener) {
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(5f);
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.pref_title_rate_us)
                .setMessage(R.string.rating_message)
                .setView(ratingBar)
                .setPositiveButton(R.string.pref_title_rate_us, (dialog, which) -> {
                    int stars = Math.max(1, Math.round(ratingBar.getRating()));
                    if (stars >= STORE_STARS) {
                        listener.onPlayStoreSelected(stars);
                    } else {
                        listener.onFeedbackSelected(stars);
                    }
                })
                .setNeutralButton(R.string.rating_no_thanks, (dialog, which) -> listener.onNoThanks())
                .setNegativeButton(R.string.ncutils_cancel, (dialog, which) -> listener.onCancel())
                .show();
    }
}
