/*
 * Gives the Java screen states named-argument copies for StateUpdater. Each copy rebuilds the
 * state through its constructor, puts the new values in their constructor slots and carries every
 * other field over from the receiver. Parameters without a default must always be passed.
 */
package achievements

import app.achievements2.AchievementsState
import app.articles.ListState
import app.auctiondetail.AuctionDetailState
import app.battle.BattleState
import app.deals2.DealsUiState
import app.deals2.OpenedDealsState
import app.lobby.messages.MessagesState
import app.sections.SelectState
import app.shop.ShopState
import app.state3.State as VersionedState
import app.tournament4.TournamentScreenState
import app.tournament5.TradingState
import app.wallet.WalletState
import deals.DealsState

// The Java screen states, copied under the names StateUpdater gives their fields.

internal fun WalletState.copy(loading: Boolean = this.loading, hasDemoPartner: Boolean = this.hasDemoPartner, limits: List<*> = this.transactions) =
    WalletState(loading, this.limits, limits, hasDemoPartner)

/**
 * The sixth constructor slot takes timestamp and the seventh takes amount, the reverse of this
 * function's parameter order.
 */
internal fun ShopState.copy(amount: Double = this.amount, timestamp: Long = this.timestamp) =
    ShopState(loading, prices, selected, userIsPremium, buyYearSubs, timestamp, amount, tournamentId)

/**
 * The new list takes the first slot, and loading and hasDemoPartner carry over.
 */
internal fun achievements.AchievementsState.copy(list: List<*>) = achievements.AchievementsState(list, loading, hasDemoPartner)

/**
 * The new list goes in the third slot, between uid and selected.
 */
internal fun AchievementsState.copy(achievements: List<*>) = AchievementsState(domain, uid, achievements, selected, stats, position)

internal fun VersionedState.copy(data: List<*>) = VersionedState(data, versionName)

/**
 * Only the first argument changes. It has no default, so every call must give it.
 */
internal fun BattleState.copy(dataLoading: Boolean) = BattleState(
    dataLoading, loading, initBalance, currentBalance, winnerPercent, bet, result, timeFrame, currencyPair, typeChart,
    isWeekend, nextWeekend, currencyPairs, openRate, direction, timeLeft
)

/**
 * dataLoading goes in the first slot and data in the second, the reverse of the parameters here.
 */
internal fun TradingState.copy(data: List<*>, dataLoading: Boolean) = TradingState(
    dataLoading, data, tradingPanel, timeFrame, currencyPair, typeChart, dailyPrice, isWeekend, nextWeekend,
    multipliersList, currencyPairs, domain, dealItemForClosing, openRate, needPremium
)

/**
 * noMore carries over from the receiver.
 */
internal fun MessagesState.copy(messages: List<*>, loading: Boolean) = MessagesState(messages, loading, noMore)

/**
 * title is kept and sits between items and isLoading.
 */
internal fun ListState.copy(items: List<*>, isLoading: Boolean) = ListState(items, title, isLoading)

/**
 * Both fields are replaced, so nothing is read from the receiver.
 */
internal fun SelectState.copy(items: List<*>, multiple: Boolean) = SelectState(items, multiple)

/**
 * The new data goes in the third slot, after dataLoading and noMore.
 */
internal fun OpenedDealsState.copy(data: List<*>) = OpenedDealsState(dataLoading, noMore, data, domain, info)

/**
 * dataLoading defaults to the receiver's loading and fills the first slot. data goes in the sixth.
 */
internal fun DealsState.copy(data: List<*>, dataLoading: Boolean = this.loading) =
    DealsState(dataLoading, country, name, domain, uid, data, multipliers, selectedDealItem)

/**
 * data goes in the third slot, after nextWeekend and dataLoading.
 */
internal fun DealsUiState.copy(data: List<*>, dataLoading: Boolean = this.dataLoading) = DealsUiState(nextWeekend, dataLoading, data, domain)

/**
 * The arguments go in the order loading, isPremium, the kept enterTournamentLoading, then
 * tournaments.
 */
internal fun TournamentScreenState.copy(tournaments: List<*>, isPremium: Boolean, loading: Boolean) =
    TournamentScreenState(loading, isPremium, enterTournamentLoading, tournaments)

/**
 * usersBetItems comes first here but fills the last slot. detail and the three loading flags carry
 * over.
 */
internal fun AuctionDetailState.copy(usersBetItems: List<*>, nextStep: Double, incorrectBet: Boolean) =
    AuctionDetailState(detail, nextStep, incorrectBet, loadingBid, loadingInfo, loadingLastBets, usersBetItems)
