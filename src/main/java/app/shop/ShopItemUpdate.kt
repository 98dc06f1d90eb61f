package app.shop

import com.trading.battle.presentation.home.shop.ShopViewModel
import app.model3.NotMergeTournament

/**
 * Обновление статуса подписки на турнир после покупки.
 */
internal class ShopItemUpdate(
    private val model: ShopViewModel,
    private val item: NotMergeTournament,
) {

    internal suspend fun run() {
        // Marks this item's tournament with status true; errors are not caught here and propagate
        // to the caller.
        model.subscriptionRepository.merge(
            updateTournamentId = item.tournament.id,
            status = true,
        )
    }
}

// The shop's products are the ended weekly tournaments (NotMergeTournamentChecker), so the id names
// a weekly domain.
private suspend fun app.coroutine.TournamentMerger.merge(updateTournamentId: String, status: Boolean) =
    merge(app.model3.WeekTournament(updateTournamentId), status)
