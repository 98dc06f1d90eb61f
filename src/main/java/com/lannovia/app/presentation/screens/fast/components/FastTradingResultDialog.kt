/*
 * Shows the outcome of a fast trade in a modal dialog: the signed dollar amount in a success or
 * error colour, then a spinner, a rewarded-ad offer button or a plain close button, depending on
 * the loading flag, the ad controller state and showActions. The composable reads the rewarded ads
 * controller from a composition local and collects its state. It hands the controller to two
 * private helpers that show the ad and call the caller's callback only when the ad reports it was
 * taken. Analytics go to the logger, Firebase and AppMetrica at three points: the screen view, the
 * offer event and the taken event.
 */
package com.lannovia.app.presentation.screens.fast.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.icCloseInCircle

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.presentation.ads.LocalRewardedAdsController
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseEvent
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.appClickable

import kotlin.math.abs

import org.jetbrains.compose.resources.painterResource

import ua.wc.ads_controller.AdsKey
import ua.wc.ads_controller.rewarded.RewardedAdsController
import ua.wc.ads_controller.rewarded.RewardedAdsControllerImpl
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.trackEvent
import ua.wc.firebase.analytics.trackScreen
import ua.wc.l10n.AppString
import ua.wc.utils.NumberFormatter

import logging.info

/**
 * Takes the trade result in profit, where a positive value offers doubling and any other value
 * offers loss cancellation. isLoading shows a spinner in place of the buttons, and showActions
 * enables the ad offer. skipAnalytics suppresses only the screen-view tracking, not the offer or
 * taken events. onDismiss is wired to both the close icon and the plain button, while
 * onDoubleProfit and onCancel run only after a taken rewarded ad.
 */
@Composable
fun FastTradingResultDialog(
    profit: Double, isLoading: Boolean, showActions: Boolean = false, skipAnalytics: Boolean = false,
    onDismiss: () -> Unit, onDoubleProfit: () -> Unit, onCancel: () -> Unit,
) {
    // The same controller instance drives both the button state here and the showAd calls in the
    // helpers below.
    val rewardedAdsController: RewardedAdsController = LocalRewardedAdsController.current
    // Collected as Compose state, so every change in the controller state recomposes the dialog
    // and can change which button branch is shown.
    val adState by rewardedAdsController.state.collectAsState()
    // Remembered per dialog instance, so the offer event is logged at most once while this dialog
    // stays in composition and again for a new instance.
    var profitRewardHandled by remember { mutableStateOf(false) }
    // Keyed on Unit, so the screen view is tracked once when the dialog enters composition and not
    // on later recompositions.
    LaunchedEffect(Unit) {
        if (!skipAnalytics) {
            AppLogger.withTag("TESTTRADEFINISH").info("FastTradeResult")
            FirebaseAnalytics.trackScreen(FirebaseScreen.FastTradeResult)
            AppMetrica.trackScreen(AppMetricaScreen.FastTradeResult)
        }
    }
    // Reports the reward offer once, while an ad is pending during loading
    LaunchedEffect(adState == RewardedAdsControllerImpl.State.Pending && isLoading) {
        // The key is a Boolean, so the effect also restarts when it flips back to false. This
        // re-check makes that run do nothing. For example, with profit 50 and state Pending while
        // loading, the ProfitX2Get event fires and sets the flag, so a later true flip is ignored.
        if (adState == RewardedAdsControllerImpl.State.Pending && isLoading && !profitRewardHandled) {
            if (profit > 0) {
                profitRewardHandled = true
                AppLogger.withTag("TESTTRADEFINISH").info("ProfitX2Get")
                FirebaseAnalytics.trackEvent(FirebaseEvent.FastTrade.Finish.ProfitX2Get)
                AppMetrica.trackEvent(AppMetricaEvent.FastTrade.Finish.ProfitX2Get)
            } else if (profit < 0) {
                profitRewardHandled = true
                AppLogger.withTag("TESTTRADEFINISH").info("LossCancellationGet")
                FirebaseAnalytics.trackEvent(FirebaseEvent.FastTrade.Finish.LossCancellationGet)
                AppMetrica.trackEvent(AppMetricaEvent.FastTrade.Finish.LossCancellationGet)
            }
        }
    }
    // Back press and outside taps are disabled, so the dialog closes only through the close icon
    // or the plain button. Turning off the platform width lets fillMaxWidth span the screen minus
    // the 16 horizontal margin.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(
        dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false
    )) {
        // Modifier order matters: the first padding acts as an outer margin, the background fills
        // the rounded card, and the last padding insets the content inside it.
        Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ua.wc.sdp_ssp_compose.sdp(16))
                .background(color = AppTheme.colors.baseBackground, shape = RoundedCornerShape(ua.wc.sdp_ssp_compose.sdp(12)))
                .padding(ua.wc.sdp_ssp_compose.sdp(14))) {
            // Placed in the same Box as the Column, so the close icon overlays the top-right
            // corner of the content instead of taking a row of its own.
            Image(painterResource(Res.drawable.icCloseInCircle), contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).appClickable(onClick = onDismiss).size(ua.wc.sdp_ssp_compose.sdp(24)))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fixed width of 170 forces the centred title to wrap within that width,
                // whatever the card width is.
                Text(text = localizedString(AppString.fast_trading_result_title),
                    modifier = Modifier.padding(vertical = ua.wc.sdp_ssp_compose.sdp(3)).width(ua.wc.sdp_ssp_compose.sdp(170)),
                    color = AppTheme.colors.textBase, fontSize = ua.wc.sdp_ssp_compose.ssp(14),
                    fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.primary(), textAlign = TextAlign.Center)
                Spacer(Modifier.height(ua.wc.sdp_ssp_compose.sdp(22)))
                Text(text = localizedString(AppString.fast_trading_result_subtitle), color = AppTheme.colors.textSecondary,
                    fontSize = ua.wc.sdp_ssp_compose.ssp(14), fontFamily = FontFamilies.primary())

                // The sign is added by hand because abs strips it. For example, -12.5 renders as
                // "-$" followed by the formatted 12.5, while 0 and positive values get a bare "$"
                // prefix.
                val amountText = if (profit < 0) "-$${NumberFormatter.formatNumber(abs(profit))}" else "$" + NumberFormatter.formatNumber(abs(profit))
                Text(text = amountText, modifier = Modifier.padding(vertical = ua.wc.sdp_ssp_compose.sdp(8)),
                    style = TextStyle(
                        color = if (profit >= 0) AppTheme.colors.successLight else AppTheme.colors.errorLight,
                        fontSize = ua.wc.sdp_ssp_compose.ssp(32), fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamilies.primary(), textDirection = TextDirection.Ltr))
                Spacer(Modifier.height(ua.wc.sdp_ssp_compose.sdp(4)))
                // Branches are checked in order, so isLoading wins over everything. The ad offer
                // appears only when the ad is not Loading and showActions is set, and every other
                // case gets the plain close button.
                when {
                    isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).padding(vertical = ua.wc.sdp_ssp_compose.sdp(12), horizontal = ua.wc.sdp_ssp_compose.sdp(16)).size(ua.wc.sdp_ssp_compose.sdp(38)), color = Color.White)
                    adState != RewardedAdsControllerImpl.State.Loading && showActions -> {
                        // The else branch also covers profit 0, which shows the loss-cancellation
                        // button even though there is no loss.
                        if (profit > 0) {
                            Box(modifier = Modifier.fillMaxWidth().padding(vertical = ua.wc.sdp_ssp_compose.sdp(12), horizontal = ua.wc.sdp_ssp_compose.sdp(16))) {
                                AppButton(localizedString(AppString.fast_trading_result_btn_double),
                                    backgroundColor = Color(0xFF3FA698),
                                    onClick = { showProfitX2Ad(rewardedAdsController, onDoubleProfit) },
                                    modifier = Modifier.fillMaxWidth().size(ua.wc.sdp_ssp_compose.sdp(38)),
                                    textFontWeight = FontWeight.SemiBold,
                                    textFontFamily = FontFamilies.secondary())
                                // Aligned TopEnd inside the button's Box, so the badge overlays
                                // the button's corner.
                                Text(text = "AD", modifier = Modifier.align(Alignment.TopEnd).padding(end = ua.wc.sdp_ssp_compose.sdp(10))
                                    .background(color = Color(0xFFE6454A))
                                    .padding(horizontal = ua.wc.sdp_ssp_compose.sdp(4)), color = Color.White, fontSize = ua.wc.sdp_ssp_compose.ssp(10), fontWeight = FontWeight.Bold)
                            }
                        } else {
                            Box(modifier = Modifier.fillMaxWidth().padding(vertical = ua.wc.sdp_ssp_compose.sdp(12), horizontal = ua.wc.sdp_ssp_compose.sdp(16))) {
                                AppButton(localizedString(AppString.fast_trading_result_btn_cancel),
                                    backgroundColor = Color(0xFF3FA698),
                                    onClick = { showLossCancellationAd(rewardedAdsController, onCancel) },
                                    modifier = Modifier.fillMaxWidth().size(ua.wc.sdp_ssp_compose.sdp(38)),
                                    textFontWeight = FontWeight.SemiBold,
                                    textFontFamily = FontFamilies.secondary())
                                Text(text = "AD", modifier = Modifier.align(Alignment.TopEnd).padding(end = ua.wc.sdp_ssp_compose.sdp(10))
                                    .background(color = Color(0xFFE6454A))
                                    .padding(horizontal = ua.wc.sdp_ssp_compose.sdp(4)), color = Color.White, fontSize = ua.wc.sdp_ssp_compose.ssp(10), fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                    else -> {
                        // This button calls the same onDismiss as the close icon, with no ad
                        // involved.
                        AppButton(localizedString(AppString.fast_trading_result_btn),
                            backgroundColor = Color(0xFF3FA698),
                            onClick = onDismiss,
                            modifier = Modifier.fillMaxWidth().padding(vertical = ua.wc.sdp_ssp_compose.sdp(12), horizontal = ua.wc.sdp_ssp_compose.sdp(16)).size(ua.wc.sdp_ssp_compose.sdp(38)),
                            textFontSize = ua.wc.sdp_ssp_compose.ssp(12),
                            textFontWeight = FontWeight.SemiBold,
                            textFontFamily = FontFamilies.secondary())
                    }
                }
            }
        }
    }
}

/**
 * Shows the rewarded ad under the shared FastTradeResult key. The callback compares with true, so
 * false or any other non-true outcome skips both the tracking and onDoubleProfit, and the dialog
 * stays as it is.
 */
private fun showProfitX2Ad(rewardedAdsController: RewardedAdsController, onDoubleProfit: () -> Unit) {
    rewardedAdsController.showAd(adsKey = AdsKey.Rewarded.FastTradeResult.key) { adTaken ->
        if (adTaken == true) {
            AppLogger.withTag("TESTTRADEFINISH").info("rewardedAdsController show")
            FirebaseAnalytics.trackEvent(FirebaseEvent.FastTrade.Finish.ProfitX2Taken)
            AppMetrica.trackEvent(AppMetricaEvent.FastTrade.Finish.ProfitX2Taken)
            onDoubleProfit()
        }
    }
}

/**
 * Uses the same ad key as the profit-doubling flow and follows the same rule: onCancel runs only
 * when the ad reports it was taken, after the taken event is tracked.
 */
private fun showLossCancellationAd(rewardedAdsController: RewardedAdsController, onCancel: () -> Unit) {
    rewardedAdsController.showAd(adsKey = AdsKey.Rewarded.FastTradeResult.key) { adTaken ->
        if (adTaken == true) {
            AppLogger.withTag("TESTTRADEFINISH").info("LossCancellationTaken")
            FirebaseAnalytics.trackEvent(FirebaseEvent.FastTrade.Finish.LossCancellationTaken)
            AppMetrica.trackEvent(AppMetricaEvent.FastTrade.Finish.LossCancellationTaken)
            onCancel()
        }
    }
}
