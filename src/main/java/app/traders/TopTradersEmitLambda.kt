/*
 * Navigates to a "Trader" request built from this participant's ownerId and the current state's
 * domain when the friend repository reports valid user memory, and otherwise sends NoAction on the
 * event channel.
 */
package app.traders

import app.model3.TournamentParticipant
import app.navigation.DealDestinationFactory
import app.tournament4.NavigationRequest
import com.trading.battle.presentation.home.top.TopTradersViewModel

class TopTradersEmitLambda(
    private val model: TopTradersViewModel,
    private val userInfo: TournamentParticipant
) {
    suspend fun invoke() {
        if (model.friendRepository.isUserMemoryValid())
            model.preferences.navigateTo(
                NavigationRequest("Trader", DealDestinationFactory(userInfo.ownerId, model.uiState.value.domain))
            )
        else
            model.eventChannel.send(NoAction.INSTANCE)
    }
}
