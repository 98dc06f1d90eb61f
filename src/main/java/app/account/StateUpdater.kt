package app.account

import app.home.HomeUiState
import app.lobby.info.LobbyState
import app.main.ConfigState
import app.settings.ui.UserSettingsState
import app.shop.ShopState
import app.tournament.UiState
import app.tournament4.TournamentScreenState
import tournament.TournamentState

// Sets one state flag, chosen by kind, through the state's copy().
class StateUpdater(private val value: Boolean, private val kind: Int) : Function1<Any, Any> {

    /**
     * The kind selects both the expected state type and the flag. A mismatched p1 throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> AccountState.copy(
                p1 as AccountState, "", value, false, 11
            )
            1 -> (p1 as HomeUiState).copy(
                hideShop = value
            )
            2 -> (p1 as LobbyState).copy(
                canReset = value
            )
            3 -> ShopState.copy(
                p1 as ShopState, false, null, null, value, false, 0, 0.0, null, 0xF7
            )
            4 -> (p1 as UiState).copy(
                isPremium = value
            )
            5 -> (p1 as TournamentState).copy(
                canReset = value
            )
            6 -> (p1 as TournamentScreenState).copy(
                isPremium = value
            )
            // Kinds 7 and 8 store the inverse, so value true sets isEnabled false.
            7 -> (p1 as ConfigState).applyStateUpdate()
            8 -> (p1 as ConfigState).applyStateUpdate()
            else -> (p1 as UserSettingsState).applyOverlayUpdate()
        }
    }

    private fun ConfigState.applyStateUpdate(): ConfigState = copy(
        isEnabled = !value
    )

    /**
     * This is reached for kinds below 0 or above 8. Kinds 9 to 12 pick a field, and every other
     * kind sets tournaments.
     */
    private fun UserSettingsState.applyOverlayUpdate(): UserSettingsState = when (kind) {
        9 -> copy(dealAutoClose = value)
        10 -> copy(openTrade = value)
        11 -> copy(everyDayBonus = value)
        12 -> copy(privateMessages = value)
        else -> copy(tournaments = value)
    }
}
