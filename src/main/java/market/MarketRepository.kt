package market

/**
 * The deal-feed use cases app/di builds over one TradingRepository (app/di calls it
 * app.maintenance.DealsFeedLoader), one per [kind]: kind 2 loads the next weekend (the deals view
 * models' weekend loader), kind 3 is the price feed of the opened deals. As with
 * app.handler.DataHandler, a member reads [target] as the repository its use holds.
 */
class MarketRepository(@JvmField val target: Any?, @JvmField val kind: Int)
