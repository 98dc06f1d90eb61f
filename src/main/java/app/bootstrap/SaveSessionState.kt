package app.bootstrap

import app.model3.ActivityType
import app.model3.CandleInterval
import app.model3.CurrencyPair
import ad.reward.RewardAdHelper

/**
 * Сохранение подписки для типа активности и обновление подписок на инструменты.
 */
internal suspend fun TradingSession.saveSessionState(
    activityType: ActivityType, currencyPair: CurrencyPair, candleInterval: CandleInterval) {
    val adHelper = RewardAdHelper(
        activityType,
        currencyPair.pair,
        candleInterval.code
    )
    // One entry per ownerContext, so a later save for the same context replaces the earlier one.
    placeSubscriptions[adHelper.ownerContext as ActivityType] = adHelper.toString()
    subscribeSymbols()
}

/** Subscribes the session to the candles of [currencyPair] for [activityType]. */
class CandleSourceLoader(
    private val owner: TradingSession,
    private val currencyPair: CurrencyPair,
    private val activityType: ActivityType,
    private val candleInterval: CandleInterval
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        owner.saveSessionState(activityType, currencyPair, candleInterval)
}
