package app.maintenance

import app.model3.CurrencyPair
import app.model3.DealType
import app.model3.Domain
import app.model3.ValidationError
import com.trading.battle.domain.models.DomainError
import app.query.Deal
import retry2.TradingRepository

/**
 * A use case over the trading repository, as app/di builds it for the view models in four kinds
 * (0 to 3). Kind 0 is the main screen's sync after a guest registers: the chart defaults of the
 * remote config written to the preferences. Kind 1 opens a deal (trading screen, trader deals),
 * kind 2 loads the next weekend and kind 3 feeds the opened deals' prices (app/deals2).
 */
class DealsFeedLoader(@JvmField val repository: TradingRepository, @JvmField val kind: Int) {

    suspend fun sync() = repository.applyDefaults()

    /**
     * One order through the order client: the pair, BUY or SELL, the domain's name, the amount,
     * the multiplier and the take-profit and stop-loss amounts (0 or less leaves either unset).
     * An amount or a multiplier of 0 or less is refused before any call (DomainError of
     * OPEN_DEAL_ENTER_SUM or OPEN_DEAL_ENTER_MULTIPLIER, which the trading screen shows).
     */
    suspend fun openDeal(
        domain: Domain,
        currencyPair: CurrencyPair,
        dealType: DealType,
        amount: Long,
        multiplier: Int,
        takeProfit: Int,
        stopLoss: Int,
    ): Deal = when {
        amount <= 0 -> throw DomainError(ValidationError.OPEN_DEAL_ENTER_SUM)
        multiplier <= 0 -> throw DomainError(ValidationError.OPEN_DEAL_ENTER_MULTIPLIER)
        else -> repository.tournamentOrderClient.createOrder(
            currencyPair.pair, dealType.code, domain.name, amount, multiplier, takeProfit.toLong(), stopLoss.toLong()
        )
    }
}
