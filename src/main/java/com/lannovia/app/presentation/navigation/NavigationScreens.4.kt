package com.lannovia.app.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.toRoute
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.presentation.screens.auth.recover.RecoverPasswordScreen
import com.lannovia.app.presentation.screens.battlefield.arcade.game.BattlefieldArcadeScreen
import com.lannovia.app.presentation.screens.battlefield.arcade.lobby.BattlefieldArcadeLobbyScreen
import com.lannovia.app.presentation.screens.battlefield.arcade.result.BattlefieldArcadeResultScreen
import com.lannovia.app.presentation.screens.deal.DealDetailScreen
import com.lannovia.app.presentation.screens.deal_closed.DealClosedScreen
import com.lannovia.app.presentation.screens.deal_result.DealResultScreen
import com.lannovia.app.presentation.screens.lobby.referrer.referral.ReferralScreen
import com.lannovia.app.presentation.screens.lobby.referrer.reward.ReferrerRewardDialog
import com.lannovia.app.presentation.screens.lobby.registration_bonus.RegistrationBonusDialog
import com.lannovia.app.presentation.screens.miner.main.MinerScreen
import com.lannovia.app.presentation.screens.miner.result.MinerResultScreen
import com.lannovia.app.presentation.screens.premium.PremiumScreen
import com.lannovia.app.presentation.screens.trader.TraderScreen
import com.lannovia.app.presentation.screens.wallet.multi.MultiWalletScreen
import com.lannovia.app.presentation.screens.tournaments.TournamentsScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

internal fun NavGraphBuilder.addTournamentsScreen(navigator: Navigator) {
    composable<Routes.TournamentScreen> {
        // toRoute decodes the typed route from this entry's arguments. A field added to
        // Routes.TournamentScreen needs a type the navigation serializer can handle.
        val route: Routes.TournamentScreen = it.toRoute()
        TournamentsScreen(
            navigator = navigator,
            token = route.token,
            type = route.type
        )
    }
}

internal fun NavGraphBuilder.addPremiumScreen(navigator: Navigator) {
    composable<Routes.PremiumScreen> {
        PremiumScreen(navigator = navigator)
    }
}

internal fun NavGraphBuilder.addTraderScreen(navigator: Navigator) {
    composable<Routes.TraderScreen> {
        val route: Routes.TraderScreen = it.toRoute()

        // The route carries the domain as a raw value. It must be one that Domain.fromValue maps,
        // or !! throws as soon as this destination is composed.
        val domain = Domain.fromValue(route.domain)!!
        TraderScreen(
            navigator = navigator,
            domain = domain,
            token = route.token
        )
    }
}

internal fun NavGraphBuilder.addMinerScreen(navigator: Navigator) {
    // Without parameters, koinViewModel still scopes the instance to this back stack entry, so it
    // is cleared when the entry is popped.
    composable<Routes.MinerScreen> {
        MinerScreen(
            navigator = navigator,
            minerViewModel = koinViewModel()
        )
    }
}

internal fun NavGraphBuilder.addMinerResultScreen(navigator: Navigator) {
    composable<Routes.MinerResultScreen> {
        MinerResultScreen(
            navigator = navigator,
            minerResultViewModel = koinViewModel()
        )
    }
}

internal fun NavGraphBuilder.addDealDetailScreen(navigator: Navigator) {
    composable<Routes.DealDetailScreen> {
        val route: Routes.DealDetailScreen = it.toRoute()

        // The same precondition as the trader route applies: an unmapped domain value throws here
        // instead of showing the screen.
        val domain = Domain.fromValue(route.domain)!!
        DealDetailScreen(
            navigator = navigator,
            token = route.token,
            domain = domain
        )
    }
}

internal fun NavGraphBuilder.addDealResultScreen(navigator: Navigator) {
    composable<Routes.DealResultScreen> {
        val route: Routes.DealResultScreen = it.toRoute()
        DealResultScreen(
            navigator = navigator,
            isWin = route.isWin
        )
    }
}

internal fun NavGraphBuilder.addDealClosedScreen(navigator: Navigator) {
    composable<Routes.DealClosedScreen> {
        val route: Routes.DealClosedScreen = it.toRoute()

        // An unmapped domain value throws here too, so any caller navigating to this route must
        // pass a known one.
        val domain = Domain.fromValue(route.domain)!!
        DealClosedScreen(
            navigator = navigator,
            token = route.token,
            domain = domain
        )
    }
}

// Route arguments reach the view model as Koin parameters.
internal fun NavGraphBuilder.addBattlefieldArcadeScreen(navigator: Navigator) {
    composable<Routes.BattlefieldArcadeRoute> {
        val route: Routes.BattlefieldArcadeRoute = it.toRoute()
        // The parameters lambda is only used when the view model is first created for this back
        // stack entry. Later recompositions get the same instance back.
        BattlefieldArcadeScreen(
            navigator = navigator,
            viewModel = koinViewModel { parametersOf(route.gameId) }
        )
    }
}

internal fun NavGraphBuilder.addBattlefieldArcadeLobbyScreen(navigator: Navigator) {
    composable<Routes.BattlefieldArcadeLobbyRoute> {
        val route: Routes.BattlefieldArcadeLobbyRoute = it.toRoute()
        BattlefieldArcadeLobbyScreen(
            navigator = navigator,
            viewModel = koinViewModel { parametersOf(route.arcadeId) }
        )
    }
}

internal fun NavGraphBuilder.addBattlefieldArcadeResultScreen(navigator: Navigator) {
    composable<Routes.BattlefieldArcadeResultRoute> {
        val route: Routes.BattlefieldArcadeResultRoute = it.toRoute()
        // gameId and outcome are passed by position, so their order must match the order in which
        // the view model's Koin definition reads its parameters.
        BattlefieldArcadeResultScreen(
            navigator = navigator,
            viewModel = koinViewModel { parametersOf(route.gameId, route.outcome) }
        )
    }
}

internal fun NavGraphBuilder.addMultiWalletScreen(navigator: Navigator) {
    composable<Routes.WalletScreen> {
        MultiWalletScreen(
            navigator = navigator,
            viewModel = koinViewModel()
        )
    }
}

internal fun NavGraphBuilder.addReferralScreen(navigator: Navigator) {
    composable<Routes.ReferralScreen> {
        ReferralScreen(navigator = navigator)
    }
}

internal fun NavGraphBuilder.addRecoverPasswordScreen(navigator: Navigator) {
    composable<Routes.RecoverPasswordScreen> {
        RecoverPasswordScreen(navigator = navigator)
    }
}

internal fun NavGraphBuilder.addReferrerRewardDialog(navigator: Navigator) {
    // This is registered with dialog, not composable, so it is drawn over the current destination,
    // which stays on the back stack underneath.
    dialog<Routes.ReferrerRewardDialog> {
        val route: Routes.ReferrerRewardDialog = it.toRoute()
        ReferrerRewardDialog(
            navigator = navigator,
            amount = route.amount,
            currency = route.currency
        )
    }
}

internal fun NavGraphBuilder.addRegistrationBonusDialog(navigator: Navigator) {
    dialog<Routes.RegistrationBonusDialog> {
        RegistrationBonusDialog(navigator = navigator)
    }
}
