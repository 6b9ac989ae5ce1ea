/*
 * Checks how mapThrowable turns an ANError into the app's error types. A 401 with a JSON body
 * becomes an AuthenticationThrowable whose title and code come from errorType and errorCode. A
 * body that is not JSON keeps the HTTP status as the code, with "Error: <status>" as the title and
 * the raw body as the message. Status 0 returns the wrapped cause itself.
 */
package com.velrobex.yunocalendar.revamp.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.androidnetworking.error.ANError;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** ApiErrorMapper.mapThrowable's rules for HTTP errors. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorMapperTest {

    private final ApiErrorMapper mapper = new ApiErrorMapper(RuntimeEnvironment.getApplication());

    @Test
    public void unauthorisedBecomesAuthenticationThrowable() {
        // The code asserted is the body's errorCode 9, not the HTTP status 401.
        Throwable t = mapper.mapThrowable(new ANError(401, "{\"errorCode\":9,\"errorType\":\"Session\",\"message\":\"Expired\"}", null));
        assertTrue(t instanceof AuthenticationThrowable);
        assertEquals("Session", ((AuthenticationThrowable) t).getErrorTitle());
        assertEquals(9, ((AuthenticationThrowable) t).getErrorCode());
    }

    @Test
    public void unreadableBodyKeepsHttpStatusAsCode() {
        YunoCalendarThrowable t = (YunoCalendarThrowable) mapper.mapThrowable(new ANError(500, "oops", null));
        assertEquals(500, t.getErrorCode());
        assertEquals("Error: 500", t.getErrorTitle());
        assertEquals("oops", t.getMessage());
    }

    @Test
    public void noStatusUnwrapsTheCause() {
        IOException cause = new IOException("down");
        // assertSame requires the very same cause instance, not a wrapper around it.
        assertSame(cause, mapper.mapThrowable(new ANError(0, null, cause)));
    }
}
