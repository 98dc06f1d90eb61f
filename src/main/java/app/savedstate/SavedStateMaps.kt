package app.savedstate

import androidx.lifecycle.SavedStateHandle

/**
 * The handle's values by key, as the push-message parsing reads the extras a notification opened
 * the screen with.
 */
fun SavedStateHandle.toMap(): Map<String, Any?> = keys().associateWith { get<Any?>(it) }
