/*
 * Closes the panel's deal: amountState goes to LOADING, DealSelectionCoroutine runs on the IO
 * dispatcher, and then either navigation to the deal plus SUCCESS follows, or the error is logged
 * and ERROR is set. launchCloseDeal lets non-suspending callers start it on the view model's
 * scope.
 */
package app.tournament5

import app.deal.DealItemEvent
import app.model3.GlobalTournament
import app.navigation.Destinations
import panel.TradingPanel
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.state.reduce as update
import app.tournament5.StateUpdater as StatusContinuation
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.navigation.NamedDestination

internal suspend fun CloseDealCoroutine(model: TournamentTradingViewModel, panel: TradingPanel) {
    // Set before the request, so amountState reads LOADING for as long as the request runs.
    model.amountState.update(StatusContinuation.LOADING)

    // runCatching catches any throwable from the request, so a failed close ends in the ERROR
    // branch instead of propagating.
    runCatching {
        withContext(Dispatchers.IO) {
            DealSelectionCoroutine(model, panel = panel)
        }
    }.onSuccess {
        // A GlobalTournament domain routes to the nested home destination; any other domain opens
        // that tournament's screen with the deal id.
        if (model.chartState.value.domain is GlobalTournament) {
            val dealId = (panel as DealItemEvent).dealItem.dealId
            model.navigation.navigateTo(
                Destinations.nestedHome(NamedDestination(dealId))
            )
        } else {
            val dealId = (panel as DealItemEvent).dealItem.dealId
            model.navigation.navigateTo(
                Destinations.tournament(model.chartState.value.domain, dealId)
            )
        }
        model.amountState.update(StatusContinuation.SUCCESS)
    }.onFailure {
        Timber.e(it)
        model.amountState.update(StatusContinuation.ERROR)
    }
}

/** Starts the close on the view model's scope (the close-deal panel's close button, from Java). */
fun launchCloseDeal(model: TournamentTradingViewModel, panel: TradingPanel) =
    model.viewModelScope.launch { CloseDealCoroutine(model, panel) }
