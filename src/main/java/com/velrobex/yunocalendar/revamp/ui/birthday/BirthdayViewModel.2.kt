package com.velrobex.yunocalendar.revamp.ui.birthday

import androidx.lifecycle.viewModelScope
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import java.util.Calendar
import kotlinx.coroutines.launch

class BirthdayViewModel : BaseViewModel() {

    fun addBirthday(calendar: Calendar, daughter: String) {
        viewModelScope.launch {
            // The date is published before the save, whether or not the save succeeds.
            _currentDate.value = calendar

            // -1 signals that the birthday was not saved
            _timestamp.value =
                try {
                    dataManager.addBirthday(calendar, daughter)
                } catch (e: AddEditBirthdayException) {
                    handleError(
                        Exception(getString(R.string.birthday_exists_error))
                    ) { }
                    -1L
                } catch (e: Exception) {
                    handleException(e)
                    -1L
                } finally {
                    // Runs before the try value is assigned, so loading is hidden before
                    // _timestamp changes, on success and failure alike.
                    navigator?.hideLoading()
                }
        }
    }

    fun editBirthday(calendar: Calendar, daughter: String) {
        viewModelScope.launch {
            _currentDate.value = calendar

            // -1 signals that the birthday was not saved
            _timestamp.value =
                try {
                    dataManager.editBirthday(currentAlarm, daughterName, calendar, daughter)
                } catch (e: AddEditBirthdayException) {
                    handleError(
                        Exception(getString(R.string.birthday_exists_error))
                    ) { }
                    -1L
                } catch (e: Exception) {
                    handleException(e)
                    -1L
                } finally {
                    navigator?.hideLoading()
                }
        }
    }
}
