package com.lannovia.app.presentation.utils

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clicks call [onClick] only while [enabled]; otherwise the element takes no clicks. */
fun Modifier.clickableIf(enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) clickable(onClick = onClick) else this

/** The same as [clickableIf]. */
fun Modifier.clickableIfEnabled(enabled: Boolean, onClick: () -> Unit): Modifier = clickableIf(enabled, onClick)

/** Clicks call [onClick], except a click within [intervalMs] of the last one taken, which is dropped. */
fun Modifier.clickAvoidedDebounce(intervalMs: Long = 500L, onClick: () -> Unit): Modifier = composed {
    val lastClickAt = remember { longArrayOf(0L) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt[0] >= intervalMs) {
            lastClickAt[0] = now
            onClick()
        }
    }
}

/** Clicks call [onClick]. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** Clicks call [onClick], with no ripple shown. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** The same as [noRippleClickable], for a text link. */
fun Modifier.clickableText(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** A tap calls [onTap], with no ripple and no click semantics. */
fun Modifier.onTap(onTap: () -> Unit): Modifier = composed {
    val callback = rememberUpdatedState(onTap)
    pointerInput(Unit) { detectTapGestures { callback.value() } }
}

/** The same as [noRippleClickable]. */
fun Modifier.noRippleClicked(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** Clicks call [onClick] while [enabled], dropping one that follows the last within half a second. */
fun Modifier.safeClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    if (enabled) clickAvoidedDebounce(onClick = onClick) else this
