/*
 * Reacts to a Boolean? answer for the reward dialog in one of two ways, chosen by kind. Kind 0
 * doubles the daily reward: it marks the state as loading and sends the request on the IO
 * dispatcher in the view model's scope. It then writes the doubled amount on success or restores
 * the button on failure. Any other kind turns the answer into a domain event or applies the
 * domain.
 */
package app.reward

import androidx.lifecycle.viewModelScope
import timber.log.Timber
import app.model3.DailyReward
import app.model3.DailyRewardType
import app.model3.Domain
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

class RewardObserver(
    private val fragment: RewardDialogFragment,
    private val kind: Int
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) = handleResult(value)

    fun handleResult(value: Boolean?) {
        when (kind) {
            0 -> { // doubles the daily reward
                // Only a true answer starts the request; false and null do nothing.
                if (value != true) return
                val vm = fragment.viewModel
                // Writes need the mutable flow, so this cast throws if rewardState is not a
                // MutableStateFlow.
                @Suppress("UNCHECKED_CAST") val stateFlow = vm.rewardState as kotlinx.coroutines.flow.MutableStateFlow<DialogState>
                val state = stateFlow.value
                val reward = state.dailyReward?.reward ?: return
                val amount = reward.amount
                // Kept so the button can be restored if the request fails.
                val btn = state.rewardBtn

                // Hides the button and shows loading before the request starts.
                stateFlow.update { it.copy(isLoading = true, rewardBtn = null) }
                vm.viewModelScope.launch {
                    runCatching {
                        withContext(Dispatchers.IO) { vm.sendDelayedRewardRequest(amount) }
                    }.onSuccess {
                        Timber.d("Success")
                        stateFlow.update { old ->
                            val dr = old.dailyReward
                            // Doubles the amount read before the request, so 50 becomes 100. If
                            // the daily reward was cleared in the meantime, it stays null.
                            val newDr = if (dr != null) DailyReward(
                                dr.day,
                                dr.challenges,
                                DailyRewardType(dr.reward.type, amount * 2)
                            ) else null
                            old.copy(isLoading = false, dailyReward = newDr)
                        }
                    }.onFailure { e ->
                        Timber.e(e)
                        stateFlow.update { it.copy(isLoading = false, rewardBtn = btn) }
                    }
                }
            }
            else -> { // handles the domain answer
                // null counts like true here: both lead to a domain event.
                if (value != false) {
                    val vm = fragment.viewModel
                    // Nothing happens when no domain is saved under that key.
                    val domain = vm.savedStateHandle.get<Domain>("domain") ?: return
                    vm.viewModelScope.launch {
                        // Type 0 asks to confirm the domain; any other type shows it.
                        if ((vm.rewardState.value as DialogState).type == 0) {
                            vm.rewardChannel.send(ConfirmDomainEvent(domain))
                        } else {
                            vm.rewardChannel.send(ShowDomainEvent(domain))
                        }
                    }
                } else {
                    fragment.viewModel.applyDomain()
                }
            }
        }
    }
}

// The names this callback calls, standing for what the view model and its state hold: the doubled daily
// reward is registered as a video reward of that amount (rewardDelayedRequest), the domain is applied by
// the view model's applyDomain, and a state copy keeps every field but the ones named.
private suspend fun RewardViewModel.sendDelayedRewardRequest(amount: Long) = rewardDelayedRequest(this, amount)
private fun RewardViewModel.applyDomain() = RewardViewModel.applyDomain(this)
/**
 * The constructor takes its fields by position, so this call must follow DialogState's parameter
 * order.
 */
private fun DialogState.copy(
    isLoading: Boolean = loading,
    dailyReward: DailyReward? = this.dailyReward,
    rewardBtn: app.analytics.LocalizationKey? = this.rewardBtn,
) = DialogState(isLoading, secondLoading, type, title, reward, description, confirmBtn, dailyReward, codeInvited, profit, rewardBtn)
