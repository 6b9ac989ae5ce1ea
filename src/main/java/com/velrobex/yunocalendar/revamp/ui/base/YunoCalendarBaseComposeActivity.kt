/*
 * Base for Compose screens that turns known error types into user-facing messages before handing
 * them to BaseComposeActivity. Network errors without text get a generic string. App and
 * authentication errors are logged and shown as a titled dialog. Server 500 responses are mined
 * for a JSON ApiError body or a trimmed message. The class also wraps the context with ViewPump,
 * records the last open time whenever the screen pauses, and supplies the Compose colour, shape
 * and typography values.
 */
package com.velrobex.yunocalendar.revamp.ui.base

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import crash.CrashReporter
import androidx.compose.material.Shapes as d2_2
import androidx.compose.material.Typography as j3_2
import androidx.compose.material.Colors as v_2
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.ktor.client.features.ServerResponseException
import app.presenter.ErrorHandlingPresenter
import app.presenter.ErrorView as PresenterView
import style.StyleDefaults
import theme.ThemeColors
import theme.ThemeDefaults
import app.main.MainScreenActions.updateLastOpenTime

abstract class YunoCalendarBaseComposeActivity<V : ErrorHandlingPresenter<out PresenterView>> : BaseComposeActivity<V>() {
    
    /**
     * A NetworkConnectionException that carries a message falls through to super unchanged; only
     * an empty message is replaced by the network_error string.
     */
    override fun showErrorWithAction(e: Throwable?, action: (() -> Unit)?) {
        if (e is NetworkConnectionException) {
            if (TextUtils.isEmpty(e.message)) {
                super.showErrorWithAction(Throwable(getString(R.string.network_error)), action)
                return
            }
        } else if (e is YunoCalendarThrowable || e is AuthenticationThrowable) {
            e.printStackTrace()
            CrashReporter.logException(e)
            val throwable = e as YunoCalendarThrowable
            showErrorDialog(throwable.errorTitle, throwable.message, action)
            return
        }
        
        super.showErrorWithAction(e, action)
    }
    
    /**
     * Wrapping the base context makes view inflation for this activity pass through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    
    /**
     * Applies the same rules as showErrorWithAction, but without an action, and adds two branches:
     * ServerResponseException is logged and reparsed, and MyClientRequestException goes straight
     * to super.
     */
    override fun showError(e: Throwable?) {
        if (e is NetworkConnectionException) {
            if (TextUtils.isEmpty(e.message)) {
                super.showError(Throwable(getString(R.string.network_error)))
                return
            }
        } else if (e is YunoCalendarThrowable || e is AuthenticationThrowable) {
            e.printStackTrace()
            CrashReporter.logException(e)
            val throwable = e as YunoCalendarThrowable
            showErrorDialog(throwable.errorTitle, throwable.message, null)
            return
        } else if (e is ServerResponseException) {
            CrashReporter.logException(e as Exception)
            val responseText = e.message
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                if (responseText.contains("500")) {
                    // Body extraction is attempted only when the message contains this exact
                    // marker. Any other 500 text, and any non-500 text, falls through to the plain
                    // Exception below.
                    if (responseText.contains("500 Internal Server Error. Text: \"")) {
                        // Splitting on the marker leaves the body in parts[1]. For a message
                        // ending in Text: "{"a":1}" that is {"a":1}", and the substring below
                        // drops the trailing quote to give {"a":1}.
                        val parts = Regex("Internal Server Error. Text: \"").split(responseText).toTypedArray()
                        if (parts.size > 1 && parts[1].length > 0) {
                            try {
                                val actualJson = parts[1].substring(0, parts[1].length - 1)
                                val apiError = Gson().fromJson(actualJson, ApiError::class.java)
                                // The first and third components of the parsed ApiError become the
                                // client exception shown to the user. On a parse failure the error
                                // is printed and the code continues to the "500" split.
                                super.showError(MyClientRequestException(apiError.component1(), apiError.component3()))
                                return
                            } catch (e1: JsonSyntaxException) {
                                e1.printStackTrace()
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }
                        // Splitting on "500" keeps the text between the first and second
                        // occurrences. For example, "Error 500 Internal Server Error. Text: \"x\""
                        // is shown as "500 Internal Server Error. Text: \"x\"".
                        val nobodyProbe = Regex("500").split(responseText).toTypedArray()
                        if (nobodyProbe.size > 1) {
                            super.showError(Exception("500" + nobodyProbe[1]))
                            return
                        }
                    }
                }
            }
            // Shows the original message in a plain Exception, so super never sees the
            // ServerResponseException type.
            super.showError(Exception(e.message))
            return
        } else if (e is MyClientRequestException) {
            super.showError(e)
            return
        }
        
        super.showError(e)
    }
    
    /**
     * Opens MainActivity and closes this screen, unless it is already finishing.
     */
    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        if (!this.isFinishing) {
            this.finish()
        }
    }
    
    /**
     * Runs every time the screen leaves the foreground, before the base class pauses.
     */
    override fun onPause() {
        updateLastOpenTime(this)
        super.onPause()
    }
    
    /**
     * Picks the dark or light Material Colors from ThemeColors depending on the system dark-theme
     * setting.
     */
    @Composable
    override fun createTopBar(): v_2 {
        return if (isSystemInDarkTheme()) ThemeColors.darkColors(currentComposer) else ThemeColors.lightColors(currentComposer)
    }
    
    /**
     * Returns the Material Shapes kept in StyleDefaults.navigationStyle.
     */
    @Composable
    override fun createNavigation(): d2_2 {
        return StyleDefaults.navigationStyle
    }
    
    /**
     * Returns the Material Typography kept in ThemeDefaults.fabStyle.
     */
    @Composable
    override fun createFab(): j3_2 {
        return ThemeDefaults.fabStyle
    }
}
