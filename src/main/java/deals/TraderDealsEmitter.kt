/*
 * Queues an OpenTpslEvent carrying the given deal on the view model's event channel.
 */
package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

internal suspend fun TraderDealsViewModel.emitOpenTpsl(deal: TradeDealModel) {
    eventChannel.send(OpenTpslEvent(deal))
}
