/*
 * Selects a deal id in the trade form. If the matching multiplier entry is flagged and the user
 * check fails, it navigates to the shop instead.
 */
package app.tournament5

import app.battle.IntValueUpdate
import app.navigation.Destinations
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import app.state.reduce as update
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

@Suppress("UNCHECKED_CAST")
suspend fun DealItemLookupCoroutine(model: TournamentTradingViewModel, dealId: Int) {
    val isPremiumUser = model.sessionLogger.isUserMemoryValid()
    // An id with no entry in multipliersList counts as unlocked and falls through to the
    // tradeFormState update; a flagged entry locks only when isUserMemoryValid returns false.
    val isPremiumLocked = (model.chartState.value.multipliersList as List<Pair<Int, Boolean>>)
        .find { it.first == dealId }
        ?.let { it.second && !isPremiumUser }
        ?: false

    if (isPremiumLocked) {
        model.tournamentRepository.navigate(Destinations.shop())
        return
    }
    model.tradeFormState.update(IntValueUpdate(dealId, 5))
}

// The name this file reads: the router's navigateTo.
private fun Router.navigate(screen: Screen) = navigateTo(screen)
