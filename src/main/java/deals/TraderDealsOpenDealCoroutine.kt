package deals

import com.trading.battle.domain.models.DomainError
import kotlinx.coroutines.flow.update
import app.analytics.LocalizationKey
import logging.Logger3
import app.model3.ValidationError

/**
 * updatedDeals[index] is replaced on both outcomes and then published as the deal list, so index
 * must be in range.
 */
internal suspend fun TraderDealsViewModel.openDeal(deal: TradeDealModel, updatedDeals: MutableList<TradeDealModel>, index: Int) {
    runCatching {
        val domain = _uiState.value.domain
        val currencyPair = deal.dealItem.currencyPair
        val dealType = deal.dealType
        val lotsCount = deal.rawId.toLong()
        val multiplier = deal.dealItem.multiplier
        val tpAmount = deal.dealItem.tpAmount.toInt()
        val slAmount = deal.dealItem.slAmount.toInt()
        // Any exception from these conversions or the open call ends up in onFailure.
        userStore.openDeal(domain, currencyPair, dealType, lotsCount, multiplier, tpAmount, slAmount)

    }.onSuccess {
        updatedDeals[index] = deal.copy(isPrepared = true)
        _uiState.update { state -> state.copy(deals = updatedDeals) }

    }.onFailure {
        Logger3.d(it)

        updatedDeals[index] = deal.copy(isPrepared = false)
        _uiState.update { state -> state.copy(deals = updatedDeals) }

        // Only a DomainError wrapping a ValidationError shows its own message; every other failure
        // shows the generic open-deal error.
        val error = (it as? DomainError)?.error
        if (error is ValidationError) {
            eventChannel.send(DealErrorEvent(error.messageResource))

        } else {
            eventChannel.send(DealErrorEvent(LocalizationKey.simulator_open_deal_error))
        }
    }
}
