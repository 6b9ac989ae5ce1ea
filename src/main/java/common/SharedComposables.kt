package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velrobex.mexicocalendar.R

/** Composable pieces the birthday screen's top bar shares: its title and the search row's back icon. */
object SharedComposables {
    @JvmField
    val topBarTitle: (Composer, Int) -> Unit = content { Text(stringResource(R.string.birthdays), color = Color.White) }

    @JvmField
    val searchActionIcon: (Composer, Int) -> Unit = content { Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White) }

    /** A composable lambda as the function the Compose runtime calls (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    fun content(block: @Composable () -> Unit): (Composer, Int) -> Unit = (block as Any) as (Composer, Int) -> Unit

    /** A composable row-scope lambda (a button's or a bar's content) as the function the runtime calls. */
    fun rowContent(block: @Composable RowScope.() -> Unit): (RowScope, Composer, Int) -> Unit {
        val lambda = block as Any as ComposableLambda
        return { scope, composer, changed -> lambda.invoke(scope, composer, changed) }
    }
}
