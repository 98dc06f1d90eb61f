/*
 * Shows the outcome of a battlefield level: a win or lose title, the share of hexes held, the hex
 * map, and then stars or a cash reward, with buttons to close, claim or try again. The stateful
 * screen collects the view model's state into a stateless content composable and sends each tap to
 * viewModel.onAction as an MVI Action. One-off Events come back through viewModel.events and
 * become navigation. Closing always goes through an interstitial ad whose completion callback pops
 * the back stack, so the ad is preloaded as soon as the screen enters composition.
 */
package com.lannovia.app.presentation.screens.battlefield.levels.result

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.icBack

import com.lannovia.app.domain.model.Balance
import com.lannovia.app.platform.KmpBackHandler
import com.lannovia.app.presentation.ads.LocalHotInterstitialAdsController
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.screens.battlefield.levels.composable.StarRow
import com.lannovia.app.presentation.screens.battlefield.result.composable.BattlefieldHexMap
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.noRippleClickable

import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter

import org.jetbrains.compose.resources.painterResource

import ua.wc.ads_controller.AdsKey
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreen
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/**
 * Wires the view model to the UI. State flows down into the content, Actions flow up to the view
 * model, and Events come back through the effect below, where they are turned into ads and
 * navigation.
 */
@Composable
fun BattlefieldLevelResultScreen(
    navigator: Navigator,
    viewModel: BattlefieldLevelResultViewModel,
) {
    // The no-argument collectAsState is defined on StateFlow, so state is always initialised.
    // Reading .value here recomposes this screen on each new emission.
    val state = viewModel.state.collectAsState().value
    // The view model's onAction reference fits the Action.() -> Unit parameter because a
    // one-argument function can stand in for an extension receiver. That lets the content call
    // onAction(Action.Close) directly.
    BattlefieldLevelResultContent(
        state = state,
        onAction = viewModel::onAction,
    )

    // Read here in the composable body because a CompositionLocal cannot be read inside the
    // LaunchedEffect coroutine, which uses this value below.
    val hotInterstitialAdsController = LocalHotInterstitialAdsController.current

    // The system back gesture sends the same Close action as the back icon. Both paths therefore
    // go through the view model and end at the ad-gated Event.Close.
    KmpBackHandler {
        viewModel.onAction(BattlefieldLevelResultMVI.Action.Close)
    }

    // Keyed on Unit, so this runs once each time the screen enters composition and is cancelled
    // when it leaves, which also stops event collection. Because collect suspends for the screen's
    // whole lifetime, the analytics calls and the preload must come before it or they would never
    // run.
    LaunchedEffect(Unit) {
        AppMetrica.trackScreen(AppMetricaScreen.BattleResult)
        FirebaseAnalytics.logScreen(FirebaseScreen.BattleResult)

        // Started before any Close event can arrive, so the ad has the most time to load before
        // show is called.
        hotInterstitialAdsController.preload()

        viewModel.events.collect { event ->
            when (event) {
                // navigator.back() runs only inside the completion callback, so leaving the screen
                // waits for the ad flow to finish. Moving it outside the callback would pop the
                // screen while the ad is still showing.
                BattlefieldLevelResultMVI.Event.Close ->
                    hotInterstitialAdsController.show(false, key = AdsKey.Interstitial.BattleResult.toMap()) {
                        navigator.back()
                    }
                // Navigates forward to the levels route rather than popping back. After this, the
                // result screen stays on the back stack beneath the new route.
                BattlefieldLevelResultMVI.Event.NavToLevelsList -> {
                    navigator.navigate(Routes.BattlefieldLevels(false))
                }
            }
        }
    }
}

/**
 * Stateless: it draws only from state and reports every tap through onAction, so it can be
 * previewed with a hand-built state.
 */
@Composable
private fun BattlefieldLevelResultContent(
    state: BattlefieldLevelResultMVI.State,
    onAction: BattlefieldLevelResultMVI.Action.() -> Unit,
) {
    // The Scaffold content holds the main Box and, after it, the optional money-drop overlay.
    // Because the overlay is emitted later, it is drawn on top of the result.
    Scaffold(
        containerColor = AppTheme.colors.background,
    ) { paddingValues ->
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
            ) {
                // The top bar has a fixed 38.sdp height. The back icon sits at the start and the
                // stage title at the centre, so the bar keeps its height even when there is no
                // title.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.sdp)
                        .height(38.sdp),
                ) {
                    Image(
                        painter = painterResource(Res.drawable.icBack),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.sdp)
                            .noRippleClickable {
                                onAction(BattlefieldLevelResultMVI.Action.Close)
                            }
                            .align(Alignment.CenterStart),
                    )
                    // When stage is null, the title is skipped and only the back icon is drawn.
                    state.stage?.let {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = "Stage $it",
                            style = TextStyle(
                                color = AppTheme.colors.primaryText,
                                fontSize = 18.ssp,
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(30.sdp))
                // Has a fixed height so the title slot keeps its space while isWin is still null,
                // and the content below does not jump when the result arrives.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(30.sdp),
                    contentAlignment = Alignment.Center,
                ) {
                    // isWin has three states: null draws nothing, true shows the win title and
                    // false shows the lose title.
                    state.isWin?.let {
                        Text(
                            text = (if (it) AppString.bf_result_win_title
                            else AppString.bf_result_lose_title).localized(),
                            style = TextStyle(
                                color = Color(0xFFFFC42E),
                                fontSize = 22.ssp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamilies.main,
                            ),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(14.sdp))
                // The percentage sign is appended before formatting, so a hexPercent of 45 is
                // passed to the string as "45%".
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = AppString.bf_result_hex.localized("${state.hexPercent}%"),
                    style = TextStyle(
                        color = AppTheme.colors.primaryText,
                        fontSize = 22.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.main,
                    ),
                )
                Spacer(modifier = Modifier.height(4.sdp))
                // Stacks the map with the star, reward and button overlays in the same area. The
                // content alignment centres anything that has no align modifier, such as the
                // reward amount.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Dims the map so the overlays stand out. For example, stars = 3 gives 0.1,
                    // while stars = 0 with reward null gives 1. A change is animated rather than
                    // applied at once.
                    val alpha by animateFloatAsState(
                        if (state.stars > 0 || state.reward != null) 0.1f else 1f
                    )
                    // A width of 90% combined with aspectRatio(1f) makes a square, and that square
                    // sets the size of the surrounding Box that the overlays align to. The red
                    // background appears only in preview mode.
                    BattlefieldHexMap(
                        state.hexes,
                        state.owners,
                        Modifier
                            .fillMaxWidth(0.90f)
                            .aspectRatio(1f)
                            .background(
                                if (LocalInspectionMode.current) Color.Red.copy(alpha = 0.5f) else Color.Black
                            )
                            .alpha(alpha),
                    )
                    // Copied into a local so the null checks below can smart-cast it and read
                    // amount without safe calls.
                    val reward = state.reward

                    // Stars appear only when there is no cash to show. For example, stars = 2 with
                    // an amount of 0.0 shows the stars and a Close button, while stars = 2 with an
                    // amount of 5.0 skips this block for the reward block below.
                    if (state.stars > 0 && (reward == null || reward.amount == 0.0)) {
                        StarRow(
                            state.stars,
                            Modifier
                                .align(Alignment.Center)
                                .scale(1.4f),
                        )
                        // The inline Close button appears only when a reward object exists with an
                        // amount of zero. With a null reward, the stars show alone and the back
                        // icon is the only way out.
                        if (reward != null && state.reward?.amount == 0.0) {
                            Box(
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .height(32.sdp)
                                    .background(
                                        AppTheme.colors.accent, RoundedCornerShape(5.sdp)
                                    )
                                    .noRippleClickable {
                                        onAction(BattlefieldLevelResultMVI.Action.Close)
                                    }
                                    .padding(horizontal = 24.sdp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = (AppString.bf_result_close.localized()),
                                    style = TextStyle(
                                        color = AppTheme.colors.primaryText,
                                        fontSize = 16.ssp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamilies.main,
                                    ),
                                )
                            }
                        }
                    }

                    // Only a strictly positive amount shows the amount text and the Claim button.
                    if (reward != null && reward.amount > 0.0) {
                        // This when has no else branch, so it must cover every Balance.Currency
                        // value. Adding a currency will not compile until a branch is added here.
                        val (prefix, suffix) = when(reward.currency) {
                            Balance.Currency.USD -> "$" to ""
                            Balance.Currency.BTC -> "" to " BTC"
                            Balance.Currency.ETH -> "" to " ETH"
                        }

                        // For example, USD 12.5 becomes "$" plus the formatted number, while BTC
                        // puts the number first followed by " BTC".
                        Text(
                            text = prefix + NumberFormatter.format(reward.amount) + suffix,
                            style = TextStyle(
                                color = Color(0xFFF3D424),
                                fontSize = 50.ssp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamilies.main,
                            ),
                        )
                        // Pinned to the bottom of the square map. It only sends Claim, and what
                        // happens next is decided by the view model through its Events.
                        Box(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .height(40.sdp)
                                .background(AppTheme.colors.accent, RoundedCornerShape(5.sdp))
                                .noRippleClickable {
                                    onAction(BattlefieldLevelResultMVI.Action.Claim)
                                }
                                .padding(horizontal = 28.sdp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = (AppString.bf_result_claim.localized()),
                                style = TextStyle(
                                    color = AppTheme.colors.primaryText,
                                    fontSize = 17.ssp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamilies.main,
                                ),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(24.sdp))

                // Compared with false explicitly because isWin is nullable. An unknown result
                // (null) hides the retry button, just as a win does.
                if (state.isWin == false) {
                    Box(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .height(40.sdp)
                            .background(AppTheme.colors.accent, RoundedCornerShape(5.sdp))
                            .noRippleClickable {
                                onAction(BattlefieldLevelResultMVI.Action.TryAgain)
                            }
                            .padding(horizontal = 24.sdp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = (AppString.bf_result_try_again.localized()),
                            style = TextStyle(
                                color = AppTheme.colors.primaryText,
                                fontSize = 17.ssp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamilies.main,
                            ),
                        )
                    }
                }

                // Drawn at the end of the column beneath the rest, which stays visible and
                // clickable while loading.
                if (state.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = AppTheme.colors.progressIndicator,
                    )
                }
            }
        }

        // Full-screen money drop animation over the result when a reward is won
        if ((state.reward?.amount ?: 0.0) > 0.0) {
            // The composition is loaded in the suspending builder from the bundled JSON file.
            // composition stays null until it has loaded, so the painter draws nothing at first.
            val composition by rememberLottieComposition {
                LottieCompositionSpec.JsonString(
                    Res.readBytes("files/lottie/drop_money.json").decodeToString()
                )
            }
            // Progress is passed to the painter as a lambda, so each animation frame redraws
            // without recomposing this block.
            val progress by animateLottieCompositionAsState(composition)
            // ContentScale.Crop lets the animation cover the whole screen. The Image has no
            // pointer handling, so taps still reach the Claim button underneath.
            Image(
                painter = rememberLottiePainter(
                    composition = composition,
                    progress = { progress },
                ),
                contentDescription = "Lottie animation",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
