package com.lannovia.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.presentation.ads.ad_wait.AdWaitDialog
import com.lannovia.app.presentation.screens.achievements.dialog.AchievementDialog
import com.lannovia.app.presentation.screens.battlefield.levels.list.BattlefieldLevelsScreen
import com.lannovia.app.presentation.screens.battlefield.levels.list.BattlefieldLevelsViewModel
import com.lannovia.app.presentation.screens.battlefield.levels.result.BattlefieldLevelResultScreen
import com.lannovia.app.presentation.screens.battlefield.levels.result.BattlefieldLevelResultViewModel
import com.lannovia.app.presentation.screens.dialogs.boarding_complete.BoardingCompleteDialog
import com.lannovia.app.presentation.screens.dialogs.rate_app.RateAppDialog
import com.lannovia.app.presentation.screens.dialogs.video_bonus.AdsOffVideoDialog
import com.lannovia.app.presentation.screens.dialogs.video_bonus.VideoBonusDialog
import com.lannovia.app.presentation.screens.lobby.daily_reward.DailyRewardScreen
import com.lannovia.app.presentation.screens.lucky_zone.LuckyZoneScreen
import com.lannovia.app.presentation.screens.lucky_zone.LuckyZoneViewModel
import com.lannovia.app.presentation.screens.maintenance.MaintenanceScreen
import com.lannovia.app.presentation.screens.plinko.PlinkoScreen
import com.lannovia.app.presentation.screens.plinko.PlinkoViewModel
import com.lannovia.app.presentation.screens.premium.active.ActivePremiumScreen
import com.lannovia.app.presentation.screens.premium.active.ActivePremiumViewModel
import com.lannovia.app.presentation.screens.roulette.RouletteScreen
import com.lannovia.app.presentation.screens.roulette.RouletteViewModel
import com.lannovia.app.presentation.screens.slots_machine.LuckySpinViewModel
import com.lannovia.app.presentation.screens.slots_machine.SlotsMachineScreen
import com.lannovia.app.presentation.screens.update.UpdateAppDialog
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Destination composables registered with the navigation graph, and the parameter holders
// that pass route arguments to their view models.
@Composable
fun SlotsMachineDestination(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Without parameters, the view model is scoped to the current ViewModelStoreOwner, which under
    // navigation is the back-stack entry, so state lasts as long as the entry.
    val viewModel: LuckySpinViewModel = koinViewModel()

    SlotsMachineScreen(navigator, viewModel)
}

@Composable
fun AdsOffVideoDialogDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    AdsOffVideoDialog(navigator)
}

@Composable
fun LuckyZoneDestination(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val viewModel: LuckyZoneViewModel = koinViewModel()

    LuckyZoneScreen(navigator, viewModel)
}

@Composable
fun VideoBonusDialogDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    // toRoute decodes the entry's arguments, so the type named here must be the route this
    // destination was registered under.
    val route: Routes.VideoBonusDialog = entry.toRoute()
    // Domain.fromValue must recognise route.value; an unknown value makes the !! throw while this
    // destination composes.
    val domain: Domain = Domain.fromValue(route.value)!!
    val amount: Int = route.amount

    VideoBonusDialog(navigator, domain, amount)
}

@Composable
fun BoardingCompleteDialogDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    BoardingCompleteDialog(navigator)
}

@Composable
fun DailyRewardDestination(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    DailyRewardScreen(navigator)
}

@Composable
fun RouletteDestination(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val viewModel: RouletteViewModel = koinViewModel()

    RouletteScreen(navigator, viewModel)
}

@Composable
fun UpdateAppDialogDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    val route: Routes.UpdateAppDialog = entry.toRoute()
    val updateType = route.updateType
    val latestVersion = route.latestVersion

    UpdateAppDialog(navigator, updateType, latestVersion)
}

@Composable
fun PlinkoDestination(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val viewModel: PlinkoViewModel = koinViewModel()

    PlinkoScreen(navigator, viewModel)
}

/**
 * The view model's Koin definition receives screen.value as its first positional parameter; any
 * parameters added here must follow the order the definition reads them.
 */
fun activePremiumParameters(screen: Routes.ActivePremiumScreen): ParametersHolder =
    parametersOf(screen.value)

@Composable
fun ActivePremiumDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    val screen: Routes.ActivePremiumScreen = entry.toRoute()
    // The lambda is read only when the view model is first created for this back-stack entry;
    // recomposition reuses that instance, so it keeps the value it was created with.
    val viewModel: ActivePremiumViewModel = koinViewModel<ActivePremiumViewModel> {
        activePremiumParameters(
            screen
        )
    }

    ActivePremiumScreen(navigator, viewModel)
}

/**
 * The view model's Koin definition receives levels.value as its first positional parameter.
 */
fun battlefieldLevelsParameters(levels: Routes.BattlefieldLevels): ParametersHolder =
    parametersOf(levels.value)

@Composable
fun BattlefieldLevelsDestination(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val levels: Routes.BattlefieldLevels = entry.toRoute()
    val viewModel: BattlefieldLevelsViewModel = koinViewModel<BattlefieldLevelsViewModel> {
        battlefieldLevelsParameters(
            levels
        )
    }

    BattlefieldLevelsScreen(navigator, viewModel)
}

@Composable
fun AchievementDialogDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    val route: Routes.AchievementDialog = entry.toRoute()
    val domain = route.domain
    val index = route.index

    AchievementDialog(navigator, domain, index)
}

/**
 * Only profit is passed to the view model; other fields of the result route do not reach it.
 */
fun battlefieldLevelResultParameters(result: Routes.BattlefieldLevelsResult): ParametersHolder =
    parametersOf(result.profit)

@Composable
fun BattlefieldLevelResultDestination(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val result: Routes.BattlefieldLevelsResult = entry.toRoute()
    // The view model is created once per back-stack entry, so it keeps the profit it was created
    // with.
    val viewModel: BattlefieldLevelResultViewModel = koinViewModel<BattlefieldLevelResultViewModel> {
        battlefieldLevelResultParameters(
            result
        )
    }

    BattlefieldLevelResultScreen(navigator, viewModel)
}

@Composable
fun MaintenanceDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    MaintenanceScreen(navigator)
}

@Composable
fun RateAppDialogDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    RateAppDialog(navigator)
}

@Composable
fun AdWaitDialogDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    val route: Routes.AdWaitDialog = entry.toRoute()
    val reward = route.reward
    AdWaitDialog(navigator, reward)
}
