/*
 * Shows the matchmaking lobby for an arcade battle and moves on to the fight when the view model
 * reports a match. BattlefieldArcadeLobbyScreen is the entry point: it sends Start to the view
 * model, listens for one-off navigation events, and passes each new state into
 * BattlefieldArcadeLobbyContent. The content is stateless and draws only from the given State,
 * showing progress in stages: server search, then opponent search, then a GO label once ready.
 */
package com.lannovia.app.presentation.screens.battlefield.arcade.lobby

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.haxagon_loader
import battle.shared.generated.resources.ic_ready

import com.lannovia.app.presentation.localization.L10N
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.screens.battlefield.composables.TradingArenaLogoComposable
import com.lannovia.app.presentation.screens.battlefield.models.FightSettings
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies

import io.github.alexzhirkevich.compottie.Compottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * Draws the lobby from the given state alone, so the same state always gives the same layout. The
 * onAction parameter is part of the signature for callers; the body shown here never calls it.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun BattlefieldArcadeLobbyContent(
    state: BattlefieldArcadeLobbyMVI.State,
    onAction: (BattlefieldArcadeLobbyMVI.Action) -> Unit
) {
    Scaffold(
        containerColor = AppTheme.colors.background,
        content = { paddingValues: PaddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(24.sdp))
                TradingArenaLogoComposable()
                Spacer(modifier = Modifier.height(5.sdp))
                // The preview shows a static image instead of the Lottie loader
                val composition = if (LocalInspectionMode.current) {
                    // Inspection mode is true in previews and tooling, where the Lottie file is
                    // not read.
                    painterResource(Res.drawable.haxagon_loader)
                } else {
                    // The JSON is read from the bundled files folder and decoded to a string
                    // inside the remember block, so it is loaded once per composition rather than
                    // on every recomposition.
                    val lottieRes by rememberLottieComposition { LottieCompositionSpec.JsonString(
                        Res.readBytes("files/lottie/hexagon_loader.json").decodeToString()
                    )
                    }
                    // IterateForever makes the progress loop with no end for as long as this
                    // composable stays on screen.
                    val progress by animateLottieCompositionAsState(
                        composition = lottieRes,
                        iterations = Compottie.IterateForever
                    )
                    // Progress is passed as a lambda, so the painter reads the latest frame when
                    // it draws.
                    rememberLottiePainter(
                        composition = lottieRes,
                        progress = { progress },
                    )
                }
                // Both branches give a Painter, so one Image call serves the preview and the live
                // animation at the same size.
                Image(painter = composition, contentDescription = "Lottie animation", modifier = Modifier.width(160.sdp).height(120.sdp))
                // While there is no server, only the search text is shown. The opponent stage is
                // nested in the else branch, so it can never appear before a server is set.
                if (state.server == null) {
                    Spacer(modifier = Modifier.height(12.sdp))
                    Text(
                        text = L10N(AppString.bf_lobby_search_server),
                        style = TextStyle(
                            color = AppTheme.colors.text,
                            fontSize = 14.ssp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                } else {
                    Image(
                        painter = painterResource(Res.drawable.ic_ready),
                        contentDescription = null,
                        modifier = Modifier.size(32.sdp)
                    )
                    Spacer(modifier = Modifier.height(12.sdp))
                    // The server value fills the placeholder in the localized bf_server_number
                    // string.
                    Text(
                        text = L10N(AppString.bf_server_number, state.server),
                        style = TextStyle(
                            color = AppTheme.colors.text,
                            fontSize = 16.ssp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Spacer(modifier = Modifier.height(36.sdp))
                    // Once a server is set, a null opponent shows the opponent search text. A
                    // non-null opponent shows the ready icon with its name and subtitle side by
                    // side.
                    if (state.opponent == null) {
                        Spacer(modifier = Modifier.height(12.sdp))
                        Text(
                            text = L10N(AppString.bf_lobby_search_opponent),
                            style = TextStyle(
                                color = AppTheme.colors.text,
                                fontSize = 14.ssp,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    } else {
                        Image(
                            painter = painterResource(Res.drawable.ic_ready),
                            contentDescription = null,
                            modifier = Modifier.size(32.sdp)
                        )
                        Spacer(modifier = Modifier.height(12.sdp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = state.opponent.name,
                                style = TextStyle(
                                    fontSize = 16.ssp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Spacer(modifier = Modifier.width(8.sdp))
                            Text(
                                text = state.opponent.subtitle,
                                style = TextStyle(
                                    color = AppTheme.colors.text,
                                    fontSize = 16.ssp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }
                }
                // The two equal weighted spacers split the remaining column height evenly, so the
                // GO label sits in the middle of the space below the status block. With isReady
                // false, the two spacers simply fill that space.
                Spacer(modifier = Modifier.weight(1f))
                // The GO label depends only on isReady, which is checked apart from the server and
                // opponent checks.
                if (state.isReady) {
                    Text(
                        text = "GO",
                        style = TextStyle(
                            color = Color(0xFFFFC42E),
                            fontSize = 60.ssp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamilies.default
                        )
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    )
}

/**
 * Joins the view model to the navigator and the stateless content.
 */
@Composable
fun BattlefieldArcadeLobbyScreen(
    navigator: Navigator,
    viewModel: BattlefieldArcadeLobbyViewModel
) {
    // The Unit key means the effect starts once when the screen enters composition. Leaving
    // composition cancels it, and that also stops the event collection.
    LaunchedEffect(key1 = Unit) {
        // Start is sent before collecting begins.
        viewModel.onAction(BattlefieldArcadeLobbyMVI.Action.Start)
        // collect suspends for the life of the effect, so no code after it in this block would
        // run.
        viewModel.events.collect { event ->
            when (event) {
                is BattlefieldArcadeLobbyMVI.Event.NavToGame -> {
                    // The three calls run in this order: pop, then navigate to the arcade route
                    // for the battlefield, then push the fight route.
                    navigator.pop()
                    navigator.navigate(Routes.BattlefieldArcadeRoute(event.battlefieldId))
                    // The fight route id is the battlefield id prefixed with "local:". The
                    // settings mark the fight as not online, and event.completeAt is passed
                    // through unchanged.
                    navigator.push(
                        Routes.BattlefieldFightRoute(
                            "local:${event.battlefieldId}",
                            event.completeAt,
                            FightSettings(
                                testCandleInterval = 20,
                                testCompleteAt = true,
                                isOnline = false
                            )
                        )
                    )
                }
                // Close only pops, with no further navigation.
                BattlefieldArcadeLobbyMVI.Event.Close -> navigator.pop()
            }
        }
    }
    // collectAsState triggers recomposition on each new state, and state.value is read on every
    // pass.
    val state = viewModel.state.collectAsState()
    // Actions from the content go straight to the view model's onAction.
    BattlefieldArcadeLobbyContent(
        state = state.value,
        onAction = { action: BattlefieldArcadeLobbyMVI.Action -> viewModel.onAction(action) }
    )
}
