package com.lannovia.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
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
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Every destination function has this same three-parameter shape so the nav graph can call each
 * one the same way. This screen needs only the navigator.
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
    // toRoute decodes the entry's arguments with the serializer of the given type. The type must
    // be the route class this destination was registered under.
    val route = backStackEntry.toRoute<Routes.BattlefieldResultRoute>()
    BattlefieldResultScreen(
        navigator = navigator,
        viewModel = koinViewModel<BattlefieldResultViewModel> {
            // Koin hands these over by position, so their order must match the order in which the
            // BattlefieldResultViewModel definition reads them. They are used only when the
            // ViewModel is first created for this back stack entry. Later recompositions reuse the
            // stored instance and ignore the values.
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
    val route = backStackEntry.toRoute<Routes.TutorialBattlefieldResultRoute>()
    TutorialBattlefieldResultScreen(
        navigator = navigator,
        viewModel = koinViewModel<TutorialBattlefieldResultViewModel> {
            // The same positional rule applies: this single value is the first parameter the
            // definition reads.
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
    val route = backStackEntry.toRoute<Routes.TutorialBattlefieldGameRoute>()
    TutorialBattlefieldGameScreen(
        navigator = navigator,
        viewModel = koinViewModel<TutorialBattlefieldGameViewModel> {
            // The ViewModel is created once per back stack entry, so it keeps this tradingId for
            // as long as the entry lives.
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
            // These five values are matched by position only. Reordering them here or in the
            // definition passes wrong data without any error wherever two neighbours share a type.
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
    // The flag is read straight from the route with no ViewModel in between, so it is decoded
    // again on each recomposition.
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
    FaqSectionsScreen(navigator = navigator)
}

@Composable
fun faqArticlesComposable(
    navigator: Navigator,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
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
            // tradingId reaches SettingsViewModel only at creation. Navigating to a new entry is
            // the only way to change it.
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
    FastTradingTutorialScreen(navigator = navigator)
}
