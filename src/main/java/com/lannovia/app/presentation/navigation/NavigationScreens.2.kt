package com.lannovia.app.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.toRoute
import app.cryptomania.com.presentation.clan_wars.field.not_enough.NotEnoughTokensDialog
import com.lannovia.app.domain.service.auction.AuctionId
import com.lannovia.app.presentation.screens.auction.sold.AuctionSoldScreen
import com.lannovia.app.presentation.screens.auction.sold.AuctionSoldViewModel
import com.lannovia.app.presentation.screens.auth.google.GoogleAuthScreen
import com.lannovia.app.presentation.screens.battlefield.entrance.BattlefieldEntranceScreen
import com.lannovia.app.presentation.screens.battlefield.fight.BattlefieldFightScreen
import com.lannovia.app.presentation.screens.battlefield.fight.BattlefieldFightViewModel
import com.lannovia.app.presentation.screens.battlefield.game.BattlefieldGameScreen
import com.lannovia.app.presentation.screens.battlefield.lobby.BattlefieldLobbyScreen
import com.lannovia.app.presentation.screens.battlefield.lobby.BattlefieldLobbyViewModel
import com.lannovia.app.presentation.screens.challanges.GeneralChallengesScreen
import com.lannovia.app.presentation.screens.challanges.GeneralChallengesViewModel
import com.lannovia.app.presentation.screens.dialogs.delete.DeleteAccountDialog
import com.lannovia.app.presentation.screens.dialogs.new_account.NewAccountDialog
import com.lannovia.app.presentation.screens.lobby.pro.ProTradingUnlockDialog
import com.lannovia.app.presentation.screens.lobby.pro.ProTradingUnlockViewModel
import com.lannovia.app.presentation.screens.not_enough_money.NotEnoughMoneyDialog
import com.lannovia.app.presentation.screens.not_enough_money.NotEnoughMoneyViewModel
import com.lannovia.app.presentation.screens.rating.RatingScreen
import com.lannovia.app.presentation.screens.rating.climb.RatingClimbDialog
import com.lannovia.app.presentation.screens.wallet.multi.exchange.ExchangeScreen
import com.lannovia.app.presentation.screens.wallet.multi.exchange.ExchangeViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Registers the app's screens and dialogs as navigation destinations.
 */
fun NavGraphBuilder.addComposableScreens(navigator: Navigator) {
    composable<Routes.RatingScreen> { backStackEntry ->
        backStackEntry.toRoute<Routes.RatingScreen>()
        RatingScreen(navigator)
    }

    // The route's data is decoded from the back stack entry and passed to the auth screen
    // unchanged.
    composable<Routes.RegistrationScreen> { backStackEntry ->
        GoogleAuthScreen(
            navigator,
            false,
            backStackEntry.toRoute<Routes.RegistrationScreen>().data,
        )
    }

    // Dialog destinations render over the previous destination, which stays on the back stack
    // beneath them.
    dialog<Routes.DeleteAccountDialog> {
        DeleteAccountDialog(navigator)
    }

    dialog<Routes.NewAccountDialog> {
        NewAccountDialog(navigator = navigator)
    }

    composable<Routes.BattlefieldGameRoute> {
        BattlefieldGameScreen(navigator)
    }

    dialog<Routes.NotEnoughTokensRoute> { backStackEntry ->
        val tokenType = backStackEntry.toRoute<Routes.NotEnoughTokensRoute>().tokenType
        // Both an error and a dismissal just pop this dialog, returning to the destination
        // underneath.
        NotEnoughTokensDialog(
            tokenType = tokenType,
            onError = { navigator.goBack() },
            onDismiss = { navigator.goBack() },
        )
    }

    dialog<Routes.NotEnoughMoneyDialog> {
        NotEnoughMoneyDialog(navigator, koinViewModel<NotEnoughMoneyViewModel>())
    }

    composable<Routes.BattlefieldEntranceRoute> {
        // This screen does not decode its route from the back stack entry; it receives the value
        // built by entranceRoute().
        BattlefieldEntranceScreen(
            navigator = navigator,
            route = Routes.BattlefieldEntranceRoute.entranceRoute(),
        )
    }

    composable<Routes.BattlefieldLobbyRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<Routes.BattlefieldLobbyRoute>()
        // The lobby id applies only when the ViewModel is first created for this back stack entry.
        BattlefieldLobbyScreen(
            navigator,
            koinViewModel<BattlefieldLobbyViewModel>(parameters = { parametersOf(route.id) }),
        )
    }

    composable<Routes.BattlefieldFightRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<Routes.BattlefieldFightRoute>()
        // Koin hands these values to the ViewModel definition by position, so the order id,
        // fightId, side must match the order its definition reads them. Only the first creation
        // for this back stack entry uses them; later recompositions reuse that ViewModel.
        BattlefieldFightScreen(
            koinViewModel<BattlefieldFightViewModel>(
                parameters = { parametersOf(route.id, route.fightId, route.side) },
            ),
            navigator,
        )
    }

    composable<Routes.AuctionReward> { backStackEntry ->
        val reward = backStackEntry.toRoute<Routes.AuctionReward>()
        // The route id is wrapped in AuctionId before it reaches Koin, so the definition receives
        // the typed id rather than the bare value stored in the route.
        AuctionSoldScreen(
            navigator,
            koinViewModel<AuctionSoldViewModel>(parameters = { parametersOf(AuctionId(reward.id)) }),
        )
    }

    composable<Routes.BalanceExchanger> { backStackEntry ->
        val exchanger = backStackEntry.toRoute<Routes.BalanceExchanger>()
        ExchangeScreen(
            navigator,
            koinViewModel<ExchangeViewModel>(parameters = { parametersOf(exchanger.amount) }),
        )
    }

    dialog<Routes.RatingClimbDialog> {
        RatingClimbDialog(navigator)
    }

    dialog<Routes.ProTradingUnlockDialog> {
        ProTradingUnlockDialog(navigator, koinViewModel<ProTradingUnlockViewModel>())
    }

    composable<Routes.GeneralChallengesScreen> {
        GeneralChallengesScreen(navigator, koinViewModel<GeneralChallengesViewModel>())
    }
}
