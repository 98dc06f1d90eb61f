/*
 * Shows a full-width modal dialog that offers to unlock pro trading in exchange for watching a
 * rewarded ad. ProTradingUnlockDialog connects the stateless content to the view model: dismiss
 * and button clicks become MVI actions, and a collector turns the view model's one-off events into
 * navigation. ProTradingUnlockContent reads the rewarded ads controller and its state from the
 * composition. It calls onUnlock either after a successful ad show or straight away while the
 * controller is loading. Screen-view analytics are sent once each time the content enters
 * composition.
 */
package com.lannovia.app.presentation.screens.lobby.pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_colorful_close

import com.lannovia.app.presentation.ads.LocalRewardedAdsController
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.screens.host_trading.models.HostTradingTab
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.utils.noRippleClickable

import org.jetbrains.compose.resources.painterResource

import ua.wc.ads_controller.AdsKey
import ua.wc.ads_controller.rewarded.RewardedAdsControllerImpl
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreen
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun ProTradingUnlockDialog(
    navigator: Navigator,
    viewModel: ProTradingUnlockViewModel
) {
    // The content reports only intents; whether unlocking or closing leads to navigation is left
    // to the events the view model emits.
    ProTradingUnlockContent(
        onDismiss = { viewModel.sendAction(ProTradingUnlockMVI.Action.Close) },
        onUnlock = {
            viewModel.sendAction(ProTradingUnlockMVI.Action.Unlock)
        }
    )
    // Keyed on Unit, so collection starts once when the dialog enters composition and is cancelled
    // when it leaves, without restarting on recomposition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                // A Close event returns with navigator.back(), the same path used whichever of the
                // back press, outside tap or close icon triggered it.
                ProTradingUnlockMVI.Event.Close -> navigator.back()
                ProTradingUnlockMVI.Event.NavToTrading -> {
                    // NavToTrading opens the host trading screen with its Trading tab preselected.
                    navigator.navigate(Routes.HostTradingScreen(HostTradingTab.Trading))
                }
            }
        }
    }
}

@Composable
fun ProTradingUnlockContent(
    onDismiss: () -> Unit,
    onUnlock: () -> Unit
) {
    // The controller comes from a composition local, so a provider must supply it above this
    // dialog in the tree.
    val rewardedAdsController = LocalRewardedAdsController.current
    // Because state is a delegated property, reading it inside the click lambda yields the
    // controller's value at click time, not the value from the last composition.
    val state by rewardedAdsController.state.collectAsState()

    // Turning off the platform default width lets the card span the screen minus the 16 sdp side
    // margins, and onDismissRequest routes back presses and outside taps to onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

        // Modifier order matters here: the first padding is an outer margin outside the rounded
        // white background, while the later 6 sdp padding insets the content inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.sdp)
                .background(
                    AppTheme.colors.backgroundWhite,
                    RoundedCornerShape(12.sdp)
                )
                .padding(6.sdp)
        ) {

            // The clickable comes before the padding and size, so the touch target covers the 6
            // sdp padding on each side, for example 20 + 2 × 6 = 32 sdp square, larger than the
            // drawn icon.
            Image(
                painter = painterResource(Res.drawable.ic_colorful_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .noRippleClickable { onDismiss() }
                    .padding(6.sdp)
                    .size(20.sdp)
            )

            // The 32 sdp top padding matches the close icon's 32 sdp touch area, so the first line
            // of text starts below the icon.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Only the span inside withStyle turns bullGreen; the rest of the line takes the
                // textPrimary colour passed to Text.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = AppTheme.colors.bullGreen)) {
                            append(localizedString(AppString.lobby_pro_unlock_title_1_1))
                        }
                        // The space between the two localized parts is added here, so neither
                        // localized string needs to carry it.
                        append(" ")
                        append(localizedString(AppString.lobby_pro_unlock_title_1_2))
                    },
                    color = AppTheme.colors.textPrimary,
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(6.sdp))

                // Unlike the first and third lines, this one highlights the trailing part instead
                // of the leading one.
                Text(
                    text = buildAnnotatedString {
                        append(localizedString(AppString.lobby_pro_unlock_title_2_1))
                        append(" ")
                        withStyle(SpanStyle(color = AppTheme.colors.bullGreen)) {
                            append(localizedString(AppString.lobby_pro_unlock_title_2_2))
                        }
                    },
                    color = AppTheme.colors.textPrimary,
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(6.sdp))

                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = AppTheme.colors.bullGreen)) {
                            append(localizedString(AppString.lobby_pro_unlock_title_3_1))
                        }
                        append(" ")
                        append(localizedString(AppString.lobby_pro_unlock_title_3_2))
                    },
                    color = AppTheme.colors.textPrimary,
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(6.sdp))

                Text(
                    text = localizedString(AppString.lobby_pro_unlock_title_4),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(4.sdp))

                // Wrapping the button in a Box lets the AD badge be aligned over its top-end
                // corner; the 40 sdp side padding narrows the button inside the card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.sdp, vertical = 20.sdp)
                ) {
                    AppButton(
                        text = localizedString(AppString.lobby_pro_unlock_btn),
                        backgroundColor = Color(0xFF3FA698),
                        textSize = 12.ssp,
                        textWeight = FontWeight.Bold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.sdp),
                        onClick = {
                            if (state != RewardedAdsControllerImpl.State.Loading) {
                                // The ad is requested under the dialog's own rewarded key. The
                                // callback unlocks only when success equals true, so any other
                                // result does nothing and the dialog stays as it is.
                                rewardedAdsController.processRewarded(
                                    adsKey = AdsKey.Rewarded.TradingUnblockDialog.key,
                                    onShow = { success ->
                                        if (success == true) {
                                            onUnlock()
                                        }
                                    }
                                )
                            } else {
                                // While the ad is still loading, unlock without showing it.
                                onUnlock()
                            }
                        },
                    )
                    // Declared after the button, so it draws on top of it. The end padding is
                    // applied before the red background, so it offsets the badge from the corner,
                    // while the 4 sdp padding after the background widens the red area around the
                    // text.
                    Text(
                        text = "AD",
                        color = Color.White,
                        fontSize = 10.ssp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(end = 10.sdp)
                            .background(color = Color(0xFFE6454A))
                            .padding(horizontal = 4.sdp)
                    )
                }
            }
        }
    }

    // Keyed on Unit, so both analytics calls run once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        FirebaseAnalytics.logScreen(FirebaseScreen.TradingUnlockDialog)
        AppMetrica.reportScreen(AppMetricaScreen.TradingUnlockDialog)
    }
}
