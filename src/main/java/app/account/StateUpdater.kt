/*
 * Builds a transform for a state flow's update: the kind selects which state type the input must
 * be, and the stored Boolean goes into one position of that type's copy call. Kinds 0 to 6 each
 * target a different state class, 7 and 8 share ConfigState, and 9 and above go to
 * UserSettingsState.
 */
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

    override fun invoke(p1: Any): Any {
        // The input must be the kind's type, or its cast throws ClassCastException.
        return when (kind) {
            // applyFlagState uses this kind; the value sits in the premium position, as in
            // NavigationStateObserver's copy call.
            0 -> AccountState.copy(
                p1 as AccountState, "", value, false, 11
            )
            1 -> HomeUiState.`copy$default`(
                p1 as HomeUiState, 0.0, 0.0, value, 0, false, false, null, 0xFF7
            )
            2 -> LobbyState.copy(
                p1 as LobbyState, false, false, null, value, false, 0x17
            )
            3 -> ShopState.copy(
                p1 as ShopState, false, null, null, value, false, 0, 0.0, null, 0xF7
            )
            4 -> UiState.`copy$default`(
                p1 as UiState, null, 0.0, 0.0, null, null, false, null, null, value, false, false, false, false, 0x1EFF
            )
            5 -> TournamentState.copy(
                p1 as TournamentState, false, 0, 0.0, 0.0, 0.0, null, null, false, false, null, value, false, 0xBFFF
            )
            6 -> TournamentScreenState.copy(
                p1 as TournamentScreenState, false, value, null, null, 0xD
            )
            // Kinds 7 and 8 give the same result.
            7 -> (p1 as ConfigState).applyStateUpdate()
            8 -> (p1 as ConfigState).applyStateUpdate()
            else -> (p1 as UserSettingsState).applyOverlayUpdate()
        }
    }

    /**
     * Passes the negated value, so a stored true yields false in the copy.
     */
    private fun ConfigState.applyStateUpdate(): ConfigState = ConfigState.copy(
        this, !value, 0, 0, 0, 0L, 0x3E
    )

    /**
     * Reached only for kind 9 or above; kinds past 12, such as 20, take the else branch.
     */
    private fun UserSettingsState.applyOverlayUpdate(): UserSettingsState = when (kind) {
        9 -> UserSettingsState.`copy$default`(this, false, false, false, false, value, false, false, null, 0xEF)
        10 -> UserSettingsState.`copy$default`(this, false, false, value, false, false, false, false, null, 0xFB)
        11 -> UserSettingsState.`copy$default`(this, false, value, false, false, false, false, false, null, 0xFD)
        12 -> UserSettingsState.`copy$default`(this, false, false, false, value, false, false, false, null, 0xF7)
        else -> UserSettingsState.`copy$default`(this, false, false, false, false, false, value, false, null, 0xDF)
    }
}
