package app.feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import colors.ColorUtils;

import com.velrobex.mexicocalendar.R;

/**
 * The feedback dialogs: a choice between writing the feedback in the app (sent through the mail service) and
 * sending it from an e-mail app, and the checks and colours their steps share.
 */
public final class FeedbackUtils {
    private FeedbackUtils() {
    }

    /** A dialog can be shown while the screen is there; otherwise the listener (if any) hears an error. */
    public static boolean canShowDialog(Context context, FeedbackListener listener) {
        boolean canShow = context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
        if (!canShow && listener != null) {
            listener.onError(new IllegalStateException("The screen is gone."));
        }
        return canShow;
    }

    public static int getButtonTextColor(Context context) {
        return ColorUtils.getThemeColor(context);
    }

    /**
     * Offers the two ways to send feedback. The mail's subject is the title plus extraSubject; it goes from
     * senderEmail (with the service's apiKey, signed senderName) to recipient. A null progressDialog gets one.
     */
    public static void showFeedbackDialog(Context context, String apiKey, String senderEmail, String senderName,
                                          String recipient, String extraSubject, int titleRes,
                                          FeedbackListener listener, ProgressDialog progressDialog, boolean copyToUser) {
        if (!canShowDialog(context, listener)) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        String subject = context.getString(titleRes) + extraSubject;
        CharSequence[] items = {context.getString(R.string.nc_utils_insert_feedback),
                context.getString(R.string.nc_utils_feedback_email_message)};
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setItems(items, new FeedbackClickListener(context, senderName, subject, senderEmail, apiKey, recipient,
                        senderName, listener, progressDialog, copyToUser))
                .show();
    }

    /** Feedback after a rating of stars (1..5), with the rating in the subject. */
    public static void requestFeedback(Context context, String apiKey, String senderEmail, String senderName,
                                       String recipient, int stars, FeedbackListener listener,
                                       ProgressDialog progressDialog) {
        showFeedbackDialog(context, apiKey, senderEmail, senderName, recipient, " (" + stars + "/5)",
                R.string.nc_utils_feedback, listener, progressDialog, false);
    }
}
