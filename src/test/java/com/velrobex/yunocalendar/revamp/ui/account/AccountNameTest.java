/*
 * Drives the account screen and its view model against a local BackendServer. The server's address
 * is published under ApiEndpointHelper's BASE_URL_PROPERTY system property. Setup starts a server
 * before each test, and teardown clears the property and stops the server, so each test gets its
 * own server. One test registers and signs in through the email login screen, then opens the
 * account screen from the main menu and looks for its rows. The other registers through
 * ApiHelperImpl, signs a DataManagerImpl in by reflection inside runBlocking, and renames the user
 * through AccountViewModel.
 */
package com.velrobex.yunocalendar.revamp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivityTest.openFromMenu;
import static start.StartApp.waitFor;

import android.app.Activity;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.data.DataManagerImpl;
import app.data.TestDataManagers;
import appinfo.AppInfo;
import backend.BackendServer;
import start.StartApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The account screen against the backend stand-in on a free port: its rows from the main screen, the name. */
@RunWith(RobolectricTestRunner.class)
public class AccountNameTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port, and server.port() gives the one actually bound, which the
        // next line turns into the base URL.
        server = BackendServer.start(0);
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // Cleared so that later tests in the same JVM do not inherit this run's URL once the
        // server is gone.
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
        server.stop();
    }

    private void dataManagerRegisters() {
        // blockingFirst waits for the first emitted response, so the account exists before the
        // test signs in with it. The birth date is the epoch, Date(0).
        new ApiHelperImpl(context, new ApiHeader("key"), new ApiRequestBody(new ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
                new ApiEndpointHelper("https://backend.invalid", "general-be"))
                .register(new RegisterRequest("ana@example.com", "Secret12", "Ana", new Date(0), "google")).blockingFirst();
    }

    @Test
    public void signedInByEmailTheAccountItemShowsThePasswordRowsAndTheBirthday() throws Exception {
        // Creates the account first so that the email login that follows has credentials to
        // accept.
        LoginEmailActivityTest.registerAccount(context, "ana@example.com", "Secret12");
        // Element 2 of the returned activities is the email login screen that the next two lines
        // drive.
        Activity login = LoginEmailActivityTest.openEmailLogin(context, R.string.onboarding_sign_in)[2];
        LoginEmailActivityTest.typeAndLogIn(login, "ana@example.com", "Secret12");
        // A successful login finishes the login activity, so its finishing marks the sign-in as
        // done.
        waitFor(login::isFinishing);

        Activity account = openFromMenu(StartApp.toMainScreen(context), R.string.account_header_view_account_label, AccountActivity.class);
        View screen = account.getWindow().getDecorView();
        // The rows fill in asynchronously, so the test waits for the email text before it checks
        // the other rows.
        waitFor(() -> StartApp.find(screen, "ana@example.com") != null);
        assertNotNull(StartApp.find(screen, account.getString(R.string.auth_change_password)));
        assertNotNull(StartApp.find(screen, account.getString(R.string.auth_reset_password)));
        // The expected birthday text is Date(0) formatted as yyyy-MM-dd in the JVM's default time
        // zone, which is the zone SimpleDateFormat uses, so the calendar day matched depends on
        // that zone.
        assertNotNull(StartApp.find(screen, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(0))));
    }

    @Test
    public void renamesTheSignedInUser() throws Exception {
        dataManagerRegisters();
        DataManagerImpl dataManager = TestDataManagers.create(context);
        // loginWithEmailPassword returns a Kotlin Result, so its JVM name carries a suffix.
        java.lang.reflect.Method login = null;
        // getMethods lists public methods only. The loop keeps the last method whose name starts
        // with the prefix, and login stays null if nothing matches.
        for (java.lang.reflect.Method m : DataManagerImpl.class.getMethods()) {
            if (m.getName().startsWith("loginWithEmailPassword")) {
                login = m;
            }
        }
        // Copied into an effectively final local so that the lambda below can capture it.
        java.lang.reflect.Method logIn = login;
        // runBlocking supplies the continuation that the suspend method takes as its last
        // argument, and it blocks until the login completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return logIn.invoke(dataManager, "ana@example.com", "Secret12", continuation);
            } catch (ReflectiveOperationException e) {
                // ReflectiveOperationException is checked and the lambda cannot throw it, so it is
                // wrapped in an AssertionError that fails the test.
                throw new AssertionError(e);
            }
        });
        // TestDataManagers.immediate() is passed as the model's schedulers, and the assertions run
        // straight after updateName without any waiting.
        AccountViewModel model = new AccountViewModel(dataManager, TestDataManagers.immediate());
        // Seeds the model with the signed-in profile, so updateName has a current name to compare
        // against and replace.
        model.showProfile(dataManager.getUserProfile());

        model.updateName("Ana María");

        assertEquals("Ana María", model.name.get());
        assertEquals("Ana María", dataManager.getUserProfile().getName());
        // The backend keeps it: a fresh profile answers with the new name.
        assertEquals("Ana María", dataManager.getUserProfile2().blockingGet().getData().getName());
        // An unchanged or empty name sends nothing.
        model.updateName("");
        // After the empty rename the name still starts with "Ana", so the empty value did not
        // clear it.
        assertTrue(model.name.get().startsWith("Ana"));
    }
}
