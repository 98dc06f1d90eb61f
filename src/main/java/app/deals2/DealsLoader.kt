/*
 * Loads a page of closed deals on the IO dispatcher and writes the loading, result or failed state
 * into the view model's UI state. Only on the first successful load, it reads the destination
 * saved under "nested_navigation" and reacts to the deal it names. For the global tournament it
 * may send a first-deal notice or a referral event, depending on how many deals are in profit. It
 * then either waits out the close window of a recent losing deal or refreshes the deal, and
 * reports profit or loss analytics. This follow-up work is launched in viewModelScope, so load
 * does not wait for it.
 */
package app.deals2

import androidx.lifecycle.viewModelScope
import app.navigation.NamedDestination
import app.navigation.NavigationDestination
import app.navigation.TournamentDestination
import app.analytics.DealScreenEvent
import app.analytics.AnalyticsEvent2
import app.model3.GlobalTournament
import app.model3.MonthTournament
import app.model3.WeekTournament
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import app.notification.AppUtils
import timber.log.Timber

class DealsLoader(
    private val viewModel: DealsClosedViewModel,
) {
    suspend fun load() {
        AppUtils.update(viewModel.uiState, DealsLoadActions.Loading)
        // Any exception from the page load becomes a failure, which is handled by onFailure below.
        val result = runCatching { withContext(Dispatchers.IO) { loadPagination(viewModel) } }
        result.onSuccess { value ->
            val firstLoad = viewModel.selectedDealId == null
            viewModel.selectedDealId = value.token
            AppUtils.update(viewModel.uiState, ResultItem(viewModel, value))
            if (firstLoad) {
                val navigation =
                    viewModel.savedStateHandle.get<NavigationDestination>("nested_navigation")
                // A NamedDestination carries the deal id as its name and a TournamentDestination
                // as dealId; any other destination selects no deal.
                val targetId = when (navigation) {
                    is NamedDestination -> navigation.name
                    is TournamentDestination -> navigation.dealId
                    else -> null
                }
                if (targetId != null) {
                    // The counts below read the list just written by the ResultItem update; a null
                    // profit counts as 0.0, so that deal is not in profit.
                    if (viewModel.uiState.value.domain == GlobalTournament()) {
                        val countProfit =
                            viewModel.uiState.value.data.count { deal -> (deal.profit ?: 0.0) > 0 }
                        // The first-deal notice needs exactly one profitable deal and an empty
                        // info email. With exactly five, the referral code, if present, is sent as
                        // a ClosedDealsUpdate through trySend, which does not suspend.
                        if (countProfit == 1 && viewModel.uiState.value.info?.email == "") {
                            viewModel.viewModelScope.launch {
                                notifyFirstDeal(viewModel)
                            }
                        }
                        if(countProfit==5){
                            viewModel.uiState.value.info?.referralCode?.let {
                                val payload=ClosedDealsUpdate(it)
                                viewModel.eventChannel.trySend(payload)
                            }
                        }
                    }
                    val clickedDeal = viewModel.uiState.value.data.firstOrNull { it.id == targetId }
                    if (clickedDeal != null) {
                        // Time left of the two-minute window that starts when the deal was completed
                        val expirationTime =
                            TimeUnit.MINUTES.toMillis(2L) - (System.currentTimeMillis() - clickedDeal.completedAt.time)
                        // Example: a deal completed 30 s ago leaves 120000 − 30000 = 90000 ms. It
                        // waits for close if it is also losing, cancelable and outside a monthly
                        // tournament. One completed 3 min ago gives −60000 and goes to the else
                        // branch.
                        if (expirationTime > 0 && ((clickedDeal.profit ?: 0.0) < 0) && viewModel.uiState.value.domain !is MonthTournament && clickedDeal.isCancelable) {
                            viewModel.appAnalytics.report(DealScreenEvent.dealClosing)
                            viewModel.viewModelScope.launch {
                                waitForClose(viewModel, clickedDeal, expirationTime)
                            }
                        } else {
                            // In this branch a profitable deal also triggers the profit notice,
                            // and every deal is refreshed.
                            if ((clickedDeal.profit ?: 0.0) > 0) {
                                viewModel.viewModelScope.launch {
                                    notifyProfit(viewModel)
                                }
                            }
                            viewModel.viewModelScope.launch {
                                refreshDeal(viewModel, clickedDeal)
                            }
                        }
                        // Analytics run after either branch. Profit is reported per tournament
                        // kind; a zero or null profit counts as a loss, which is reported only for
                        // the global tournament.
                        if ((clickedDeal.profit ?: 0.0) > 0) {
                            when (viewModel.uiState.value.domain) {
                                is GlobalTournament -> {
                                    viewModel.appAnalytics.report(AnalyticsEvent2(profitGlobal = true))
                                }

                                is WeekTournament -> {
                                    viewModel.appAnalytics.report(AnalyticsEvent2(profitWeek = true))
                                }

                                is MonthTournament -> {
                                    viewModel.appAnalytics.report(AnalyticsEvent2(profitMonth = true))
                                }
                            }
                        } else if (viewModel.uiState.value.domain is GlobalTournament) {
                            viewModel.appAnalytics.report(AnalyticsEvent2(lossGlobal = true))
                        }
                    }
                }
            }
        }
        // The error is logged and the state set to Failed; selectedDealId is left as it was.
        result.onFailure { value ->
            Timber.e(value)
            AppUtils.update(viewModel.uiState, DealsLoadActions.Failed)
        }
    }
}
