package com.velrobex.yunocalendar.revamp.ui.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.function.BooleanSupplier;

import app.databinding.ActivityLoginEmailBinding;
import app.databinding.ReferralFormFragmentBindingBase;
import appinfo.AppInfo;
import backend.BackendServer;

/** Referral (U5) against the backend stand-in: one user's code shown and copied, another user applies it. */
@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void signUpAndLogIn(String email) throws InterruptedException {
        new ApiHelperImpl(context, new ApiHeader("key"), new ApiRequestBody(new ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
                new ApiEndpointHelper("https://backend.invalid", "general-be"))
                .register(new RegisterRequest(email, "Secret12", "Ana", new Date(0), "google")).blockingFirst();
        LoginEmailActivity login = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ActivityLoginEmailBinding form = (ActivityLoginEmailBinding) login.viewDataBinding;
        form.emailEditText.setText(email);
        form.passwordEditText.setText("Secret12");
        form.submitButton.performClick();
        waitFor(login::isFinishing);
    }

    private static String dialogMessage() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().length() > 0) return message.getText().toString();
        }
        return null;
    }

    @Test
    public void aFriendsCodeIsShownCopiedAndApplied() throws Exception {
        signUpAndLogIn("ana@example.com");
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        waitFor(() -> !referral.getViewModel().codeText.get().isEmpty());
        String code = referral.getViewModel().codeText.get();
        ((android.view.ViewGroup) referral.findViewById(R.id.linear_layout_card)).getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        signUpAndLogIn("luis@example.com");
        ReferralFormActivity form = Robolectric.buildActivity(ReferralFormActivity.class).setup().get();
        ReferralFormFragmentBindingBase binding = (ReferralFormFragmentBindingBase) form.viewDataBinding;
        binding.messageEditText.setText(code);
        ((app.databinding.ReferralFormFragmentBinding) binding).submitButton.performClick();
        waitFor(() -> context.getString(R.string.referral_form_screen_referral_code_applied_success_message, 7).equals(dialogMessage()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
