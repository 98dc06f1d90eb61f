package app.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.dailyreward.LoadRewardCoroutine
import app.model3.DailyReward
import com.trading.battle.presentation.home.dialogs.reward.daily.take.DailyRewardViewModel
import kotlinx.coroutines.launch

/**
 * A callback a screen hands to its list. Kind 2: the daily reward list's claim of a day
 * (DailyRewardAdapter calls it with the row's position and its reward); the dialog's view model
 * (the one its viewModels() holds) claims the reward on the server.
 */
class SignInCallbacks(private val owner: Fragment, private val kind: Int) : (Int, DailyReward) -> Unit {

    override fun invoke(position: Int, reward: DailyReward) {
        when (kind) {
            else -> {
                val viewModel = ViewModelProvider(owner)[DailyRewardViewModel::class.java]
                viewModel.viewModelScope.launch { LoadRewardCoroutine(viewModel, position, reward).load() }
            }
        }
    }
}
