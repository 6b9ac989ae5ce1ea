package loadingdialog;

/** What the loading dialog's view model asks of its dialog. */
public interface LoadingDialogListener {
    void dismissDialog();
}
