/*
 * Handles the dialog's one-off events: OpenUrl opens the link through the URI handler, and Close
 * goes back through the navigator.
 */
package com.lannovia.app.presentation.screens.update

import androidx.compose.ui.platform.UriHandler

import com.lannovia.app.presentation.navigation.Navigator

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAppEventCollector(
    private val navigator: Navigator,
    private val uriHandler: UriHandler,
) : FlowCollector<UpdateAppMVI.Event> {
    override suspend fun emit(event: UpdateAppMVI.Event) {
        when (event) {
            is UpdateAppMVI.Event.OpenUrl -> {
                // Any failure to open the URI is caught and dropped, so collection continues.
                runCatching { uriHandler.openUri(event.url) }
            }

            is UpdateAppMVI.Event.Close -> {
                navigator.back()
            }
        }
    }
}
