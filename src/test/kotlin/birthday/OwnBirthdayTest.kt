/*
 * Starts a local backend on a free port, points the app at it through a system property, and then
 * picks a birthday twice through the date picker. The first pick is made signed out and is only
 * stored and formatted. The second comes after signing in a user and writing their last-login
 * stamp, and it must appear in the database under a path built from that stamp.
 */
package birthday

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The own birthday: picked in the date picker, kept, shown, and written to the user's database entry when signed in. */
@RunWith(RobolectricTestRunner::class)
class OwnBirthdayTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("yunocalendar.backend.url", "http://127.0.0.1:" + server.port())
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("yunocalendar.backend.url")
        server.stop()
    }

    /**
     * Polls for up to 5 seconds, idling the main looper every 20 ms so posted callbacks run, and
     * gives null if read never returns a value.
     */
    private fun <T> awaitValue(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        var value = read()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    private fun read(path: String): Any? {
        var result: Any? = null
        var done = false
        hf.f_2.a().b(path).a(object : hf.n_2 {
            override fun b(snapshot: yw.f_2) { result = snapshot.l(); done = true }
            override fun a(error: hf.a_2) { done = true }
        })
        // Waits on done rather than on the result, so an error or a null value ends the wait with
        // null.
        awaitValue { if (done) true else null }
        return result
    }

    private fun pick(activity: AppCompatActivity, year: Int, month: Int, day: Int) {
        BirthdayPicker.showBirthdayPicker(activity, activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("birthdayPickerDialog") as DatePickerDialog
        // Calls the dialog's listener directly; months count from 0 here, so 6 is July, giving 14
        // Jul 1990.
        dialog.onDateSetListener.onDateSet(dialog, year, month, day)
    }

    @Test
    fun pickedBirthdayIsKeptAndSyncedForTheSignedInUser() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertNull(BirthdayStore.getBirthday(activity))
        pick(activity, 1990, 6, 14)
        assertEquals("14 Jul 1990", BirthdayPicker.formatBirthday(activity))

        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("u1", "Ana", "ana@example.com", false))
        hf.f_2.a().b("users").b("lastLogin").b("u1").d("20250101093000")
        awaitValue { read("users/lastLogin/u1") }
        pick(activity, 1991, 2, 3)
        // Month 2 is March, so the birthday is stored as 19910303, under the year, day and full
        // stamp taken from the last-login value.
        assertEquals("19910303", awaitValue { read("users/2025/20250101/20250101093000/u1/birthday") })
    }
}
