package com.lannovia.app.android

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The Compose version's application.
 */
class App : Application() {
    companion object {
        /** Whether one of the app's activities is started, i.e. the app is in the foreground. */
        val foreground: StateFlow<Boolean> by lazy {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            lifecycle.currentStateFlow
                .map { it.isAtLeast(Lifecycle.State.STARTED) }
                .stateIn(ProcessLifecycleOwner.get().lifecycleScope, SharingStarted.Eagerly, lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        }
    }
}
