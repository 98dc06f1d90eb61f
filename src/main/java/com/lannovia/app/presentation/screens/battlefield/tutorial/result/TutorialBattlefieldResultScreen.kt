/*
 * Shows the tutorial battlefield result: the won amount, battle stats, the hex map with its
 * highlight sequence, and a close button. The entry composable reads the view model's state flow,
 * consumes back presses, and in a one-time effect reports the finished tutorial step, sends
 * Action.Shown, then collects the view model's events with EventCollector so they turn into
 * navigation. Rendering is split into a Scaffold wrapper and a layout that only receives State and
 * an action callback, so the close button's tap travels back to the view model as Action.Close.
 */
package com.lannovia.app.presentation.screens.battlefield.tutorial.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.screens.battlefield.result.composable.BattlefieldHexMap
import com.lannovia.app.presentation.screens.battlefield.result.composable.BattlefieldStats
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.utils.throttledClickable

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.b
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun TutorialBattlefieldResultScreen(
    navigator: Navigator,
    viewModel: TutorialBattlefieldResultViewModel
) {
    // collectAsState turns the state flow into Compose state, so every new State recomposes the
    // content below through state.value.
    val state = viewModel.state.collectAsState()
    KmpBackHandler(
        onBack = {
            // Back press is consumed without leaving the screen
        }
    )

    // Keyed on Unit, the effect runs once when the screen enters composition and is cancelled when
    // it leaves, which also ends event collection.
    LaunchedEffect(Unit) {
        // Each known step string maps to a pair of AppMetrica and Firebase screen values built
        // with the same label; any other step gives null, the let block is skipped and nothing is
        // passed to either analytics call.
        when(viewModel.step) {
            "first_step" -> (AppMetricaScreen.BFTutFinish("20_sec") to FirebaseScreen.BFTutFinish("20_sec"))
            "second_step" -> (AppMetricaScreen.BFTutFinish("2") to FirebaseScreen.BFTutFinish("2"))
            "third_step" -> (AppMetricaScreen.BFTutFinish("3") to FirebaseScreen.BFTutFinish("3"))
            else -> null
        }?.let {
            (appmetricaEvent, firebaseEvent) ->
            AppMetrica.e(appmetricaEvent)
            FirebaseAnalytics.b(firebaseEvent)
        }

        viewModel.onAction(TutorialBattlefieldResultMVI.Action.Shown)
        // collect suspends until the events flow ends or the effect is cancelled, so anything
        // placed after this line would not run while the screen is shown.
        viewModel.events.collect(EventCollector(navigator))
    }

    TutorialBattlefieldResultContent(
        state = state.value,
        onAction = viewModel::onAction
    )
}

@Composable
internal fun TutorialBattlefieldResultContent(
    state: TutorialBattlefieldResultMVI.State,
    onAction: (TutorialBattlefieldResultMVI.Action) -> Unit,
) {
    Scaffold(
        containerColor = AppTheme.colors.background,
        content = { padding ->
            ContentLayout(state, onAction, padding)
        }
    )
}

@Composable
private fun ContentLayout(
    state: TutorialBattlefieldResultMVI.State,
    onAction: (TutorialBattlefieldResultMVI.Action) -> Unit,
    padding: PaddingValues,
) {
    // The Scaffold insets are applied first, then the column fills the remaining size, then a
    // fixed vertical margin is added inside it.
    Column(
        modifier = Modifier.padding(padding).fillMaxSize().padding(vertical = 20.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = localize(AppString.bf_tutorial_result_won),
                style = TextStyle(
                    color = AppTheme.colors.text,
                    fontSize = 18.ssp,
                    fontWeight = FontWeight.Bold,
                ),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.width(6.sdp))
            // If score holds a fraction, toInt drops it instead of rounding, so a score of 12.9
            // shows as $12.
            Text(
                text = "$" + state.score.toInt(),
                style = TextStyle(
                    color = AppTheme.colors.accent,
                    fontSize = 18.ssp,
                    fontWeight = FontWeight.Bold,
                ),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(40.sdp))
        BattlefieldStats(state.stats, Modifier.fillMaxWidth().padding(horizontal = 16.sdp))
        // weight(1f) gives the map all the height left after the header, stats, button and
        // spacers, so the map shrinks on short screens while the button stays visible.
        BattlefieldHexMap(
            map = state.hexes,
            sequence = state.highlights,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
        // The button spans half the column width at a fixed height; a tap sends Action.Close to
        // the view model rather than navigating here.
        Box(Modifier
            .fillMaxWidth(0.5f)
            .height(40.sdp)
            .throttledClickable(onClick = { onAction(TutorialBattlefieldResultMVI.Action.Close) })
            .background(
                color = Color(0xFF3FA698),
                shape = RoundedCornerShape(5.sdp)
            ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = localize(AppString.bf_result_close),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 13.ssp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
        // Bottom spacer keeps a gap between the button and the column's end, on top of the
        // column's own vertical padding.
        Spacer(modifier = Modifier.height(20.sdp))
    }
}
