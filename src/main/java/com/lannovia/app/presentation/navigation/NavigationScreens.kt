/*
 * Maps typed navigation routes to the screens and dialogs that show them. Each destination turns
 * its NavBackStackEntry back into a route object with toRoute. It then passes the route's fields
 * either straight to the screen or, through the parameters lambda of koinViewModel, to a view
 * model that Koin builds with those values in the order given. Some functions register
 * destinations on a NavGraphBuilder with composable or dialog; the rest are composables meant to
 * be called from a destination's content lambda. One Navigator instance is handed to every
 * destination, and the route must be decoded before the view model is requested, because the
 * parameters lambda captures it.
 */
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
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.cryptomania.com.presentation.clan_wars.field.not_enough.NotEnoughTokensDialog
import com.lannovia.app.presentation.screens.auction.sold.AuctionSoldScreen
import com.lannovia.app.presentation.screens.auction.sold.AuctionSoldViewModel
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
import com.lannovia.app.presentation.screens.achievements.AchievementsScreen
import com.lannovia.app.presentation.screens.battle.BattleScreen
import com.lannovia.app.presentation.screens.battlefield.fight.result.FightResultScreen
import com.lannovia.app.presentation.screens.battlefield.fight.result.FightResultViewModel
import com.lannovia.app.presentation.screens.battlefield.result.BattlefieldResultScreen
import com.lannovia.app.presentation.screens.battlefield.result.BattlefieldResultViewModel
import com.lannovia.app.presentation.screens.battlefield.tutorial.game.TutorialBattlefieldGameScreen
import com.lannovia.app.presentation.screens.battlefield.tutorial.game.TutorialBattlefieldGameViewModel
import com.lannovia.app.presentation.screens.battlefield.tutorial.result.TutorialBattlefieldResultScreen
import com.lannovia.app.presentation.screens.battlefield.tutorial.result.TutorialBattlefieldResultViewModel
import com.lannovia.app.presentation.screens.faq.article.FaqArticleScreen
import com.lannovia.app.presentation.screens.faq.articles.FaqArticlesScreen
import com.lannovia.app.presentation.screens.faq.sections.FaqSectionsScreen
import com.lannovia.app.presentation.screens.fast.trading.FastTradingScreen
import com.lannovia.app.presentation.screens.fast.tutorial.FastTradingTutorialScreen
import com.lannovia.app.presentation.screens.host_trading.HostTradingScreen
import com.lannovia.app.presentation.screens.language.LanguageScreen
import com.lannovia.app.presentation.screens.lobby.LobbyScreen
import com.lannovia.app.presentation.screens.settings.SettingsScreen
import com.lannovia.app.presentation.screens.settings.SettingsViewModel
import com.lannovia.app.presentation.screens.terms_and_privacy.TermsAndPrivacyScreen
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
import org.koin.core.parameter.ParametersHolder

// Composable destinations for dialogs and screens, which read their route arguments
// and build their view models.

@Composable
fun showLogoutDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    // No route arguments are decoded for this dialog; LogoutDialog works from the navigator alone.
    LogoutDialog(navigator)
}

/**
 * Declared as an extension on AnimatedContentScope, so it can only be called where such a scope is
 * the receiver, like the content lambda of a composable destination. The dialog functions here
 * have no such receiver because dialog destinations do not provide one. The LoginScreen route's
 * email and token are passed to GoogleAuthScreen in that order.
 */
@Composable
fun AnimatedContentScope.showLoginScreen(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.LoginScreen>()
    GoogleAuthScreen(navigator, route.email, route.token)
}

@Composable
fun showErrorDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    // toRoute rebuilds Routes.ErrorDialog from the entry's stored arguments, and title and message
    // go to ErrorDialog positionally in that order.
    val route = backStackEntry.toRoute<Routes.ErrorDialog>()
    ErrorDialog(navigator, route.title, route.message)
}

@Composable
fun showCurrenciesDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.CurrenciesDialog>()
    // The currency and amount fields of the route are forwarded unchanged, currency first.
    CurrenciesDialog(navigator, route.currency, route.amount)
}

@Composable
fun showPremiumRequiredDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.PremiumRequiredDialog>()
    // Only the feature field is read from the route and handed to the dialog.
    PremiumRequiredDialog(navigator, route.feature)
}

@Composable
fun showPremiumOfferDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    // PremiumViewModel is resolved with no parameters. Because koinViewModel stores it in the
    // current back stack entry's ViewModelStore, it is created on first composition and the same
    // instance is returned on later recompositions.
    PremiumOfferDialog(navigator, koinViewModel<PremiumViewModel>())
}

@Composable
fun showDealsLimitDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.DealsLimitDialog>()
    // The premium flag, the limit and the current deal count are passed in that order, matching
    // DealsLimitDialog's positional parameters.
    DealsLimitDialog(navigator, route.isPremium, route.dealsLimit, route.dealsCount)
}

@Composable
fun showMergeTournamentProfitDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.MergeTournamentProfitDialog>()
    // tournamentId and profit come straight from the route in that order.
    MergeTournamentProfitDialog(navigator, route.tournamentId, route.profit)
}

@Composable
fun showWonTournamentDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.WonTournamentDialog>()
    // Domain.fromId returns a nullable Domain, and !! turns an id with no match into a
    // NullPointerException during composition. Whoever navigates here must therefore put an id
    // that Domain recognises into the route. Place and prize pass through unchanged.
    WonTournamentDialog(navigator, Domain.fromId(route.domainId)!!, route.place, route.prize)
}

@Composable
fun showBattleResultDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.BattleResultDialog>()
    // Only the battle id is read; the dialog receives it as the route holds it.
    BattleResultDialog(navigator, route.battleId)
}

@Composable
fun showConfirmTournamentResetDialog(navigator: Navigator, backStackEntry: NavBackStackEntry) {
    val route = backStackEntry.toRoute<Routes.ConfirmTournamentResetDialog>()
    // Same lookup as the won-tournament dialog, but checkNotNull reports a missing match as an
    // IllegalStateException instead of a NullPointerException.
    ConfirmTournamentResetDialog(navigator, checkNotNull(Domain.fromId(route.domainId)))
}

@Composable
fun AnimatedContentScope.showRatingTutorialScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    // The rating tutorial view model is resolved without parameters and is kept in the entry's
    // ViewModelStore across recompositions.
    RatingTutorialScreen(navigator, koinViewModel<RatingTutorialViewModel>())
}

@Composable
fun AnimatedContentScope.showAuctionListScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    // The auction list needs no route arguments, so its view model is requested without
    // parameters.
    AuctionListScreen(navigator, koinViewModel<AuctionListViewModel>())
}

@Composable
fun AnimatedContentScope.showAuctionLotScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    val route = backStackEntry.toRoute<Routes.AuctionLot>()
    // The route's raw id is wrapped in AuctionId before it goes to Koin, so the view model's
    // definition receives an AuctionId and not the route's raw id value.
    AuctionLotScreen(navigator, koinViewModel<AuctionLotViewModel> {
        parametersOf(AuctionId(route.id))
    })
}

/**
 * Builds the Koin parameters for the reward view model. ParametersHolder keeps the values in the
 * order given: auctionId, profit, currency, achievementsCount. A definition that reads them by
 * index gets them at positions 0 to 3, and reordering the arguments here shifts every index.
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
    // The parameters lambda runs only when Koin first creates the view model for this entry. After
    // that, recompositions get the stored instance and the lambda is not called again.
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
        // win builds the parameter holder from the auction id alone.
        win(route)
    })
}

@Composable
fun AnimatedContentScope.showLocalRatingScreen(
    navigator: Navigator,
    backStackEntry: NavBackStackEntry
) {
    // The local rating view model takes no parameters from the route.
    LocalRatingScreen(navigator, koinViewModel<LocalRatingViewModel>())
}

/**
 * Single-parameter holder for AuctionWinViewModel. Unlike the lot and sold screens, the id is
 * passed as the route holds it, without an AuctionId wrapper.
 */
private fun win(route: Routes.WinAuction) = parametersOf(route.auctionId)

/**
 * Registers the app's screens and dialogs as navigation destinations.
 */
fun NavGraphBuilder.addComposableScreens(navigator: Navigator) {
    // Each composable<T> or dialog<T> call registers a destination keyed by the route class T, and
    // its lambda receives the NavBackStackEntry that toRoute turns back into a T. RatingScreen is
    // given only the navigator.
    composable<Routes.RatingScreen> { backStackEntry ->
        backStackEntry.toRoute<Routes.RatingScreen>()
        RatingScreen(navigator)
    }

    // Uses the same GoogleAuthScreen as showLoginScreen, but here with a literal false and the
    // RegistrationScreen route's data in place of email and token.
    composable<Routes.RegistrationScreen> { backStackEntry ->
        GoogleAuthScreen(
            navigator,
            false,
            backStackEntry.toRoute<Routes.RegistrationScreen>().data,
        )
    }

    // Dialog destinations draw their content in a dialog window above the previous destination,
    // which stays on the back stack beneath it. This one and the next need only the navigator.
    dialog<Routes.DeleteAccountDialog> {
        DeleteAccountDialog(navigator)
    }

    dialog<Routes.NewAccountDialog> {
        NewAccountDialog(navigator = navigator)
    }

    // The battlefield game screen reads nothing from its route.
    composable<Routes.BattlefieldGameRoute> {
        BattlefieldGameScreen(navigator)
    }

    // Only tokenType is read from the route. Both callbacks call navigator.goBack(), so an error
    // and a dismissal leave the dialog the same way.
    dialog<Routes.NotEnoughTokensRoute> { backStackEntry ->
        val tokenType = backStackEntry.toRoute<Routes.NotEnoughTokensRoute>().tokenType
        NotEnoughTokensDialog(
            tokenType = tokenType,
            onError = { navigator.goBack() },
            onDismiss = { navigator.goBack() },
        )
    }

    dialog<Routes.NotEnoughMoneyDialog> {
        // The not-enough-money view model is resolved with no parameters.
        NotEnoughMoneyDialog(navigator, koinViewModel<NotEnoughMoneyViewModel>())
    }

    composable<Routes.BattlefieldEntranceRoute> {
        // The screen gets its route object from Routes.BattlefieldEntranceRoute.entranceRoute()
        // rather than from the back stack entry. Arguments stored on the entry are therefore not
        // what the screen receives.
        BattlefieldEntranceScreen(
            navigator = navigator,
            route = Routes.BattlefieldEntranceRoute.entranceRoute(),
        )
    }

    composable<Routes.BattlefieldLobbyRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<Routes.BattlefieldLobbyRoute>()
        // The lobby id is the view model's only Koin parameter. Here the parameters lambda is
        // passed by name, which is the same argument the trailing-lambda form fills elsewhere in
        // this file.
        BattlefieldLobbyScreen(
            navigator,
            koinViewModel<BattlefieldLobbyViewModel>(parameters = { parametersOf(route.id) }),
        )
    }

    composable<Routes.BattlefieldFightRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<Routes.BattlefieldFightRoute>()
        // Parameters are given in the order id, fightId, side. Unlike most screens here,
        // BattlefieldFightScreen takes the view model first and the navigator second.
        BattlefieldFightScreen(
            koinViewModel<BattlefieldFightViewModel>(
                parameters = { parametersOf(route.id, route.fightId, route.side) },
            ),
            navigator,
        )
    }

    composable<Routes.AuctionSold> { backStackEntry ->
        val sold = backStackEntry.toRoute<Routes.AuctionSold>()
        // As in showAuctionLotScreen, the sold auction's id is wrapped in AuctionId before it
        // reaches Koin.
        AuctionSoldScreen(
            navigator,
            koinViewModel<AuctionSoldViewModel>(parameters = { parametersOf(AuctionId(sold.id)) }),
        )
    }

    composable<Routes.BalanceExchanger> { backStackEntry ->
        val exchanger = backStackEntry.toRoute<Routes.BalanceExchanger>()
        // The amount from the BalanceExchanger route is the exchange view model's only parameter.
        ExchangeScreen(
            navigator,
            koinViewModel<ExchangeViewModel>(parameters = { parametersOf(exchanger.amount) }),
        )
    }

    dialog<Routes.RatingClimbDialog> {
        // RatingClimbDialog takes only the navigator and reads no route fields.
        RatingClimbDialog(navigator)
    }

    dialog<Routes.ProTradingUnlockDialog> {
        // ProTradingUnlockViewModel is resolved without parameters and lives as long as this
        // dialog's back stack entry.
        ProTradingUnlockDialog(navigator, koinViewModel<ProTradingUnlockViewModel>())
    }

    composable<Routes.GeneralChallengesScreen> {
        // The challenges screen's view model is resolved without route parameters.
        GeneralChallengesScreen(navigator, koinViewModel<GeneralChallengesViewModel>())
    }
}

/**
 * From here on, destination functions take the navigator, the animated scope and the entry as
 * ordinary parameters instead of an AnimatedContentScope receiver. BattleScreen is given only the
 * navigator.
 */
@Composable
fun battleComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    BattleScreen(
        navigator = navigator
    )
}

@Composable
fun fastTradingComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // FastTradingScreen receives only the navigator, passed by name.
    FastTradingScreen(
        navigator = navigator
    )
}

@Composable
fun achievementsComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // AchievementsScreen receives only the navigator, passed by name.
    AchievementsScreen(
        navigator = navigator
    )
}

@Composable
fun battlefieldResultComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The two route flags reach the view model in the order isEnteredTheBattlefield, then isWin,
    // so an index-based definition reads them at positions 0 and 1.
    val route = backStackEntry.toRoute<Routes.BattlefieldResultRoute>()
    BattlefieldResultScreen(
        navigator = navigator,
        viewModel = koinViewModel<BattlefieldResultViewModel> {
            parametersOf(
                route.isEnteredTheBattlefield,
                route.isWin
            )
        }
    )
}

@Composable
fun tutorialBattlefieldResultComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The tutorial result view model gets a single parameter, the route's isWin.
    val route = backStackEntry.toRoute<Routes.TutorialBattlefieldResultRoute>()
    TutorialBattlefieldResultScreen(
        navigator = navigator,
        viewModel = koinViewModel<TutorialBattlefieldResultViewModel> {
            parametersOf(
                route.isWin
            )
        }
    )
}

@Composable
fun tutorialBattlefieldGameComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The route's tradingId is the tutorial game view model's only parameter.
    val route = backStackEntry.toRoute<Routes.TutorialBattlefieldGameRoute>()
    TutorialBattlefieldGameScreen(
        navigator = navigator,
        viewModel = koinViewModel<TutorialBattlefieldGameViewModel> {
            parametersOf(
                route.tradingId
            )
        }
    )
}

@Composable
fun fightResultComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val route = backStackEntry.toRoute<Routes.FightResultRoute>()
    FightResultScreen(
        navigator = navigator,
        viewModel = koinViewModel<FightResultViewModel> {
            // Five values are passed, in the order isWin, result, budget, initialBalance,
            // tradingId. An index-based definition reads them at positions 0 to 4, so this order
            // must match it.
            parametersOf(
                route.isWin,
                route.result,
                route.budget,
                route.initialBalance,
                route.tradingId
            )
        }
    )
}

@Composable
fun languageComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    LanguageScreen(
        navigator = navigator,
        isFromSettings = backStackEntry.toRoute<Routes.LanguageScreen>().isFromSettings
    )
}

@Composable
fun lobbyComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // tradingId goes straight to LobbyScreen; no view model is built in this function.
    val route = backStackEntry.toRoute<Routes.LobbyScreen>()
    LobbyScreen(
        navigator = navigator,
        tradingId = route.tradingId
    )
}

@Composable
fun hostTradingComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val route = backStackEntry.toRoute<Routes.HostTradingScreen>()
    // The route's isForTest flag is handed to the screen unchanged.
    HostTradingScreen(
        navigator = navigator,
        isForTest = route.isForTest
    )
}

@Composable
fun faqSectionsComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The FAQ sections screen needs only the navigator.
    FaqSectionsScreen(navigator = navigator)
}

@Composable
fun faqArticlesComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The section's id and title both come from the route, so the articles screen can show the
    // title without looking the section up.
    val route = backStackEntry.toRoute<Routes.FaqArticlesScreen>()
    FaqArticlesScreen(
        navigator = navigator,
        sectionId = route.sectionId,
        sectionTitle = route.sectionTitle
    )
}

@Composable
fun faqArticleComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The article screen receives both the article id and the id of the section it belongs to.
    val route = backStackEntry.toRoute<Routes.FaqArticleScreen>()
    FaqArticleScreen(
        navigator = navigator,
        articleId = route.articleId,
        sectionId = route.sectionId
    )
}

@Composable
fun termsAndPrivacyComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    TermsAndPrivacyScreen(
        navigator = navigator,
        isTerms = backStackEntry.toRoute<Routes.TermsAndPrivacyScreen>().isTerms
    )
}

@Composable
fun settingsComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val route = backStackEntry.toRoute<Routes.SettingsScreen>()
    SettingsScreen(
        navigator = navigator,
        viewModel = koinViewModel<SettingsViewModel> {
            // The SettingsScreen route's tradingId is the settings view model's single Koin
            // parameter.
            parametersOf(
                route.tradingId
            )
        }
    )
}

@Composable
fun fastTradingTutorialComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The fast trading tutorial receives only the navigator.
    FastTradingTutorialScreen(navigator = navigator)
}

internal fun NavGraphBuilder.addTournamentsScreen(navigator: Navigator) {
    composable<Routes.TournamentScreen> {
        // Here it is the NavBackStackEntry, and the explicit Routes.TournamentScreen type on route
        // lets toRoute infer its type argument.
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
        // PremiumScreen is registered with no route fields read.
        PremiumScreen(navigator = navigator)
    }
}

internal fun NavGraphBuilder.addTraderScreen(navigator: Navigator) {
    composable<Routes.TraderScreen> {
        val route: Routes.TraderScreen = it.toRoute()

        // Domain.fromValue looks up the route's domain value, and !! throws a NullPointerException
        // for a value with no match. Navigation to this screen must therefore carry a value Domain
        // recognises.
        val domain = Domain.fromValue(route.domain)!!
        TraderScreen(
            navigator = navigator,
            domain = domain,
            token = route.token
        )
    }
}

internal fun NavGraphBuilder.addMinerScreen(navigator: Navigator) {
    composable<Routes.MinerScreen> {
        // koinViewModel's type argument is inferred from MinerScreen's minerViewModel parameter,
        // and no Koin parameters are passed.
        MinerScreen(
            navigator = navigator,
            minerViewModel = koinViewModel()
        )
    }
}

internal fun NavGraphBuilder.addMinerResultScreen(navigator: Navigator) {
    composable<Routes.MinerResultScreen> {
        // As with the miner screen, the view model type is inferred from the minerResultViewModel
        // parameter.
        MinerResultScreen(
            navigator = navigator,
            minerResultViewModel = koinViewModel()
        )
    }
}

internal fun NavGraphBuilder.addDealDetailScreen(navigator: Navigator) {
    composable<Routes.DealDetailScreen> {
        val route: Routes.DealDetailScreen = it.toRoute()

        // The same fromValue lookup and !! rule as the trader screen apply to the deal detail
        // route's domain.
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
        // Only isWin is read from the DealResultScreen route.
        DealResultScreen(
            navigator = navigator,
            isWin = route.isWin
        )
    }
}

internal fun NavGraphBuilder.addDealClosedScreen(navigator: Navigator) {
    composable<Routes.DealClosedScreen> {
        val route: Routes.DealClosedScreen = it.toRoute()

        // The deal closed route's domain goes through the same fromValue lookup, and !! throws if
        // nothing matches.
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
    // The view model type is inferred from BattlefieldArcadeScreen's viewModel parameter, and
    // gameId is its only parameter.
    composable<Routes.BattlefieldArcadeRoute> {
        val route: Routes.BattlefieldArcadeRoute = it.toRoute()
        BattlefieldArcadeScreen(
            navigator = navigator,
            viewModel = koinViewModel { parametersOf(route.gameId) }
        )
    }
}

internal fun NavGraphBuilder.addBattlefieldArcadeLobbyScreen(navigator: Navigator) {
    composable<Routes.BattlefieldArcadeLobbyRoute> {
        val route: Routes.BattlefieldArcadeLobbyRoute = it.toRoute()
        // The lobby's arcadeId is the single parameter handed to Koin.
        BattlefieldArcadeLobbyScreen(
            navigator = navigator,
            viewModel = koinViewModel { parametersOf(route.arcadeId) }
        )
    }
}

internal fun NavGraphBuilder.addBattlefieldArcadeResultScreen(navigator: Navigator) {
    composable<Routes.BattlefieldArcadeResultRoute> {
        val route: Routes.BattlefieldArcadeResultRoute = it.toRoute()
        // gameId and outcome are passed in that order, so an index-based definition reads the game
        // id at position 0 and the outcome at position 1.
        BattlefieldArcadeResultScreen(
            navigator = navigator,
            viewModel = koinViewModel { parametersOf(route.gameId, route.outcome) }
        )
    }
}

internal fun NavGraphBuilder.addMultiWalletScreen(navigator: Navigator) {
    composable<Routes.WalletScreen> {
        // The multi-wallet view model is resolved by the inferred type with no parameters.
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
    dialog<Routes.ReferrerRewardDialog> {
        // amount and currency are taken from the route and passed by name, so their order here
        // does not have to match the dialog's signature.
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
        // The registration bonus dialog reads nothing from its route.
        RegistrationBonusDialog(navigator = navigator)
    }
}

// Destination composables registered with the navigation graph, and the parameter holders
// that pass route arguments to their view models.
@Composable
fun SlotsMachineDestination(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The declared type picks LuckySpinViewModel for the slots machine screen, and it is resolved
    // with no parameters.
    val viewModel: LuckySpinViewModel = koinViewModel()

    SlotsMachineScreen(navigator, viewModel)
}

@Composable
fun AdsOffVideoDialogDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    // AdsOffVideoDialog is built from the navigator alone.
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
    // The route's value field becomes a Domain through fromValue, and !! throws for an unknown
    // value. amount is passed as the Int the route holds.
    val route: Routes.VideoBonusDialog = entry.toRoute()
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
    // updateType and latestVersion are read from the route and passed to UpdateAppDialog
    // positionally in that order.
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
    // PlinkoViewModel is resolved by the declared type with no parameters.
    val viewModel: PlinkoViewModel = koinViewModel()

    PlinkoScreen(navigator, viewModel)
}

/**
 * Wraps the route's value as the sole Koin parameter for ActivePremiumViewModel, keeping the
 * destination's parameters lambda to a single call.
 */
fun activePremiumParameters(screen: Routes.ActivePremiumScreen): ParametersHolder =
    parametersOf(screen.value)

@Composable
fun ActivePremiumDestination(
    navigator: Navigator,
    entry: NavBackStackEntry
) {
    val screen: Routes.ActivePremiumScreen = entry.toRoute()
    // The lambda runs only when Koin creates the view model for this entry. If one already exists
    // in the entry's store, that instance is returned and the lambda is skipped.
    val viewModel: ActivePremiumViewModel = koinViewModel<ActivePremiumViewModel> {
        activePremiumParameters(
            screen
        )
    }

    ActivePremiumScreen(navigator, viewModel)
}

/**
 * Builds a one-value parameter holder from the BattlefieldLevels route's value field.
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
    // Same pattern as ActivePremiumDestination: decode the route first, then let the parameters
    // lambda capture it.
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
    // Unlike VideoBonusDialogDestination, no fromValue lookup is done here; the route's domain
    // field and index go to the dialog as they are.
    val domain = route.domain
    val index = route.index

    AchievementDialog(navigator, domain, index)
}

/**
 * Only the route's profit is passed to BattlefieldLevelResultViewModel, as its single parameter.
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
    // The result route is decoded before the view model request so the parameters lambda can
    // capture its profit.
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
    // MaintenanceScreen receives only the navigator.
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
    // The reward stored on the AdWaitDialog route is the only argument the dialog gets besides the
    // navigator.
    val route: Routes.AdWaitDialog = entry.toRoute()
    val reward = route.reward
    AdWaitDialog(navigator, reward)
}
