// Stand-in under a minified name: foundation's KeyboardActions (onDone, onGo, onNext, onPrevious, onSearch, onSend;
// g = Default), handed on as the real one (real).
package g0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

class f0_2(
    onDone: ((KeyboardActionScope) -> Unit)?, onGo: ((KeyboardActionScope) -> Unit)?, onNext: ((KeyboardActionScope) -> Unit)?,
    onPrevious: ((KeyboardActionScope) -> Unit)?, onSearch: ((KeyboardActionScope) -> Unit)?,
    onSend: ((KeyboardActionScope) -> Unit)?, @Suppress("UNUSED_PARAMETER") defaults: Int
) {
    val real = KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend)

    companion object {
        @JvmField
        val g = f0_2(null, null, null, null, null, null, 63)
    }
}
