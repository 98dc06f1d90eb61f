/*
 * Opens a deal through userStore, using values read from the deal and the domain in the current
 * state. Either outcome replaces updatedDeals[index] with a copy and publishes the list through
 * _uiState.update. A failure also logs the error and sends an error event.
 */
package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

import com.trading.battle.domain.models.DomainError
import kotlinx.coroutines.flow.update
import app.analytics.LocalizationKey
import timber.log.Timber
import app.model3.ValidationError

internal suspend fun TraderDealsViewModel.openDeal(deal: TradeDealModel, updatedDeals: MutableList<TradeDealModel>, index: Int) {
    runCatching {
        val domain = _uiState.value.domain
        val currencyPair = deal.dealItem.currencyPair
        val dealType = deal.dealType
        val lotsCount = deal.sum.toLong()
        val multiplier = deal.dealItem.multiplier
        val tpAmount = deal.dealItem.tpAmount.toInt()
        val slAmount = deal.dealItem.slAmount.toInt()
        userStore.openDeal(domain, currencyPair, dealType, lotsCount, multiplier, tpAmount, slAmount)

    }.onSuccess {
        // The success and failure copies differ only in one boolean argument. An out-of-range
        // index throws here, outside runCatching.
        updatedDeals[index] = TradeDealModel.`copy$default`(deal, null, 0.0, false, false, true, null, 175)
        _uiState.update { state -> DealsState.`copy$default`(state, false, updatedDeals, null, null, 223) }

    }.onFailure {
        Timber.d(it)

        updatedDeals[index] = TradeDealModel.`copy$default`(deal, null, 0.0, false, false, false, null, 175)
        _uiState.update { state -> DealsState.`copy$default`(state, false, updatedDeals, null, null, 223) }

        // A ValidationError inside a DomainError supplies its own message. Any other failure gets
        // the generic open-deal error key.
        val error = (it as? DomainError)?.error
        if (error is ValidationError) {
            eventChannel.send(DealErrorEvent(error.messageResource))

        } else {
            eventChannel.send(DealErrorEvent(LocalizationKey.simulator_open_deal_error))
        }
    }
}
