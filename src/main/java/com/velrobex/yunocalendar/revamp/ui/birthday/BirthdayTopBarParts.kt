package com.velrobex.yunocalendar.revamp.ui.birthday

import android.app.Activity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import common.SharedComposables

/** Navigation icon of the birthday screen's top bar: back closes the screen. */
class TopBarContent(viewModel: BirthdayViewModel) : (Composer, Int) -> Unit by SharedComposables.content({
    val context = LocalContext.current
    IconButton(onClick = { (context as Activity).finish() }) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
    }
})

/**
 * Actions of the birthday screen's top bar: the search icon opens the search row, the bell (on when birthday
 * reminders are) opens the reminder settings.
 */
class AnimatedSearchContent(
    showSearch: MutableState<Boolean>,
    searchText: MutableState<String>,
    isSearchExpanded: MutableState<Boolean>,
    viewModel: BirthdayViewModel,
    notificationsEnabled: State<Boolean>
) : (RowScope, Composer, Int) -> Unit by SharedComposables.rowContent({
    IconButton(onClick = { showSearch.value = true; isSearchExpanded.value = true }) {
        Icon(Icons.Filled.Search, contentDescription = null, tint = Color.White)
    }
    val context = LocalContext.current
    IconButton(onClick = { (context as? BirthdayActivity)?.openReminderSettings() }) {
        NotificationIconContent(notificationsEnabled).invoke(currentComposer, 0)
    }
})

/** The search row's back icon: the search closes and the full list comes back. */
class SearchFieldActions(
    private val viewModel: BirthdayViewModel,
    private val searchText: MutableState<String>,
    private val searchActive: MutableState<Boolean>
) : fv.a_2<Unit> {
    override fun p() {
        searchText.value = ""
        viewModel.onSearch("")
        searchActive.value = false
    }
}

/** Each change of the search text: shown in the row and handed to the view model's search. */
class SearchTextChangeListener(
    private val viewModel: BirthdayViewModel,
    private val searchActive: MutableState<Boolean>,
    private val searchText: MutableState<String>
) : fv.l_2<String, Unit> {
    override fun A(text: String) {
        searchText.value = text
        searchActive.value = true
        viewModel.onSearch(text)
    }
}
