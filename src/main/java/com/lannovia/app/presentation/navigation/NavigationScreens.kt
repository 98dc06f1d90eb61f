package com.lannovia.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.service.auction.AuctionId
import com.lannovia.app.presentation.screens.auction.list.AuctionListScreen
import com.lannovia.app.presentation.screens.auction.list.AuctionListViewModel
import com.lannovia.app.presentation.screens.auction.lot.AuctionLotScreen
import com.lannovia.app.presentation.screens.auction.lot.AuctionLotViewModel
import com.lannovia.app.presentation.screens.auction.reward.AuctionRewardScreen
import com.lannovia.app.presentation.screens.auction.reward.AuctionRewardViewModel
import com.lannovia.app.presentation.screens.auction.win.AuctionWinScreen
import com.lannovia.app.presentation.screens.auction.win.AuctionWinViewModel
import com.lannovia.app.presentation.screens.auth.google.GoogleAuthScreen
import com.lannovia.app.presentation.screens.battle.result.BattleResultDialog
import com.lannovia.app.presentation.screens.dialogs.currencies.CurrenciesDialog
import com.lannovia.app.presentation.screens.dialogs.error.ErrorDialog
import com.lannovia.app.presentation.screens.dialogs.logout.LogoutDialog
import com.lannovia.app.presentation.screens.premium.PremiumViewModel
import com.lannovia.app.presentation.screens.premium.offer.PremiumOfferDialog
import com.lannovia.app.presentation.screens.premium.required.PremiumRequiredDialog
import com.lannovia.app.presentation.screens.rating.local.LocalRatingScreen
import com.lannovia.app.presentation.screens.rating.local.LocalRatingViewModel
import com.lannovia.app.presentation.screens.rating.tutorial.RatingTutorialScreen
import com.lannovia.app.presentation.screens.rating.tutorial.RatingTutorialViewModel
import com.lannovia.app.presentation.screens.tournaments.merge.MergeTournamentProfitDialog
import com.lannovia.app.presentation.screens.tournaments.reset.ConfirmTournamentResetDialog
import com.lannovia.app.presentation.screens.tournaments.won.WonTournamentDialog
import com.lannovia.app.presentation.screens.trading.limit.DealsLimitDialog
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

// Composable destinations for dialogs and screens, which read their route arguments
// and build their view models.

@Composable
fun showLogoutDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    LogoutDialog(navigator)
}

@Composable
fun AnimatedContentScope.showLoginScreen(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    // toRoute decodes the typed route from this entry's saved arguments. The email and token then
    // reach GoogleAuthScreen unchanged.
    val route = backStackEntry.toRoute<Routes.LoginScreen>()
    GoogleAuthScreen(navigator, route.email, route.token)
}

@Composable
fun showErrorDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.ErrorDialog>()
    ErrorDialog(navigator, route.title, route.message)
}

@Composable
fun showCurrenciesDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.CurrenciesDialog>()
    CurrenciesDialog(navigator, route.currency, route.amount)
}

@Composable
fun showPremiumRequiredDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.PremiumRequiredDialog>()
    PremiumRequiredDialog(navigator, route.feature)
}

@Composable
fun showPremiumOfferDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    // This dialog takes no route arguments. Its PremiumViewModel is tied to the dialog's back
    // stack entry.
    PremiumOfferDialog(navigator, koinViewModel<PremiumViewModel>())
}

@Composable
fun showDealsLimitDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.DealsLimitDialog>()
    // The premium flag, the limit and the current count are passed as separate values, and the
    // dialog gets them unchanged.
    DealsLimitDialog(navigator, route.isPremium, route.dealsLimit, route.dealsCount)
}

@Composable
fun showMergeTournamentProfitDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.MergeTournamentProfitDialog>()
    MergeTournamentProfitDialog(navigator, route.tournamentId, route.profit)
}

@Composable
fun showWonTournamentDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.WonTournamentDialog>()
    // Domain.fromId returning null for an unknown domainId makes !! throw a NullPointerException
    // while composing this dialog.
    WonTournamentDialog(navigator, Domain.fromId(route.domainId)!!, route.place, route.prize)
}

@Composable
fun showBattleResultDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.BattleResultDialog>()
    BattleResultDialog(navigator, route.battleId)
}

@Composable
fun showConfirmTournamentResetDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.ConfirmTournamentResetDialog>()
    // checkNotNull throws IllegalStateException here if domainId maps to no Domain.
    ConfirmTournamentResetDialog(navigator, checkNotNull(Domain.fromId(route.domainId)))
}

@Composable
fun AnimatedContentScope.showRatingTutorialScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    RatingTutorialScreen(navigator, koinViewModel<RatingTutorialViewModel>())
}

@Composable
fun AnimatedContentScope.showAuctionListScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    AuctionListScreen(navigator, koinViewModel<AuctionListViewModel>())
}

@Composable
fun AnimatedContentScope.showAuctionLotScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    val route = backStackEntry.toRoute<Routes.AuctionLot>()
    // The parameters lambda only runs when this entry has no AuctionLotViewModel yet. Later
    // recompositions get the existing instance, so a changed route id would not reach it.
    AuctionLotScreen(navigator, koinViewModel<AuctionLotViewModel> {
        // The raw route id is wrapped in AuctionId before it goes to the view model.
        parametersOf(AuctionId(route.id))
    })
}

/**
 * Koin receives these four values in this order, and AuctionRewardViewModel's definition reads
 * them from this list. Reordering or dropping one changes what the view model receives.
 */
private fun auctionRewardParameters(route: Routes.AuctionReward) = parametersOf(
    route.auctionId,
    route.profit,
    route.currency,
    route.achievementsCount
)

@Composable
fun AnimatedContentScope.showAuctionRewardScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    val route = backStackEntry.toRoute<Routes.AuctionReward>()
    // The view model is scoped to this back stack entry, so the route arguments are read once,
    // when it is created.
    AuctionRewardScreen(navigator, koinViewModel<AuctionRewardViewModel> {
        auctionRewardParameters(route)
    })
}

@Composable
fun AnimatedContentScope.showAuctionWinScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    val route = backStackEntry.toRoute<Routes.WinAuction>()
    AuctionWinScreen(navigator, koinViewModel<AuctionWinViewModel> {
        win(route)
    })
}

@Composable
fun AnimatedContentScope.showLocalRatingScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    LocalRatingScreen(navigator, koinViewModel<LocalRatingViewModel>())
}

/**
 * Only auctionId from the WinAuction route is passed to AuctionWinViewModel.
 */
private fun win(route: Routes.WinAuction) = parametersOf(route.auctionId)
