package com.velrobex.yunolibrary.ui.base

import android.content.DialogInterface
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.velrobex.mexicocalendar.R

/**
 * Screens drawn with Compose, driven by a presenter of type V. Errors are shown in a dialog; the content is drawn in
 * the theme that the colours, shapes and typography below give.
 */
abstract class BaseComposeActivity<V : ViewModel> : AppCompatActivity() {

    open fun showError(e: Throwable?) {
        showErrorDialog(getString(R.string.error_title), messageOf(e), null)
    }

    /** Shows the error; action runs when the user closes the dialog. */
    open fun showErrorWithAction(e: Throwable?, action: (() -> Unit)?) {
        showErrorDialog(getString(R.string.error_title), messageOf(e), action)
    }

    open fun showErrorDialog(title: String?, message: String?, action: (() -> Unit)?) {
        val listener = action?.let { run -> DialogInterface.OnClickListener { _, _ -> run() } }
        ViewActions.showAlertDialog(this, title, message, null, null, listener, null)
    }

    /** Draws the screen's content in the app theme. */
    fun setScreenContent(content: @Composable () -> Unit) {
        setContent {
            MaterialTheme(colors = createTopBar(), typography = createFab(), shapes = createNavigation(), content = content)
        }
    }

    @Composable
    abstract fun createTopBar(): Colors

    @Composable
    abstract fun createNavigation(): Shapes

    @Composable
    abstract fun createFab(): Typography

    private fun messageOf(e: Throwable?): String {
        val message = e?.message
        return if (TextUtils.isEmpty(message)) getString(R.string.error_occurred) else message!!
    }
}
