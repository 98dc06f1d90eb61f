/*
 * Picks one state update by r: kind 4 sets the achievements state's demo-partner flag, 24 puts the
 * chosen language's name into the settings state, and any other kind sets the wallet state's
 * demo-partner flag. f carries the view model or language that each kind reads.
 */
package app.account

import achievements.AchievementsState
import app.settings.ui.UserSettingsState
import app.wallet.WalletState
import com.trading.battle.domain.models.remote.RemoteLanguage
import com.trading.battle.presentation.achievements.AchievementsViewModel
import com.trading.battle.presentation.user.wallet.WalletViewModel

/**
 * The account screens' state updates of the merged app.trading.ViewModelUpdateLambda (its kinds 4,
 * 24 and 25, as it writes them), which the achievements, user settings and wallet view models apply.
 */
class ViewModelUpdateLambda(val f: Any?, val r: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (r) {
        4 -> {
            val state = p1 as AchievementsState
            // True only when a partner with a non-empty url exists; a null partner or url gives
            // false.
            val hasDemoPartner = (f as AchievementsViewModel).partner?.url?.isNotEmpty() == true
            AchievementsState.`copy$default`(state, null, hasDemoPartner, 3)
        }
        24 -> {
            val state = p1 as UserSettingsState
            val language = f as RemoteLanguage?
            val languageName = language?.name ?: ""
            UserSettingsState.copy(state, false, false, false, false, false, false, true, languageName, 63)
        }
        else -> {
            val state = p1 as WalletState
            // Same rule as kind 4, read from the wallet view model's demo partner.
            val hasDemoPartner = (f as WalletViewModel).demoPartner?.url?.isNotEmpty() == true
            WalletState.`copy$default`(state, false, null, hasDemoPartner, 7)
        }
    }
}
