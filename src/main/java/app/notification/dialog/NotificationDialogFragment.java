/*
 * Shows a notification dialog with a title, a message, an optional image and an optional website
 * link. Factory.create packs the four strings into the fragment arguments and sets the dialog
 * style. onCreate reads them back and makes this fragment the view model's navigator, and
 * onCreateView copies them into the view model's observable fields. Image and website visibility
 * are switched by whether their URLs are empty. The NotificationActions callbacks close the
 * dialog, open the image full screen, or open the website in a viewer. On dismissal, the optional
 * listener is told first.
 */
package app.notification.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.BaseNotificationDialogFragment;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationActions;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.databinding.NotificationDialogBindingBase;

import gv.a0_2;


import r3.y_2;

import wu.c_2;

@kotlin.Metadata
public final class NotificationDialogFragment extends BaseNotificationDialogFragment implements NotificationActions {

    public static final Factory Companion = new Factory(null);
    /**
     * The view model is read through getValue() each time it is needed and cast to
     * NotificationViewModel.
     */
    public final c_2 viewModel$delegate;
    /**
     * These four fields stay null until onCreate fills them from the arguments; onCreateView
     * depends on that order.
     */
    public String title;
    public String message;
    public String imageUrl;
    public String websiteUrl;
    /**
     * This listener is optional and is set only by Factory.create when one is given.
     */
    public NotificationDialogFragment.OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NotificationViewModel) viewModel$delegate.getValue()).navigator = this;
        // Arguments must have been set, as Factory.create does; a key that is absent reads as a
        // null string.
        Bundle arguments = getArguments();
        this.title = arguments.getString("title");
        this.message = arguments.getString("message");
        this.imageUrl = arguments.getString("imageUrl");
        this.websiteUrl = arguments.getString("websiteUrl");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        View view = super.onCreateView(inflater, container, saveInstanceState);
        Dialog dialog = getDialog();
        // Window.FEATURE_NO_TITLE
        dialog.requestWindowFeature(1);
        NotificationDialogBindingBase binding = (NotificationDialogBindingBase) this.viewDataBinding;
        Dialog currentDialog = getDialog();
        Window window = currentDialog.getWindow();
        // SOFT_INPUT_ADJUST_NOTHING
        window.setSoftInputMode(48);
        NotificationViewModel viewModel = (NotificationViewModel) viewModel$delegate.getValue();
        String titleText = this.title;
        String messageText = this.message;
        String imageUrl = this.imageUrl;
        String websiteUrl = this.websiteUrl;
        // Observers are only notified when the value actually changes
        ObservableField titleField = viewModel.title;
        if (titleText != titleField.get()) {
            titleField.set(titleText);
            titleField.notifyChange();
        }
        ObservableField messageField = viewModel.message;
        if (messageText != messageField.get()) {
            messageField.set(messageText);
            messageField.notifyChange();
        }
        // TextUtils.isEmpty is true for both null and "", so either value hides the image.
        if (!TextUtils.isEmpty(imageUrl)) {
            ObservableField imageUrlField = viewModel.imageUrl;
            if (imageUrl != imageUrlField.get()) {
                imageUrlField.set(imageUrl);
                imageUrlField.notifyChange();
            }
            // The visibility flag is updated even when the URL field was already equal.
            viewModel.imageVisible.set(true);
        } else {
            viewModel.imageVisible.set(false);
        }

        if (!TextUtils.isEmpty(websiteUrl)) {
            ObservableField websiteUrlField = viewModel.websiteUrl;
            if (websiteUrl != websiteUrlField.get()) {
                websiteUrlField.set(websiteUrl);
                websiteUrlField.notifyChange();
            }
            viewModel.websiteVisible.set(true);
        } else {
            viewModel.websiteVisible.set(false);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public void onImageClick(String imageUrl) {
        // An empty or null URL is ignored, so nothing is launched.
        if (!TextUtils.isEmpty(imageUrl)) {
            FullScreenImageActivity.launch(getActivity(), imageUrl);
        }
    }

    @Override
    public void onWebsiteClick(String webUrl) {
        if (!TextUtils.isEmpty(webUrl)) {
            String url = webUrl;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            // This is the standard ACTION_VIEW intent, so the system picks an app that can show
            // the URI.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.startActivity(intent);
        } else {
            // An empty website URL shows a generic error instead of opening anything.
            showMessage(R.string.error_occurred);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is called before the base dismissal runs.
        NotificationDialogFragment.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }

        super.onDismiss(dialog);
    }

    @Override
    public BaseViewModel getViewModel() {
        return (NotificationViewModel) viewModel$delegate.getValue();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_notification;
    }

    /**
     * Fragments need a public no-argument constructor, so all data travels through the arguments
     * bundle instead.
     */
    public NotificationDialogFragment() {
        // View model scoped to this fragment's own store
        this.viewModel$delegate = y_2.a(this, a0_2.a(NotificationViewModel.class), () -> getViewModelStore(), null);
    }

    /**
     * Reached through Companion; its constructor ignores the marker argument.
     */
    public static final class Factory {
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final NotificationDialogFragment create(String title, String message, String imageUrl, String websiteUrl, NotificationDialogFragment.OnDismissListener onDismissListener) {
            NotificationDialogFragment fragment = new NotificationDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("title", title);
            arguments.putString("message", message);
            arguments.putString("imageUrl", imageUrl);
            arguments.putString("websiteUrl", websiteUrl);
            fragment.setArguments(arguments);
            // Style 0 is DialogFragment.STYLE_NORMAL, combined with the app's dialog theme.
            fragment.setStyle(0, R.style.CalendarCellDetailsDialog);
            // A null listener leaves the field null, so onDismiss skips the callback.
            if (onDismissListener != null) {
                fragment.dismissListener = onDismissListener;
            }

            return fragment;
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
