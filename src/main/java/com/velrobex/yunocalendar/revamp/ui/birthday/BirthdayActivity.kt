/*
 * Shows and edits the user's birthdays as a Compose screen. The list comes from
 * dataManager.searchBirthdays and is written into the view model's state each time reloads
 * changes; hideLoading, deletes and the list's retry all bump that counter. Adding opens the
 * dialog with an empty Birthday set twenty years back. Editing puts the old date and name on the
 * view model before editBirthday runs. While signed in, a sync runs and its outcome is kept in
 * syncTime for the status row.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import app.birthday.BirthdayColors
import app.birthday.BirthdayDialogContent
import app.birthday.BirthdayList
import app.birthday.BirthdayOptionsDialogKt
import app.birthday.EmptyBirthdayStateKt
import app.birthday.SyncStatusItem
import app.birthday.UpcomingBirthdays
import app.reminder2.ReminderSettings
import birthdayscreen.BirthdayState
import birthdayscreen.BirthdayView
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity
import common.toCalendar
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The birthday list (Compose): upcoming header, the birthdays by day with their days to go, add and edit in a dialog,
 * edit/delete options, search in the top bar, the empty state and, when signed in, the sync status.
 */
class BirthdayActivity : Hilt_BirthdayActivity(), BirthdayView {

    companion object {
        /** The search text as the search row shows it. */
        @JvmStatic
        fun readSearchText(searchText: MutableState<String>): String = searchText.value
    }

    /**
     * Supplied by the activity's view model provider, so the same instance survives configuration
     * changes of this screen.
     */
    val viewModel: BirthdayViewModel by viewModels()

    /** Bumped after each save and delete: the list is read again. */
    private var reloads by mutableIntStateOf(0)

    /** Time of the last sync; -1 when it failed; 0 before any. */
    private var syncTime by mutableLongStateOf(0L)

    /**
     * A plain MutableState handed to the top bar, refreshed from the reminder settings on each
     * resume.
     */
    private val notificationsEnabled = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the content is composed so that calls from the view model during the first
        // composition reach this screen.
        viewModel.navigator = this
        setScreenContent { BirthdayScreen() }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume so that a change made in ReminderSettingsActivity shows on
        // return. Both the reminder switch and the birthday switch must be on.
        notificationsEnabled.value = ReminderSettings.isReminderOn(this) && ReminderSettings.isRemindBirthdays(this)
    }

    override fun handleErrorWithDialog(e: Throwable, retry: () -> Unit) {
        showErrorWithAction(e, retry)
    }

    override fun hideLoading() {
        // Bumping reloads restarts the LaunchedEffect keyed on it, which reads the list again.
        reloads++
    }

    override fun onLogout() {
        finish()
    }

    /** The reminder settings, from the bell in the top bar. */
    fun openReminderSettings() {
        ReminderSettingsActivity.startForResult(this)
    }

    private fun sync() {
        // Runs in the view model's scope, so it is cancelled along with the view model rather than
        // with the composition.
        viewModel.viewModelScope.launch {
            // On success syncTime holds the finish time in milliseconds; any exception stores -1,
            // which the status row receives.
            syncTime = try {
                viewModel.dataManager.syncBirthdays()
                System.currentTimeMillis()
            } catch (e: Exception) {
                -1L
            }
        }
    }

    private fun delete(birthday: Birthday) {
        viewModel.viewModelScope.launch {
            try {
                viewModel.dataManager.deleteBirthday(birthday)
            } catch (e: Exception) {
                // Failures go to the view model's error handler with a retry that does nothing.
                BirthdayViewModel.handleError(viewModel, e) { }
            }
            // Bumped whether or not the delete failed, so the list shows what is stored either
            // way.
            reloads++
        }
    }

    private fun pickDate(date: Calendar, onPicked: (Calendar) -> Unit) {
        // The picked day is built on a cleared Calendar, so its time of day is midnight in the
        // default time zone.
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            onPicked(Calendar.getInstance().apply { clear(); set(year, month, dayOfMonth) })
        }, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]).apply {
            // Days after today cannot be picked.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    @Composable
    private fun BirthdayScreen() {
        val model = viewModel
        val state by model.state.collectAsState()
        val showSearch = remember { mutableStateOf(false) }
        val searchText = remember { mutableStateOf("") }
        val isSearchExpanded = remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }
        // The birthday whose options dialog is open; null hides that dialog.
        var options by remember { mutableStateOf<Birthday?>(null) }
        // The birthday being edited; a new one has an empty name
        var editing by remember { mutableStateOf<Birthday?>(null) }
        // Tells the dialog whether to add or edit. Every opener sets it together with editing.
        var isNew by remember { mutableStateOf(true) }

        // Keyed on reloads, so each bump cancels the running collection and starts a new one with
        // the current query.
        LaunchedEffect(reloads) {
            model.dataManager.searchBirthdays(model.searchQuery).collect {
                // The first and second values of each emitted pair become the Loaded state that
                // the list reads.
                model._state.value = BirthdayState.Loaded(it.first, it.second)
            }
        }
        // Keyed on the sign-in flag, so signing in starts a sync. Signing out leaves syncTime as
        // it was.
        LaunchedEffect(model.signedIn.value) {
            if (model.signedIn.value) sync()
        }

        // A Birthday with empty fields stands for a new entry.
        val add = { isNew = true; editing = Birthday("", "") }
        Scaffold(
            topBar = {
                Column {
                    // Only one of the title bar and the search bar is visible at a time;
                    // showSearch switches between them.
                    AnimatedVisibility(visible = !showSearch.value) {
                        BirthdayScreenContent(model, showSearch, searchText, isSearchExpanded, notificationsEnabled)
                            .invoke(this, currentComposer, 0)
                    }
                    AnimatedVisibility(visible = showSearch.value) {
                        SearchBarContent(focusRequester, model, searchText, showSearch).invoke(this, currentComposer, 0)
                    }
                }
            },
            floatingActionButton = {
                FloatingActionButton(onClick = add) { Icon(Icons.Filled.Add, contentDescription = null) }
            }
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                val loaded = state as? BirthdayState.Loaded
                // The empty state shows only when there are no results and no search text; an
                // empty search result still shows the list area.
                if (loaded != null && loaded.items.isEmpty() && model.searchQuery.value.isEmpty()) {
                    EmptyBirthdayStateKt.EmptyBirthdayState(y0.g_2.a_2.a, fv.a_2<Unit> { add(); null }, currentComposer, 0, 0)
                } else if (loaded != null) {
                    UpcomingBirthdays(loaded.upcoming)
                    // The sync row appears only while signed in, and its action runs sync again.
                    if (model.signedIn.value) {
                        LazyColumn {
                            item { SyncStatusItem(syncTime, loaded.items, fv.a_2 { sync(); Unit }).invoke(this, currentComposer, 0) }
                        }
                    }
                    BirthdayList(
                        birthdayListItems = loaded.items,
                        onBirthdayClick = { isNew = false; editing = it },
                        onMoreOptionsClick = { options = it },
                        bottomPadding = 80L,
                        onRetry = { reloads++ }
                    )
                }
            }
        }

        options?.let { birthday ->
            BirthdayOptionsDialogKt.BirthdayOptionsDialog(
                birthday,
                fv.l_2 { isNew = false; editing = it; Unit },
                fv.l_2 { delete(it); Unit },
                fv.a_2 { options = null; Unit },
                currentComposer, 0
            )
        }

        // Dismissing or saving sets editing to null, which removes the dialog.
        editing?.let { birthday ->
            BirthdayDialog(birthday, isNew) { editing = null }
        }
    }

    @Composable
    private fun BirthdayDialog(birthday: Birthday, isNew: Boolean, onDismiss: () -> Unit) {
        // Keyed on the birthday, so opening a different entry resets the fields.
        val name = remember(birthday) { mutableStateOf(birthday.content) }
        var date by remember(birthday) {
            // A new entry starts twenty years back from now: year Y becomes Y−20, with the same
            // day and time of day.
            mutableStateOf(if (isNew) Calendar.getInstance().apply { add(Calendar.YEAR, -20) } else birthday.toCalendar())
        }
        val focusManager = LocalFocusManager.current
        Dialog(onDismissRequest = onDismiss) {
            Surface {
                BirthdayDialogContent(
                    isNew, BirthdayColors.gradientBottom, BirthdayColors.buttonTextColor, name,
                    fv.a_2 { onDismiss(); Unit }, 0, focusManager,
                    fv.l_2<Calendar, Unit> { pickDate(it) { picked -> date = picked }; Unit }, date,
                    fv.p_2<String, Calendar, Unit> { newName, newDate ->
                        if (isNew) {
                            // Spaces around the name are trimmed before it is saved.
                            viewModel.addBirthday(newDate, newName.trim())
                        } else {
                            // The entry's previous date and name go onto the view model before
                            // editBirthday, which receives only the new values.
                            viewModel.currentAlarm = birthday.toCalendar()
                            viewModel.daughterName = birthday.content
                            viewModel.editBirthday(newDate, newName.trim())
                        }
                        // The dialog closes as soon as the add or edit call returns.
                        onDismiss()
                        Unit
                    }
                ).invoke(currentComposer, 0)
            }
        }
    }
}
