/*
 * Acts as a one-argument callback whose kind, set at construction, picks the job: kind 0 applies a
 * chosen Direction through two reducers, and any other kind handles a back press according to the
 * current trading panel.
 */
package app.tournament5

import androidx.activity.OnBackPressedCallback
import app.deal.DealItemEvent
import app.deal.MarkerEvent
import app.model3.Direction
import app.model3.GlobalTournament
import app.navigation.Destinations
import app.tournament5.StateUpdater as StatusContinuation
import app.tournament5.PanelUpdateLambda as DirectionStateReducer
import app.state.reduce

internal class TournamentBackHandler(private val fragment: TournamentTradingFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val content = p1 as Direction
                val model = fragment.viewModel
                // The selection reducer runs on the content state first, then the direction is
                // written into the trade form state.
                model.contentState.reduce(StatusContinuation.selectionReducer)
                model.tradeFormState.reduce(DirectionStateReducer(content, 1))
            }
            else -> {
                // Back press handling
                val menuItem = p1 as OnBackPressedCallback
                val model = fragment.viewModel
                val state = model.contentState.value
                val currentEvent = state.tradingPanel

                // On the second marker the press only steps the content back; on a deal item it
                // goes home only in a global tournament and otherwise does nothing; any other
                // panel exits.
                if (currentEvent == MarkerEvent.SECOND) {
                    model.contentState.reduce(StatusContinuation.backReducer)
                } else if (currentEvent is DealItemEvent) {
                    if (state.domain is GlobalTournament) {
                        model.navigation.navigateTo(Destinations.home())
                    }
                } else {
                    model.navigation.exit()
                }
            }
        }
    }
}
