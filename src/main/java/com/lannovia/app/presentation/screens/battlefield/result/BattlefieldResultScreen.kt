/*
 * Shows the battle result as a title, team stats, a hex map and a close button, all read from the
 * view model's state. BattlefieldResultScreen collects the state flow and reports the screen
 * opening to AppMetrica and Firebase. It then sends Shown and turns incoming events into navigator
 * calls. BattlefieldResultContent keeps no state of its own: it renders the state it is given and
 * forwards the close tap as a Close action. Back presses go to an empty handler.
 */
package com.lannovia.app.presentation.screens.battlefield.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.lannovia.app.platform.KmpBackHandler
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.screens.battlefield.result.composable.BattlefieldHexMap
import com.lannovia.app.presentation.screens.battlefield.result.composable.BattlefieldStats
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.utils.customClickable

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreenView
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun BattlefieldResultScreen(navigator: Navigator, viewModel: BattlefieldResultViewModel) {
    // Each emission of the state flow triggers a recomposition, and the delegate always reads the
    // latest value.
    val state by viewModel.state.collectAsState()
    // Back presses go to onBackPressed, which does nothing, so the close button is the exit this
    // screen handles.
    KmpBackHandler(
        onBack = { onBackPressed() }
    )
    // Because the key is Unit, the analytics calls and Shown run once each time the screen enters
    // composition, not on every recomposition; leaving composition cancels the event collection.
    LaunchedEffect(Unit) {
        AppMetrica.reportScreenOpened(AppMetricaScreen.BattleResult)
        FirebaseAnalytics.logScreenView(FirebaseScreen.BattleResult)
        // Shown is sent after both analytics reports and before events are collected.
        viewModel.onAction(BattlefieldResultMVI.Action.Shown)
        // collect suspends for as long as the effect lives, so any code placed after it in this
        // block would never run.
        viewModel.events.collect { event ->
            when (event) {
                // The when covers every case of the sealed Event, so adding an event type forces a
                // new branch here.
                BattlefieldResultMVI.Event.Close -> navigator.back()

                // NavToEntrance pushes the entrance route, while Close pops back; which event
                // follows a tap is decided by the view model.
                BattlefieldResultMVI.Event.NavToEntrance -> navigator.navigate(
                    Routes.BattlefieldEntranceRoute
                )
            }
        }
    }
    // Passes the view model's own onAction, so taps reach it without any wrapping.
    BattlefieldResultContent(
        state = state,
        onAction = viewModel::onAction
    )
}

@Composable
private fun BattlefieldResultContent(
    state: BattlefieldResultMVI.State,
    onAction: (BattlefieldResultMVI.Action) -> Unit
) {
    // The Scaffold's insets are applied first, then a fixed 20 sdp vertical inset is added inside
    // them.
    Scaffold(containerColor = AppTheme.colors.background) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .fillMaxSize()
                .padding(vertical = 20.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier,
                text = AppString.bf_result_title.localized(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = 18.ssp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            Spacer(modifier = Modifier.height(40.sdp))
            BattlefieldStats(
                allTeams = state.teams,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.sdp)
            )
            // weight(1f) gives the map all the height left after the title, stats, button and
            // spacers, so on short screens the map shrinks and the button stays visible.
            BattlefieldHexMap(
                hexes = state.hexes,
                axialRadius = state.axialRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            // The button is half the column's width and 40 sdp tall; a tap only sends Close.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(40.sdp)
                    .customClickable { onAction(BattlefieldResultMVI.Action.Close) }
                    .background(
                        color = Color(0XFF3FA698),
                        shape = RoundedCornerShape(5.sdp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = AppString.bf_result_close.localized(),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 13.ssp,
                        fontWeight = FontWeight.Bold,
                    )
                )
            }
            // Adds 20 sdp below the button, on top of the column's own 20 sdp bottom padding.
            Spacer(modifier = Modifier.height(20.sdp))
        }
    }
}

private fun onBackPressed() {
    // Back presses are ignored on this screen.
}
