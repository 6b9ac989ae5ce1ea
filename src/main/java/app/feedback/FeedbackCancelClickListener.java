/*
 * Dismisses the given progress indicator if it is showing, then the dialog that was clicked; the
 * indicator is fixed when the listener is built.
 */
package app.feedback;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/** Cancel of the feedback dialog: closes it and its progress indicator. */
public final class FeedbackCancelClickListener implements DialogInterface.OnClickListener {
    public final ProgressDialog progressDialog;

    public FeedbackCancelClickListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null or hidden indicator is skipped, so cancel still closes the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dialog.dismiss();
    }
}
