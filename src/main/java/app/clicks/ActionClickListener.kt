package app.clicks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.lobby.info.LobbyInfoFragment
import app.lobby.info.LobbyState
import app.lobby.info.SendEmptyEventCoroutine
import app.model2.UserInfoUI
import app.navigation.Destinations
import kotlinx.coroutines.launch

/**
 * Click listeners of the lobby info screen's rows; kind picks the action. 8 (the profile button, with
 * the player's UserInfoUI): a player without an email (a guest) goes to sign-in. 9 (the reset button,
 * with the LobbyState): the screen gets a ResetBalanceEvent, which opens the reset dialog.
 */
class ActionClickListener(
    private val kind: Int,
    private val fragment: LobbyInfoFragment,
    private val item: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val model = fragment.viewModel
        when (kind) {
            8 -> {
                val info = item as UserInfoUI
                if (info.email.isEmpty()) {
                    model.preferences.navigateTo(Destinations.authSignIn())
                }
            }
            else -> {
                item as LobbyState
                model.viewModelScope.launch { SendEmptyEventCoroutine(model).send() }
            }
        }
    }
}
