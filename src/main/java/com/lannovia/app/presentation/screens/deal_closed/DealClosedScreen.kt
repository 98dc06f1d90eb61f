/*
 * Shows a closed deal: the screen gets its view model from Koin with the deal id and domain,
 * renders its state through DealClosedContent, and sends every user action back to
 * viewModel.onAction. One-shot events go through DealClosedEventCollector, which handles back
 * navigation and sharing, while a separate effect reports the screen view to both analytics
 * services after the deal loads. The content stacks a toolbar, an ad banner picked by domain and a
 * bottom-sheet scaffold whose sheet summarizes the deal and whose background holds the price
 * chart.
 */
package com.lannovia.app.presentation.screens.deal_closed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.model.trade.TimeFrame
import com.lannovia.app.presentation.ads.AdsWidget
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.ToolbarComposable
import com.lannovia.app.presentation.localization.LocalL10N
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.screens.deal_closed.components.ClosedDealSheetComponent
import com.lannovia.app.presentation.screens.trading.chart.ChartComponent
import com.lannovia.app.presentation.screens.trading.components.ChartSettingsComposable
import com.lannovia.app.presentation.theme.AppTheme
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ua.wc.ads_controller.AdsKey
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.screen
import ua.wc.sdp_ssp_compose.sdp

@Composable
fun DealClosedScreen(
    navigator: Navigator,
    dealId: String,
    domain: Domain
) {
    val viewModel: DealClosedViewModel = koinViewModel { parametersOf(dealId, domain) }
    // Each new state emitted by the view model recomposes the content below.
    val state by viewModel.state.collectAsState()
    DealClosedContent(
        state = state,
        onAction = viewModel::onAction
    )
    val l10n = LocalL10N.current
    // Keyed on Unit, so event collection starts once when the screen enters composition and is not
    // restarted; the collector keeps the navigator and l10n captured on that first run.
    LaunchedEffect(Unit) {
        viewModel.events.collect(
            DealClosedEventCollector(
                navigator = navigator,
                l10n = l10n
            )
        )
    }
    // Reports the screen view once the deal is loaded.
    LaunchedEffect(state.deal?.id) {
        if (state.deal != null) {
            // This domain comes from the loaded deal's domainKey, not from the navigation
            // argument, and it shadows that parameter inside this block.
            val domain = Domain.fromKey(state.deal!!.domainKey)
            // Global is matched by equality and WeekTournament by type; a deal in any other domain
            // reports no screen view.
            if (domain == Domain.Global) {
                AppMetrica.screen(AppMetricaScreen.GlobalDealsClosedInfo)
                FirebaseAnalytics.screen(FirebaseScreen.GlobalDealsClosedInfo)
            } else if (domain is Domain.WeekTournament) {
                AppMetrica.screen(AppMetricaScreen.TournamentWDealsClosedInfo)
                FirebaseAnalytics.screen(FirebaseScreen.TournamentWDealsClosedInfo)
            }
        }
    }
}

@Composable
private fun DealClosedContent(
    state: DealClosedMVI.State,
    onAction: (DealClosedMVI.Action) -> Unit
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .statusBarsPadding(),
        containerColor = AppTheme.colors.background,
        content = { paddings ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Until the deal is loaded, the title is an empty string.
                ToolbarComposable(
                    title = state.deal?.currencyPair?.name?.uppercase().orEmpty(),
                    onBackClick = { onAction(DealClosedMVI.Action.Back) }
                )

                // This reads the domain held in state, so every non-Global domain, not only weekly
                // tournaments, gets the tournament ad key.
                if (state.domain is Domain.Global) {
                    AdsWidget(key = AdsKey.DealDetailClosed)
                } else {
                    AdsWidget(key = AdsKey.TournamentDealDetailClosed)
                }

                // The sheet peek height of 74.sdp matches the chart's bottom padding, so the
                // collapsed sheet does not cover the chart's lower edge. The sheet receives the
                // deal even while it is still null.
                BottomSheetScaffold(
                    sheetContent = {
                        ClosedDealSheetComponent(
                            modifier = Modifier,
                            deal = state.deal,
                            onShareClick = { onAction(DealClosedMVI.Action.Share) });
                    },
                    modifier = Modifier,
                    sheetBackgroundColor = Color.Transparent,
                    sheetPeekHeight = 74.sdp,
                    backgroundColor = AppTheme.colors.surface,
                    content = {
                        if (state.deal != null) {
                            // The chart area is drawn only once a deal exists; before that the
                            // background stays empty.
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The time frame is fixed at one minute and every chart callback
                                // does nothing; the chart receives the deal's open and close
                                // prices and its open time.
                                ChartComponent(
                                    currencyPair = state.deal.currencyPair,
                                    timeFrame = TimeFrame.INTERVAL_1MIN,
                                    chartType = state.chartType,
                                    openPrice = state.deal.openPrice,
                                    closePrice = state.deal.closePrice,
                                    openPriceTimeStamp = state.deal.openTime,
                                    onChartListUpdate = { },
                                    onChartItemSelected = { },
                                    onChartItemReleased = { },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(bottom = 74.sdp),
                                )

                                // Only the chart type can be changed: the time filter is disabled
                                // and the pair and time-frame callbacks are empty. A chosen type
                                // goes out as SelectChartType and comes back through
                                // state.chartType.
                                ChartSettingsComposable(
                                    selectedPair = state.deal.currencyPair,
                                    selectedChartType = state.chartType,
                                    selectedTimeFrame = TimeFrame.INTERVAL_1MIN,
                                    onChartTypeSelected = {
                                        onAction(DealClosedMVI.Action.SelectChartType(it))
                                    },
                                    onTimeFrameSelected = { },
                                    onPairsSelectClick = { },
                                    isTimeFilterEnabled = false,
                                    isChartTypeEnabled = true,
                                    modifier = Modifier.padding(12.sdp)
                                )

                                // Because the spinner sits inside the deal-only box, it appears
                                // only when a deal is present and isLoading is true; loading
                                // before the first deal arrives shows no spinner.
                                if (state.isLoading) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.align(Alignment.Center),
                                        color = AppTheme.colors.primary
                                    )
                                }
                            }
                        }
                    },
                )
            }
        }
    )
}
