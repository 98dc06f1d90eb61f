/*
 * Opens a deal through the price feed using the trade form's current values and the chart's
 * currency pair, then reacts to the result. On success it reports an analytics event flagged by
 * tournament type, navigates away, and asks for notification permission when a target is set. On
 * failure it clears the form's create-loading flag (StateUpdater kind 1) and picks one of three
 * error reactions.
 */
package app.tournament5

import app.navigation.CombinedFactory as ScreenAction
import app.analytics.AnalyticsEvent2
import app.analytics.LocalizationKey
import app.navigation.DomainScreenFactory
import app.model3.Direction
import app.model3.DealType
import app.model3.Domain
import app.model3.GlobalTournament
import app.model3.ValidationError
import app.model3.WeekTournament
import app.notification.AppUtils
import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import timber.log.Timber
import app.screens.NavigationRequest

suspend fun openDeal(viewModel: TournamentTradingViewModel, domain: Domain, amount: Long) {
    runCatching {
        // Direction UP maps to BUY and any other direction to SELL, and a null multiplier is sent
        // as 0. A null currency pair throws inside runCatching, so it ends in the failure branch
        // below.
        viewModel.priceFeed.openDeal(
            domain,
            viewModel.chartState.value.currencyPair!!,
            if (viewModel.tradeFormState.value.openDealType == Direction.UP) DealType.BUY else DealType.SELL,
            amount,
            viewModel.tradeFormState.value.multiplier ?: 0,
            viewModel.tradeFormState.value.takeProfit,
            viewModel.tradeFormState.value.stopLoss
        )
    }.onSuccess {
        // The event's flag follows the domain argument: GlobalTournament sets global,
        // WeekTournament sets weekly, and any other domain sets daily.
        if (domain is GlobalTournament) {
            viewModel.appAnalytics.report(
                AnalyticsEvent2(
                    global = true
                )
            )
        } else if (domain is WeekTournament) {
            viewModel.appAnalytics.report(
                AnalyticsEvent2(
                    weekly = true
                )
            )
        } else {
            viewModel.appAnalytics.report(
                AnalyticsEvent2(
                    daily = true
                )
            )
        }
        // Navigation reads the chart state's domain instead: a global one returns to the Home
        // screen key, and any other opens Tournament with that domain.
        if (viewModel.chartState.value.domain is GlobalTournament) {
            viewModel.tournamentRepository.navigateTo(
                NavigationRequest(
                    creator = ScreenAction(24),
                    screenKey = "Home"
                )
            )
        } else {
            viewModel.tournamentRepository.navigateTo(
                NavigationRequest(
                    screenKey = "Tournament",
                    creator = DomainScreenFactory(0, viewModel.chartState.value.domain)
                )
            )
        }
        // Deals with take profit or stop loss rely on notifications
        if (viewModel.tradeFormState.value.takeProfit > 0 || viewModel.tradeFormState.value.stopLoss > 0) {
            viewModel.uiEvents.send(RequestNotificationPermission.INSTANCE)
        }
    }.onFailure { error ->
        AppUtils.update(viewModel.tradeFormState, StateUpdater.UPDATER_1)
        // The checks run in order, so an error whose message contains INVALID_ARGUMENT emits true
        // to tradingService even if it is also a DomainError wrapping a ValidationError.
        if (error.message?.contains("INVALID_ARGUMENT") == true) {
            viewModel.tradingService.emit(true)
        } else if (error is DomainError && error.error is ValidationError) {
            viewModel.uiEvents.send(
                ShowToast(
                    ((error as DomainError).error as ValidationError).messageResource
                )
            )
        } else {
            // Any other failure is logged and shown with the generic open-deal error key.
            Timber.e(error)
            viewModel.uiEvents.send(
                ShowToast(
                    LocalizationKey.simulator_open_deal_error
                )
            )
        }
    }
}
