package app.referral

import com.trading.battle.presentation.user.referral.ReferralViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the referral screen's buttons ask of its view model. */
sealed class ReferralAction {
    /** Apply the referral code typed into the form. */
    class Accept(val code: String) : ReferralAction()

    /** Leave the screen. */
    object Close : ReferralAction()
}

/** One-off effects of the referral screen besides [ReferralErrorEvent]. */
sealed class ReferralEffect {
    object Close : ReferralEffect()
}

/**
 * Accept shows the sending state and applies the code (ApplyCodeJob); Close goes back through the
 * app's router.
 */
fun ReferralViewModel.dispatchAction(action: ReferralAction) {
    when (action) {
        is ReferralAction.Accept -> {
            mutableState.update(ReferralStateReducer.ShowSending)
            viewModelScope.launch { ApplyCodeJob(action.code) }
        }
        ReferralAction.Close -> referralApi.exit()
    }
}
