/*
 * Drives the host trading screen's tab state. The current tab is restored from saved state, or
 * falls back to Trading, and every tab change is written back to saved state and reported to two
 * analytics calls. When the user is authorized, three jobs in viewModelScope fill the open-deals,
 * closed-deals and rating values shown on the tabs. One of them resets the calculation service's
 * balance when a global tournament reset arrives.
 */
package com.lannovia.app.presentation.screens.host_trading

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.model.trade.TradeEvent
import com.lannovia.app.domain.service.CalculationService
import com.lannovia.app.domain.usecase.auth.IsAuthorizedUserUseCase
import com.lannovia.app.domain.usecase.tournament.GetRatingPositionUseCase
import com.lannovia.app.domain.usecase.trade.ObserveTradeEventUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.analytics.FirebaseEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.host_trading.models.HostTradingTab

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.a

/**
 * The saved "tab" string must match a HostTradingTab name exactly, because valueOf needs it: a
 * saved "OpenDeals" restores OpenDeals, and a missing key gives Trading.
 */
class HostTradingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val calculationService: CalculationService,
    private val observeTradeEventUseCase: ObserveTradeEventUseCase,
    private val isAuthorizedUserUseCase: IsAuthorizedUserUseCase,
    private val getRatingPositionUseCase: GetRatingPositionUseCase
) : MVIViewModel<HostTradingMVI.State, HostTradingMVI.Action, HostTradingMVI.Event>(
    initialState =
        HostTradingMVI.State(
            currentTab = savedStateHandle.get<String>("tab")?.let { HostTradingTab.valueOf(it) }
                ?: HostTradingTab.Trading
        )
) {

    companion object {}

    init {
        viewModelScope.launch {
            // Only the first authorization value is taken, so if it is false no observers start,
            // and init does not check again later.
            if (isAuthorizedUserUseCase().first()) {
                observeBalance()
                observeTradeEvent()
                loadUserRating()
            }
        }
    }

    private fun observeBalance() {
        viewModelScope.launch {
            // This collection lasts as long as viewModelScope, and each balance emission
            // overwrites both deal-tab values together.
            calculationService.balanceCollection.collect { balance ->
                updateState {
                    it.copy(
                        openDealsTabValue = balance.openDealsValue.toLong(),
                        closeDealsTabValue = balance.closeDealsValue.toLong()
                    )
                }
            }
        }
    }

    private fun observeTradeEvent() {
        observeTradeEventUseCase()
            .onEach { event ->
                if (event is TradeEvent.ResetTournamentBalance) {
                    // Reset events for any other domain, and all other event types, pass through
                    // without effect.
                    if (Domain.Global == event.domain) {
                        calculationService.resetBalance()
                    }
                }
            }.launchIn(viewModelScope)
    }

    override fun onAction(action: HostTradingMVI.Action) {
        when (action) {
            is HostTradingMVI.Action.SelectTab -> selectTab(action.tab)
            is HostTradingMVI.Action.Init -> {
                doOnInit { setInitialTab(action.defaultTab) }
            }
        }
    }

    private fun selectTab(tab: HostTradingTab) {
        // persist current tab
        savedStateHandle["tab"] = tab.name
        updateState { it.copy(currentTab = tab) }
        // OpenDeals and CloseDeals send the same Deals events, so analytics cannot tell these two
        // tabs apart.
        when (tab) {
            HostTradingTab.Trading -> {
                FirebaseAnalytics.a(
                    FirebaseEvent.TradingNavMenu.Markets
                )
                AppMetrica.b(AppMetricaEvent.TradingNavMenu.Markets)
            }

            HostTradingTab.OpenDeals, HostTradingTab.CloseDeals -> {
                FirebaseAnalytics.a(
                    FirebaseEvent.TradingNavMenu.Deals
                )
                AppMetrica.b(AppMetricaEvent.TradingNavMenu.Deals)
            }
        }
    }

    private fun setInitialTab(tab: HostTradingTab) {
        // a tab restored from saved state wins over the default one
        if (savedStateHandle.contains("tab")) return
        // selectTab writes the "tab" key, so after the first successful call, any later Init with
        // another default returns early here.
        selectTab(tab)
    }

    private fun loadUserRating() {
        viewModelScope.launch {
            // A null rating is shown as 0. On failure the error is only logged, and
            // ratingRankTabValue keeps its previous state value.
            runCatching { getRatingPositionUseCase(Domain.Global) }
                .onSuccess { rating ->
                    updateState { it.copy(ratingRankTabValue = rating ?: 0) }
                }
                .onFailure { error ->
                    AppLogger.withTag("HostTrading").d("getRatingPositionUseCase", error)
                }
        }
    }
}
