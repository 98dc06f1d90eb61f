package app.ui2

import app.tournament.TournamentFragment
import app.tournament.ShowTournament
import app.tournament.TournamentAction
import com.scichart.charting.visuals.renderableSeries.FastLineRenderableSeries as LineSeries
import com.trading.battle.presentation.view.ChartView2
import java.util.Collections

// kind 2 opens a tournament, 3 and above add a series to the chart. Kinds 0 (the preferences
// file) and 1 (a transition to start) are held in src/main/java-pending/app/ui2/DeferredAction.kt.
class DeferredAction(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : () -> Any {

    fun dispatch() {
        when (kind) {
            2 -> {
                val fragment = target as TournamentFragment
                // Throws ClassCastException unless the action is a ShowTournament.
                fragment.viewModel.openTournament((payload as TournamentAction as ShowTournament).tournament)
            }

            // Kinds 3 and above both append the payload to the chart's renderable series; only the
            // cast type differs.
            3 -> Collections.addAll(
                bindingOf(target as ChartView2).typeChart.renderableSeries,
                payload as com.scichart.charting.visuals.renderableSeries.FastCandlestickRenderableSeries
            )

            else -> Collections.addAll(
                bindingOf(target as ChartView2).typeChart.renderableSeries,
                payload as LineSeries
            )
        }
    }

    /**
     * Every kind here runs dispatch and returns Unit (kind 0, held out, yields a File).
     */
    override operator fun invoke(): Any {
        when (kind) {
            else -> {
                dispatch()
                return Unit
            }
        }
    }
}

// ChartView2 keeps its binding private: its chart layout is its first child (added in its init), bound here.
private fun bindingOf(view: ChartView2) = app.ui.binding.ChartLayoutBinding.bind(view.getChildAt(0))

// After the interstitial the weekly tournament opens as the monthly ones do (TournamentNavigationObserver).
private fun com.trading.battle.presentation.home.tournament.TournamentViewModel.openTournament(tournament: app.model3.Tournament) =
    onTournamentChanged(tournament)
