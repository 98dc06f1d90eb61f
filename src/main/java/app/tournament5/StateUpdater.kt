package app.tournament5

import app.deal.MarkerEvent
import app.ui.OpenDealState
import app.ui.TradingState
import app.tournament5.TradingState as TournamentTradingUiState

/**
 * The kind picks the state type. Kinds 0–1 take an OpenDealState, 6–8 take a TradingState, and all
 * others take a TournamentTradingUiState. A mismatched state throws ClassCastException.
 */
class StateUpdater(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0, 1 -> updateTradeState(o as OpenDealState)
            2, 3, 4, 5 -> updateScreenState(o as TournamentTradingUiState)
            6, 7, 8 -> updateChartState(o as TradingState)
            else -> updateScreenState(o as TournamentTradingUiState)
        }
    }

    /**
     * Kind 0 sets createLoading and kind 1 clears it.
     */
    private fun updateTradeState(i: OpenDealState) = i.copy(createLoading = (kind == 0))

    /**
     * Only kind 6 sets completeLoading. Kinds 7 and 8 clear it.
     */
    private fun updateChartState(c: TradingState) = c.copy(completeLoading = (kind == 6))

    /**
     * Kinds outside 2–5 switch the panel to SECOND.
     */
    private fun updateScreenState(m: TournamentTradingUiState): TournamentTradingUiState {
        return when (kind) {
            // Loading shows only while there is no data yet. A refresh that already has data keeps
            // it off.
            2 -> m.copy(dataLoading = m.data.isEmpty())
            3 -> m.copy(tradingPanel = MarkerEvent.FIRST, dealItemForClosing = null)
            5 -> m.copy(tradingPanel = MarkerEvent.FIRST)
            4 -> m.copy(needPremium = true, dataLoading = false)
            else -> m.copy(tradingPanel = MarkerEvent.SECOND)
        }
    }

    companion object {
        /**
         * Shared instances: an updater holds nothing but its kind.
         */
        val UPDATER_0 = StateUpdater(0)
        val UPDATER_1 = StateUpdater(1)
        val UPDATER_2 = StateUpdater(2)
        val UPDATER_3 = StateUpdater(3)
        val UPDATER_4 = StateUpdater(4)
        val UPDATER_5 = StateUpdater(5)
        val UPDATER_6 = StateUpdater(6)
        val UPDATER_7 = StateUpdater(7)
        val UPDATER_8 = StateUpdater(8)
        val UPDATER_9 = StateUpdater(9)

        // The names the trading screen's helpers use: the close-deal state's loading on (6) and off
        // after success (7) or an error (8); the panel to the open-deal form (9) and back (5); the panel
        // idle once a shown deal is done (3); a premium pair for a user without premium (4).
        val LOADING = UPDATER_6
        val SUCCESS = UPDATER_7
        val ERROR = UPDATER_8
        val selectionReducer = UPDATER_9
        val backReducer = UPDATER_5
        val IDLE = UPDATER_3
        val PREMIUM_REQUIRED = UPDATER_4
    }
}
