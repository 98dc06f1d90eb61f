/*
 * Shows the result of one battle in a dialog: a title, a signed money amount and a description
 * chosen by the sign of the view model's amount, plus one action area. The composable gets a
 * BattleResultViewModel from Koin, dispatches Init with the battle id and collects its state.
 * While loading it shows a spinner. When canBriraTro is set it offers a rewarded-ad button that
 * dispatches BriraTro after a successful ad, and otherwise an OK button that navigates up. A close
 * icon also navigates up, and a one-shot effect reports a won or lost screen to AppMetrica and
 * Firebase.
 */
package com.lannovia.app.presentation.screens.battle.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

import battle.shared.generated.resources.IcColorfulClose
import battle.shared.generated.resources.IcMoney
import battle.shared.generated.resources.LogoDialog
import battle.shared.generated.resources.Res

import com.lannovia.app.presentation.ads.LocalRewardedAdsController
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.theme.AppTheme

import kotlin.math.absoluteValue

import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel

import ua.wc.ads_controller.AdsKey
import ua.wc.ads_controller.rewarded.showAd
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreen
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun BattleResultDialog(
    navigator: Navigator,
    battleId: Long
) {
    val viewModel = koinViewModel<BattleResultViewModel>()
    viewModel.dispatch(BattleResultMVI.Action.Init(battleId))
    val state by viewModel.state.collectAsState()
    // The sign of state.amount picks all three texts. The amount string always formats the
    // absolute value and carries the sign in its prefix. For example, -1500 gives "- $" plus the
    // formatted 1500, 250 gives "+ $" plus the formatted 250, and 0 gives "$" plus the formatted
    // 0.
    val (title, desc, amount) = when {
        state.amount < 0 -> {
            Triple(
                localize(AppString.battle_result_fail_title),
                localize(AppString.battle_result_fail_desc),
                "- $" + NumberFormatter.format(state.amount.absoluteValue)
            )
        }

        state.amount > 0 -> {
            Triple(
                localize(AppString.battle_result_success_title),
                localize(AppString.battle_result_success_desc),
                "+ $" + NumberFormatter.format(state.amount.absoluteValue)
            )
        }

        else -> {
            Triple(
                localize(AppString.battle_result_draw_title),
                localize(AppString.battle_result_draw_desc),
                "$" + NumberFormatter.format(state.amount.absoluteValue)
            )
        }
    }

    // The outer Box stacks the card and the close icon. Its 4 sdp padding plus the card's own 10
    // sdp outer padding place the 28 sdp icon so that it overlaps the card's top-end corner
    // instead of sitting fully outside it.
    Box(
        Modifier.padding(4.sdp())
    ) {
        // Modifier order matters here: the first padding is the margin outside the rounded
        // background, and the padding after background is the inner spacing of the card content.
        Column(
            Modifier
                .padding(10.sdp())
                .width(280.sdp())
                .background(AppTheme.colors.surface, RoundedCornerShape(12.sdp()))
                .padding(horizontal = 12.sdp(), vertical = 20.sdp()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(Res.drawable.LogoDialog),
                contentDescription = null,
                modifier = Modifier.height(50.sdp()),
                contentScale = ContentScale.FillHeight
            )

            Spacer(Modifier.height(12.sdp()))

            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                fontSize = 17.ssp(),
                fontWeight = FontWeight.Medium
            )

            Spacer(Modifier.height(18.sdp()))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(Res.drawable.IcMoney),
                    contentDescription = null,
                    modifier = Modifier.size(42.sdp()),
                    contentScale = ContentScale.Fit
                )

                Spacer(Modifier.width(8.sdp()))

                // Forcing left-to-right direction keeps the sign, the dollar sign and the digits
                // in the same visual order under right-to-left locales.
                Text(
                    text = amount,
                    style = TextStyle(
                        color = AppTheme.colors.textAccent,
                        fontSize = 22.ssp(),
                        fontWeight = FontWeight.Bold,
                        textDirection = TextDirection.Ltr
                    )
                )
            }

            Spacer(Modifier.height(16.sdp()))

            Text(
                text = desc,
                color = AppTheme.colors.textPrimary,
                fontSize = 17.ssp(),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(20.sdp()))

            // Loading is checked first, so the spinner wins even if canBriraTro is already true.
            // The rewarded button is offered only after loading ends, and the OK button appears
            // only when neither condition holds.
            if(state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(36.sdp()),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AppTheme.colors.primary)
                }
            } else if(state.canBriraTro) {
                // The rewarded-ad controller is read from a composition local rather than passed
                // in, so whatever provides LocalRewardedAdsController above this dialog decides
                // which controller shows the ad.
                val rewardedHandler = LocalRewardedAdsController.current
                // Observed so the dialog recomposes when the ad state changes
                rewardedHandler.state.collectAsState()

                AppButton(
                    text = localize(AppString.video_x2),
                    color = AppTheme.colors.onPrimary,
                    onClick = {
                        rewardedHandler.showAd(adsKey = AdsKey.Rewarded.Battle1x1.key) { result ->
                            if (result == true) {
                                // Only an explicit true result dispatches BriraTro. A false or
                                // null result dispatches nothing, so any state change after the ad
                                // is left entirely to the view model's handling of that action.
                                viewModel.dispatch(BattleResultMVI.Action.BriraTro)
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(36.sdp())
                )
            } else {
                // Uses the same navigator::navigateUp reference as the close icon, so both ways of
                // dismissing behave identically.
                AppButton(
                    text = localize(AppString.ok),
                    color = AppTheme.colors.onPrimary,
                    onClick = navigator::navigateUp,
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(36.sdp())
                )
            }

            Spacer(Modifier.height(12.sdp()))
        }

        // Declared after the Column, so it is drawn on top of the card and receives clicks in the
        // overlapping corner.
        Image(
            painter = painterResource(Res.drawable.IcColorfulClose),
            contentDescription = null,
            modifier = Modifier
                .size(28.sdp())
                .align(Alignment.TopEnd)
                .clickable(onClick = navigator::navigateUp)
        )
    }

    // Keyed on Unit, the effect runs once when the dialog enters composition and reads
    // state.amount at that moment. Later state updates do not re-run it, so a value that changes
    // after loading is not reported again.
    LaunchedEffect(Unit) {
        // Zero counts as won here, even though the texts above show the draw wording for an amount
        // of 0.
        if(state.amount >= 0) {
            AppMetrica.reportScreen(AppMetricaScreen.BattleWon)
            FirebaseAnalytics.logScreen(FirebaseScreen.BattleWon)
        } else {
            AppMetrica.reportScreen(AppMetricaScreen.BattleLose)
            FirebaseAnalytics.logScreen(FirebaseScreen.BattleLose)
        }
    }
}
