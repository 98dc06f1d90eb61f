/*
 * Decides whether the update screen offers a required or optional app update, and turns the user's
 * taps into close, store-open and navigation events. On creation it marks the state as loading,
 * then fetches settings and compares the required and update versions against the installed
 * version code. A failed fetch either forces the required update or flags an error, depending on
 * the error code. onAction reads the resulting state flags: Update opens the platform's store page
 * when an update applies, and otherwise closes the screen like Later. Close always tells
 * Coordinator to continue, while Later and the closing Update do so only when navigateAfterUpdate
 * is set.
 */
package com.lannovia.app.presentation.screens.update

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.BuildConfig
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.domain.usecase.app.GetSettingsUseCase
import com.lannovia.app.domain.usecase.app.MarkAsShownAppVersionUseCase
import com.lannovia.app.domain.usecase.app.SetStartUpdateAppVersionUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.navigation.Coordinator
import kotlinx.coroutines.launch
import ua.wc.appmetrica.AppMetrica
import ua.wc.utils.Platform
import ua.wc.utils.getPlatform

class UpdateAppViewModel(
    private val isForced: Boolean,
    private val navigateAfterUpdate: Boolean,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val markAsShownAppVersionUseCase: MarkAsShownAppVersionUseCase,
    private val setStartUpdateAppVersionUseCase: SetStartUpdateAppVersionUseCase,
    private val buildConfig: BuildConfig,
    private val errorHandler: ErrorHandler,
) : MVIViewModel<UpdateAppMVI.State, UpdateAppMVI.Action, UpdateAppMVI.Event>(
    UpdateAppMVI.State(),
) {
    init {
        // Until settings arrive, isForced alone decides whether Update opens the store.
        updateState { it.copy(isLoading = true, isNotification = isForced) }
        viewModelScope.launch {
            runCatching { getSettingsUseCase() }
                .onSuccess { settings ->
                    val isRequired = settings.requiredVersion > buildConfig.versionCode
                    val isNotification = settings.updateVersion > buildConfig.versionCode
                    updateState { it.copy(isRequired = isRequired, isNotification = isNotification, isLoading = false, hasError = false) }
                    // Runs in its own coroutine, and any failure is dropped, so marking the
                    // version never affects the state already set.
                    if (isRequired) viewModelScope.launch { runCatching { markAsShownAppVersionUseCase() } }
                }
                .onFailure {
                    when (errorHandler.getErrorCode(it)) {
                        // Error code 4 marks the update as required
                        4 -> updateState { it.copy(isLoading = false, isRequired = true, isNotification = true) }
                        else -> updateState { it.copy(isLoading = false, hasError = true) }
                    }
                }
        }
    }

    override fun onAction(action: UpdateAppMVI.Action) {
        when (action) {
            is UpdateAppMVI.Action.ChangeStatus -> {}

            UpdateAppMVI.Action.Close -> {
                // Close is ignored until loading ends.
                if (state.value.isLoading) return
                sendEvent(UpdateAppMVI.Event.Close)
                // Unlike Later, Close notifies Coordinator regardless of navigateAfterUpdate.
                viewModelScope.launch { Coordinator.send(Coordinator.Event.AfterShowUpdate) }
            }

            UpdateAppMVI.Action.Update -> {
                if (state.value.isRequired || state.value.isNotification) {
                    viewModelScope.launch {
                        AppMetrica.reportEvent(AppMetricaEvent.VersionUpdate.Click)
                        // Records the installed version code before the store page is opened.
                        setStartUpdateAppVersionUseCase(buildConfig.versionCode)
                        val url = when (getPlatform()) {
                            Platform.Android -> "https://play.google.com/store/apps/details?id=com.example.app"
                            Platform.IOS -> "https://apps.apple.com/us/app/example-app/id0000000000"
                        }
                        sendEvent(UpdateAppMVI.Event.OpenUrl(url))
                    }
                    return
                }
                // With neither flag set, Update only closes the screen.
                viewModelScope.launch {
                    sendEvent(UpdateAppMVI.Event.Close)
                    if (navigateAfterUpdate) Coordinator.send(Coordinator.Event.AfterShowUpdate)
                }
            }

            UpdateAppMVI.Action.Later -> {
                // The analytics event is sent before the loading check, so taps during loading are
                // still counted.
                AppMetrica.reportEvent(AppMetricaEvent.VersionUpdate.MaybeLater)
                if (state.value.isLoading) return
                viewModelScope.launch {
                    sendEvent(UpdateAppMVI.Event.Close)
                    if (navigateAfterUpdate) Coordinator.send(Coordinator.Event.AfterShowUpdate)
                }
            }
        }
    }
}
