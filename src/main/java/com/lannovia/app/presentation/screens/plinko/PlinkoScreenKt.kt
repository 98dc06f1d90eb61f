/*
 * Draws the Plinko screen from a PlinkoMVI.State and turns each user gesture into a
 * PlinkoMVI.Action sent through a single onAction callback. PlinkoScreen connects this to the view
 * model. It collects the state flow for rendering. In one effect it also logs the screen to
 * analytics, then collects one-off events to navigate, load or show ads, and vibrate.
 * PlinkoContent wraps the layout in a Scaffold. PlinkoScaffoldContent stacks the top bar, the game
 * area with its bonus panel, the ball-count and bet controls, and the drop button.
 */
package com.lannovia.app.presentation.screens.plinko

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.lannovia.app.presentation.ads.AdsWidget
import com.lannovia.app.presentation.ads.LocalHotInterstitialAdsController
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.localization.LocalL10N
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.screens.plinko.composable.BetPerBallComposable
import com.lannovia.app.presentation.screens.plinko.composable.BonusBlock
import com.lannovia.app.presentation.screens.plinko.composable.DropButtonComposable
import com.lannovia.app.presentation.screens.plinko.composable.MainBlockComposable
import com.lannovia.app.presentation.screens.plinko.composable.NumberOfBallsComposable
import com.lannovia.app.presentation.screens.plinko.composable.TopbarComposable

import ua.wc.ads_controller.AdsKey
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreen
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.utils.VibratorManager

/**
 * Takes no view model, so what it draws depends only on the state and callback passed in.
 */
@Composable
fun PlinkoContent(
    state: PlinkoMVI.State,
    onAction: (PlinkoMVI.Action) -> Unit,
) {
    // The inner padding that Scaffold supplies to the content lambda is passed on as paddingValues
    // and applied to the outer column.
    Scaffold(
        containerColor = Color(0xFF010815),
        content = {
            PlinkoScaffoldContent(
                onAction = onAction,
                state = state,
                paddingValues = it,
            )
        },
    )
}

@Composable
fun PlinkoScaffoldContent(
    onAction: (PlinkoMVI.Action) -> Unit,
    state: PlinkoMVI.State,
    paddingValues: PaddingValues,
) {
    // The top bar sits outside the scrolling column, so it stays in place while everything below
    // it scrolls.
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Center,
    ) {
        TopbarComposable(
            onClose = { onAction(PlinkoMVI.Action.Close) },
            balance = state.balance,
        )
        // Lets the game area and controls scroll when their total height is larger than the space
        // left under the top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            AdsWidget(adsKey = AdsKey.LuckyBall)
            Spacer(modifier = Modifier.height(4.sdp))
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so
            // BonusBlock's fillMaxHeight stretches to match the fixed 316.sdp height of
            // MainBlockComposable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.sdp)
                    .height(IntrinsicSize.Min),
            ) {
                // The values from onDropStart and onDropEnd are wrapped unchanged in DropStart and
                // DropEnd actions; this screen does not interpret them.
                MainBlockComposable(
                    counts = state.counts,
                    lastBallBonus = state.lastBallBonus,
                    onDropStart = {
                        onAction(PlinkoMVI.Action.DropStart(it))
                    },
                    onDropEnd = {
                        onAction(PlinkoMVI.Action.DropEnd(it))
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(316.sdp),
                )
                Spacer(modifier = Modifier.width(6.sdp))
                // Shows how many balls are still needed. For example, required 10 and collected 4
                // gives 6. Collected 12 gives -2, which is clamped to 0, so the count is never
                // negative.
                BonusBlock(
                    ballsRequiredCount = (state.ballsRequired - state.ballsCollected).coerceAtLeast(0),
                    ballsRequired = state.ballsRequired,
                    isComplete = state.isComplete,
                    onClick = {
                        onAction(PlinkoMVI.Action.StartBonusGame)
                    },
                    modifier = Modifier
                        .width(76.sdp)
                        .fillMaxHeight(),
                )
            }
            Spacer(modifier = Modifier.height(8.sdp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.sdp)
                    .height(54.sdp),
            ) {
                // Both children have weight 1f, so they split the row's width equally after the
                // 4.sdp spacer.
                NumberOfBallsComposable(
                    selected = state.selectedBallsNumber,
                    numbers = state.ballsNumbers,
                    onSelected = {
                        onAction(PlinkoMVI.Action.SelectBallsNumber(it))
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                )
                Spacer(modifier = Modifier.width(4.sdp))
                BetPerBallComposable(
                    bet = state.bet,
                    onIncrement = {
                        onAction(PlinkoMVI.Action.IncrementBet)
                    },
                    onDecrement = {
                        onAction(PlinkoMVI.Action.DecrementBet)
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                )
            }
            Spacer(modifier = Modifier.height(10.sdp))
            // The button is enabled only when all three hold: the state allows a drop, no drop is
            // in progress, and no bonus game is running.
            DropButtonComposable(
                enabled = state.isDropEnabled && !state.isDropping && !state.isBonusGame,
                onClick = {
                    onAction(PlinkoMVI.Action.StartMainGame)
                },
                modifier = Modifier
                    .padding(horizontal = 12.sdp)
                    .fillMaxWidth()
                    .height(38.sdp),
            )
            Spacer(modifier = Modifier.height(4.sdp))
        }
    }
}

/**
 * Entry point that binds a PlinkoViewModel and Navigator to the stateless PlinkoContent.
 */
@Composable
fun PlinkoScreen(
    navigator: Navigator,
    viewModel: PlinkoViewModel,
) {
    // Each new value on the state flow triggers recomposition with the updated state.
    val state by viewModel.state.collectAsState()
    PlinkoContent(
        state = state,
        onAction = viewModel::onAction,
    )
    // Composition locals are read here because .current cannot be called inside the LaunchedEffect
    // coroutine, which is not composable.
    val controller = LocalHotInterstitialAdsController.current
    val l10n = LocalL10N.current
    // The Unit key runs this block once when the screen enters composition and cancels it when the
    // screen leaves. Analytics are therefore reported once per visit, and events are handled only
    // while the screen is shown.
    LaunchedEffect(Unit) {
        AppMetrica.reportScreen(AppMetricaScreen.DropArena)
        FirebaseAnalytics.logScreen(FirebaseScreen.DropArena)
        // The analytics calls come before this line because collect suspends for as long as the
        // events flow stays active.
        viewModel.events.collect {
            when (it) {
                PlinkoMVI.Event.Close ->
                    navigator.back()
                PlinkoMVI.Event.NavToPremium ->
                    navigator.navigate(Routes.PremiumOfferScreen)
                PlinkoMVI.Event.NavToNotEnoughMoney ->
                    navigator.navigate(Routes.NotEnoughMoney)
                // Once the interstitial has been shown, the AdsShown action is sent back to the
                // view model.
                PlinkoMVI.Event.ShowAds ->
                    controller.show(
                        false,
                        params = AdsKey.Interstitial.LuckyZone.toMap(),
                        onShown = { viewModel.onAction(PlinkoMVI.Action.AdsShown) },
                    )
                PlinkoMVI.Event.Vibrate ->
                    VibratorManager.vibrate()
                // Only loads the ad. Nothing is displayed until a later ShowAds event.
                PlinkoMVI.Event.LoadAds ->
                    controller.load()
            }
        }
    }
}
