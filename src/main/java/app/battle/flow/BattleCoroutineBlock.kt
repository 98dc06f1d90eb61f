/*
 * Converts or filters each value emitted into a shared collector according to its label, then
 * passes it downstream or applies it to the UI. Most branches cast receiver to the downstream
 * FlowCollector and either map the value (stored preferences to a setting, a candlestick response
 * to a CandlestickItem, a lobby to a lobby/info pair) or forward it only when it matches state
 * read from argument at that moment. Other branches write straight onto a view binding (referral
 * dialog, reward-video countdown) or refresh a tournament view model, and emit nothing. Since
 * receiver and argument are untyped, each label fixes the types they must hold, and a mismatch
 * throws on the first value.
 */
package app.battle.flow

import com.lannovia.app.R
import com.trading.battle.data.sources.services.BattleService
import com.trading.battle.presentation.battle.BattleViewModel
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

import java.util.Date

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import app.analytics.LocalizationKey

import app.model3.Battle
import app.model3.CandlestickItem
import app.model3.DealItem
import app.model3.DealStatus
import app.model3.DomainBase
import app.model3.DomainFiltered
import app.domain.Lobby
import app.domain.LobbyInfoMapper
import app.domain.TimeFrame
import app.domain.Tournament

import app.account.NavigationDrawerFragment
import app.account.SideMenuStateObserver
import app.feed.CandleCollector
import app.ad.touch.DrawerMenuBinding
import app.achievements.BalanceUpdater
import app.deals.LobbyInfoLoader
import retry2.FeedRepository
import app.landarel.LandaRelDialog
import app.landarel.ReferralState
import timber.log.Timber
import app.pairs.CurrencyPairRepository
import app.billing2.PendingContinuation
import app.proto.CandlestickResponse
import app.storage.StoredPreferences
import app.tournament5.TournamentTradingFragment
import app.ui.extensions.setBackgroundColorRes
import app.ui.layout.ReferralBinding
import app.ui.layout.RewardBinding

// Collector shared by several flow operators; [label] selects which one this instance is. The
// branches whose callers collect through a class of their own call it (2, 6).
class BattleCoroutineBlock(val label: Int, public val receiver: Any?, public val argument: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Labels outside 0 to 14 reach the last branch, which offers the value to a
        // PendingContinuation and only then suspends on the FeedRepository's awaitNext.
        when (label) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val preferences = value as StoredPreferences
                // A missing or non-String entry fails this cast, and the exception propagates out
                // of emit to the upstream flow.
                collector.emit(StoredSetting(preferences[SettingKeys.SETTING] as String))
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val response = value as CandlestickResponse
                val pairs = (argument as CurrencyPairRepository).getCurrencyPairs()
                // A symbol absent from the repository's pairs makes firstOrNull return null, so
                // the non-null assertion throws and no candle is emitted.
                val pair = pairs.firstOrNull { it.symbol == response.payload.symbol }!!
                // The payload's time-frame code must match a TimeFrame code, or the assertion here
                // throws as well.
                val timeFrame = TimeFrame.values().firstOrNull { it.code == response.payload.timeFrame }!!
                val candlestick = response.payload.candlestick
                val dailyHighest = candlestick.dailyHighest.toDoubleOrNull()
                val dailyLowest = candlestick.dailyLowest.toDoubleOrNull()
                val changePercent = candlestick.changePercent.toDoubleOrNull()
                // The timestamp is multiplied by 1000, so 90 becomes 90000 milliseconds for Date.
                // valuesList needs at least five entries; they are passed in the order 2, 0, 1, 3,
                // 4, so the list order differs from the constructor order.
                val item = CandlestickItem(
                    Date(candlestick.timestamp * 1000L),
                    candlestick.valuesList[2].toDouble(),
                    candlestick.valuesList[0].toDouble(),
                    candlestick.valuesList[1].toDouble(),
                    candlestick.valuesList[3].toDouble(),
                    candlestick.valuesList[4].toDouble(),
                    pair,
                    timeFrame,
                    changePercent,
                    dailyHighest,
                    dailyLowest
                )
                collector.emit(item)
            }
            2 -> CandleCollector(2, receiver as Ref.ObjectRef<Battle>, argument as BattleService).emit(value)
            3 -> {
                val collector = receiver as FlowCollector<Any?>
                val candlestick = value as CandlestickItem
                // The battle is read from the ObjectRef on every emission, so a Battle stored into
                // the ref later applies to the next candle.
                val battle = (argument as Ref.ObjectRef<Battle>).element
                // Pairs are compared by symbol, not by instance, and the time frame must match
                // too.
                if (candlestick.timeFrame == battle.timeFrame && candlestick.currencyPair.symbol == battle.currencyPair.symbol) {
                    collector.emit(value)
                }
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                val deal = value as DealItem
                // A null status disables the filter and every deal passes; otherwise only deals
                // whose status equals it are forwarded.
                val status = argument as DealStatus?
                if (status == null || deal.status == status) {
                    collector.emit(value)
                }
            }
            5 -> {
                val collector = receiver as FlowCollector<Any?>
                // Time frames are compared by code, and the current settings are fetched again for
                // each candle.
                if ((value as CandlestickItem).timeFrame.code == (argument as BalanceUpdater).settings.current().timeFrame.code) {
                    collector.emit(value)
                }
            }
            6 -> SideMenuStateObserver(receiver as DrawerMenuBinding, argument as NavigationDrawerFragment).emit(value)
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val candlestick = value as CandlestickItem
                val viewModel = argument as BattleViewModel
                // When the state holds no currency pair, this compares the candle's symbol against
                // null.
                if (candlestick.currencyPair.symbol == viewModel.uiState.value.currencyPair?.symbol) {
                    // Candles are also dropped once the battle state is finished, even when symbol
                    // and time frame match.
                    if (candlestick.timeFrame == viewModel.uiState.value.timeFrame && !viewModel.uiState.value.isFinished) {
                        collector.emit(value)
                    }
                }
            }
            8 -> {
                val referralState = value as ReferralState
                val binding = receiver as ReferralBinding
                val dialog = argument as LandaRelDialog
                val referral = referralState.referral
                // Only an invited referral gets the completed title; a null or uninvited referral
                // gets the other key.
                if (referral != null && referral.isInvited) {
                    binding.tvTitle.text = dialog.localization.translate(LocalizationKey.referral_referral_completed)
                } else {
                    binding.tvTitle.text = dialog.localization.translate(LocalizationKey.referral_your_referral_completed)
                }
                binding.tvBonus.text = "+ \$" + referralState.referral?.bonus
            }
            9 -> {
                val collector = receiver as FlowCollector<Any?>
                val lobby = value as Lobby
                val repository = (argument as LobbyInfoViewModel).repository
                val mapper = LobbyInfoMapper()
                // Each lobby gets a new mapper and its info load runs on the IO dispatcher; emit
                // resumes after the load returns, so lobbies are handled one after another.
                val info = withContext(Dispatchers.IO, LobbyInfoLoader(mapper, lobby.id, repository, null))
                // The lobby is emitted together with its info so downstream receives both in one
                // value.
                collector.emit(Pair(lobby, info))
            }
            10 -> {
                val event = value as DomainBase
                // Only DomainFiltered events for this tournament's id trigger a refresh; every
                // other event is ignored.
                if (event is DomainFiltered && event.tournament.id == (receiver as Tournament).id) {
                    (argument as TournamentViewModel).refresh()
                }
            }
            11 -> {
                val collector = receiver as FlowCollector<Any?>
                val timeFrame = (value as CandlestickItem).timeFrame
                val settings = (argument as DealsOpenedViewModel).getTradeSettings()
                // The trade settings are read for each candle, so a settings change affects the
                // next comparison.
                if (timeFrame == settings.timeFrame) {
                    collector.emit(value)
                }
            }
            12 -> {
                val seconds = (value as Number).toInt()
                val binding = receiver as RewardBinding
                val fragment = argument as TournamentTradingFragment
                binding.tvRewardVideo.text = if (seconds > 0) {
                    // Seconds are split into minutes and remainder, so 125 passes 2 and 5 to the
                    // format string.
                    fragment.getString(R.string.timer_min_second, seconds / 60, seconds % 60)
                } else {
                    fragment.requireLocalization().translate(LocalizationKey.reward_video)
                }
                // The button is enabled only at exactly zero; a negative count shows the
                // translated label but leaves the button disabled and gray.
                binding.btnRewardVideo.isEnabled = seconds == 0
                binding.btnRewardVideo.setBackgroundColorRes(if (seconds == 0) R.color.colorRewardBonus else R.color.gray12)
            }
            13 -> {
                val collector = receiver as FlowCollector<Any?>
                val candlestick = value as CandlestickItem
                val viewModel = argument as TournamentTradingViewModel
                // The filter state is logged at debug level for every candle, before the
                // comparison.
                Timber.d(
                    "Observe candlesticks: filter " + viewModel.uiState.value.currencyPair + " " +
                        viewModel.uiState.value.timeFrame + " " + viewModel.uiState.value.isLoading
                )
                if (candlestick.currencyPair.symbol == viewModel.uiState.value.currencyPair?.symbol) {
                    // Unlike label 7, this filter has no finished check, so candles keep flowing
                    // while symbol and time frame match.
                    if (candlestick.timeFrame == viewModel.uiState.value.timeFrame) {
                        collector.emit(value)
                    }
                }
            }
            14 -> {
                val collector = receiver as FlowCollector<Any?>
                val timeFrame = (value as CandlestickItem).timeFrame
                // Same time-frame filter as label 11, but the settings come from the trader deals
                // view model.
                val settings = (argument as TraderDealsViewModel).getTradeSettings()
                if (timeFrame == settings.timeFrame) {
                    collector.emit(value)
                }
            }
            else -> {
                (receiver as PendingContinuation).offer(value)
                (argument as FeedRepository).awaitNext()
            }
        }
    }
}
