@file:Suppress("UNCHECKED_CAST")
// Stand-in under a minified name: androidx.compose.runtime.Updater.set (b).
@file:JvmName("e2_2")

package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T, V> b(composer: Composer, value: V, block: Function2<*, *, *>) {
    Updater<T>(composer).set(value) { (block as Function2<T, V, Any?>).invoke(this, it) }
}
