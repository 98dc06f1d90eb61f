package com.lannovia.app.presentation.screens.lucky_zone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.imgLogoLuckyBall
import battle.shared.generated.resources.imgLogoRoulette
import battle.shared.generated.resources.imgLogoSlotMachine
import com.lannovia.app.presentation.ads.AdsWidget
import com.lannovia.app.presentation.ads.LocalHotInterstitialAdsController
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.localization.getString
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.screens.lucky_zone.composable.LuckyZoneItem
import com.lannovia.app.presentation.screens.lucky_zone.composable.LuckyZoneTopbar
import com.lannovia.app.presentation.theme.AppTheme
import ua.wc.ads_controller.AdsKey
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreen
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.utils.NumberFormatter

@Composable
fun LuckyZoneScreen(
    navigator: Navigator,
    viewModel: LuckyZoneViewModel
) {
    // Collecting state here makes the content recompose whenever the view model emits a new State.
    val state by viewModel.state.collectAsState()
    LuckyZoneContent(state = state, onAction = viewModel::onAction)

    val interstitialManager = LocalHotInterstitialAdsController.current
    // Keyed on Unit, this effect runs once each time the screen enters composition, not on every
    // recomposition. The analytics calls therefore fire once per visit. They must come before the
    // collect below, because collect suspends until the effect is cancelled when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        AppMetrica.reportEvent(AppMetricaEvent.OpenLuckyZone)
        AppMetrica.reportScreen(AppMetricaScreen.LuckyZoneList)
        FirebaseAnalytics.logScreen(FirebaseScreen.LuckyZoneList)

        // Events are handled only while this screen is composed. Each event maps to exactly one
        // navigation call, so the when must cover every Event subtype.
        viewModel.events.collect { event ->
            when (event) {
                LuckyZoneMVI.Event.Close -> navigator.back()
                LuckyZoneMVI.Event.OpenSlotMachine -> {
                    navigator.navigate(Routes.SlotsMachineRoute)
                }
                LuckyZoneMVI.Event.OpenRoulette -> navigator.navigate(Routes.RouletteRoute)
                LuckyZoneMVI.Event.OpenLuckyBall -> navigator.navigate(Routes.LuckyBallRoute)
            }
        }
    }
}

@Composable
private fun LuckyZoneContent(
    state: LuckyZoneMVI.State,
    onAction: (LuckyZoneMVI.Action) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AppTheme.colors.background,
        content = { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                LuckyZoneTopbar(
                    title = getString(AppString.lucky_zone_title),
                    onBackClick = { onAction(LuckyZoneMVI.Action.Close) },
                ) {}

                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 5.sdp),
                ) {
                    // The slot machine is never locked and passes 0 as its unlock time. The other
                    // two items pass their unlock times from state but also hard-code isLocked to
                    // false.
                    LuckyZoneItem(
                        icon = Res.drawable.imgLogoSlotMachine,
                        title = getString(AppString.lucky_zone_slot_machine_title),
                        subtitle = getString(AppString.lucky_zone_spin_reward),
                        reward = "$${NumberFormatter.format(state.slotMachineMaxReward)}",
                        buttonText = getString(AppString.lucky_zone_spin),
                        onClick = { onAction(LuckyZoneMVI.Action.OpenSlotMachine) },
                        isLocked = false,
                        unlockAt = 0L,
                        modifier = Modifier.padding(vertical = 6.sdp)
                    )

                    AdsWidget(
                        modifier = Modifier.fillMaxWidth().background(Color(0xFF17181C), RoundedCornerShape(6.sdp)).shadow(5.dp, RoundedCornerShape(6.sdp)).padding(horizontal = 6.sdp, vertical = 6.sdp),
                        Modifier,
                        key = AdsKey.LuckyZone
                    )

                    LuckyZoneItem(
                        icon = Res.drawable.imgLogoRoulette,
                        title = getString(AppString.lucky_zone_roulette_title),
                        subtitle = getString(AppString.lucky_zone_roulette_reward),
                        reward = "$/ETH/BTC",
                        buttonText = getString(AppString.lucky_zone_spin),
                        onClick = { onAction(LuckyZoneMVI.Action.OpenRoulette) },
                        isLocked = false,
                        unlockAt = state.rouletteUnlockAt,
                        modifier = Modifier.padding(vertical = 6.sdp),
                    )

                    LuckyZoneItem(
                        icon = Res.drawable.imgLogoLuckyBall,
                        title = getString(AppString.lucky_zone_lucky_ball_title),
                        subtitle = getString(AppString.lucky_zone_spin_reward),
                        reward = "$${NumberFormatter.format(state.luckyBallMaxReward)}",
                        buttonText = getString(AppString.lucky_zone_drop),
                        onClick = { onAction(LuckyZoneMVI.Action.OpenLuckyBall) },
                        isLocked = false,
                        unlockAt = state.luckyBallUnlockAt,
                        modifier = Modifier.padding(vertical = 6.sdp),
                    )
                }
            }
        }
    )
}
