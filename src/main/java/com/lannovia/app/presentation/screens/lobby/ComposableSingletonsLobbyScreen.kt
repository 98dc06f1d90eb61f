/*
 * Keeps two reusable composable lambdas that render LobbyScreen with its default arguments.
 */
package com.lannovia.app.presentation.screens.lobby

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object ComposableSingletonsLobbyScreen {
    @JvmField
    val lobbyScreenLambda: @Composable () -> Unit = { LobbyScreen() }

    /**
     * Rotating by 180 degrees draws the whole screen upside down.
     */
    @JvmField
    val rotatedLobbyLambda: @Composable () -> Unit = {
        LobbyScreen(modifier = Modifier.rotate(180f))
    }
}
