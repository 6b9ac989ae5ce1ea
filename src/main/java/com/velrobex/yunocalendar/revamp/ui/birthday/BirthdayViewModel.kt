/*
 * Backs the birthday screen: it holds the screen's state flows, a search query and a sign-in flag,
 * and saves or edits a birthday through DataManager in viewModelScope. Each save writes the chosen
 * date to currentDate, then stores the repository's result in timestamp, or -1 on failure.
 * Failures go through the companion's handleError, which can clear the signed-in user, post
 * EventBus events and show an error or a retry dialog.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import birthdayscreen.BirthdayState
import birthdayscreen.BirthdayView
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import app.data.DataManager
import app.presenter.ErrorHandlingPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class BirthdayViewModel(dataManager: DataManager) : ErrorHandlingPresenter<BirthdayView>(dataManager) {

    /**
     * Starts at BirthdayState.Idle; state exposes this same flow as a read-only StateFlow.
     */
    val _state = MutableStateFlow<BirthdayState>(BirthdayState.Idle)
    val state: StateFlow<BirthdayState> = _state

    /**
     * Holds the result of the last save or edit; it starts at 0 and becomes -1 when a save fails.
     */
    val timestamp = MutableStateFlow(0L)

    /**
     * Because this is a StateFlow, emitting the text it already holds sends nothing new to
     * collectors.
     */
    var searchQuery = MutableStateFlow("")

    val isLoading = MutableStateFlow(false)

    val currentDate = mutableStateOf(Calendar.getInstance())
    val showContent = mutableStateOf(false)
    /**
     * This is the same State object as showContent, so the init block's write through the cast
     * sets both; it is true only when DataManager has a current user at construction.
     */
    val signedIn: State<Boolean> = showContent

    init {
        (signedIn as MutableState<Boolean>).value = dataManager.getCurrentUser() != null
    }

    var pendingCount: Int = 0

    fun onSearch(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchQuery.emit(text)
        }
    }

    companion object {
        @JvmStatic
        fun handleError(
            model: BirthdayViewModel,
            e: Throwable,
            retry: () -> Unit
        ) {

            // Cases are tried in order, and every branch shows an error through navigator; only
            // AuthenticationThrowable and the two YunoCalendarThrowable codes clear the current
            // user.
            when (e) {
                is AuthenticationThrowable -> {
                    model.dataManager!!.setCurrentUser(null)
                    model.navigator!!.handleErrorWithDialog(e, retry)
                }
                is YunoCalendarThrowable -> {
                    // Codes 7 and 12 also refresh the drawer header and post a login-state event
                    // carrying the logout message before the dialog.
                    if (e.errorCode == 7 || e.errorCode == 12) {
                        model.dataManager!!.setCurrentUser(null)
                        EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                        val hasBeenLoggedOutMessage = model.getString(R.string.home_screen_logout_message)
                        EventBus.getDefault().post(ShowLoginStateEvent(hasBeenLoggedOutMessage))
                        model.navigator!!.handleErrorWithDialog(e, retry)
                    } else {
                        model.navigator!!.handleErrorWithDialog(e, retry)
                    }
                }
                is AuthorisationException -> {
                    // A host-resolution failure is shown as a NetworkConnectionException with no
                    // retry; any other message gets the retry dialog.
                    if (e.message!!.contains("Unable to resolve host")) {
                        val context = model.dataManager!!.getContext()
                        model.navigator!!.showError(NetworkConnectionException(context))
                    } else {
                        model.navigator!!.handleErrorWithDialog(e, retry)
                    }
                }
                else -> {
                    model.navigator!!.handleErrorWithDialog(e, retry)
                }
            }
        }
    }

    var today : Calendar = Calendar.getInstance()


    var query: String = ""

    /** Date and name of the birthday being edited. */
    var currentAlarm: Calendar = Calendar.getInstance()
    /**
     * editBirthday reads this together with currentAlarm as the entry's existing values, so both
     * must be set before an edit starts.
     */
    var daughterName: String = ""

    fun addBirthday(calendar: Calendar, daughter: String) {
        viewModelScope.launch {
            currentDate.value = calendar

            // -1 signals that the birthday was not saved
            timestamp.value =
                try {
                    dataManager.saveBirthday(calendar, daughter)
                } catch (e: AddEditBirthdayException) {
                    // An AddEditBirthdayException is reported as the birthday_exists_error string
                    // through the companion handler, with an empty retry lambda.
                    handleError(this@BirthdayViewModel,
                        Exception(getString(R.string.birthday_exists_error))
                    ) { }
                    -1L
                } catch (e: Exception) {
                    // Any other exception goes to the one-argument handleError, not the
                    // companion's.
                    handleError(e)
                    -1L
                } finally {
                    // Runs before the try value is assigned, so loading is hidden before
                    // timestamp changes, on success and failure alike.
                    navigator?.hideLoading()
                }
        }
    }

    /**
     * Works like addBirthday but sends currentAlarm and daughterName as the entry's old values
     * alongside the new calendar and name; failures are handled the same way and leave timestamp
     * at -1.
     */
    fun editBirthday(calendar: Calendar, daughter: String) {
        viewModelScope.launch {
            currentDate.value = calendar

            // -1 signals that the birthday was not saved
            timestamp.value =
                try {
                    dataManager.editBirthday(currentAlarm, daughterName, calendar, daughter)
                } catch (e: AddEditBirthdayException) {
                    handleError(this@BirthdayViewModel,
                        Exception(getString(R.string.birthday_exists_error))
                    ) { }
                    -1L
                } catch (e: Exception) {
                    handleError(e)
                    -1L
                } finally {
                    navigator?.hideLoading()
                }
        }
    }
}
