/*
 * Fetches one user's profile on the IO dispatcher and moves the view model's state through the
 * reducers: it sets the loading flag first, then applies the profile on success, or logs the error
 * and clears the flag on failure.
 */
package app.country

import app.model3.UserInfo
import app.grpc.ModelMappers.Companion.toUserProfile
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.trader.TraderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileLoader(
	viewModel: TraderViewModel,
	private val uid: String) {
	private val viewModel = viewModel

	suspend fun load() {
		viewModel.uiState.update(FlagUpdate.TRUE_UPDATE)
		runCatching {
			loadProfile(uid)
		}.onSuccess { profile ->
			val days = (System.currentTimeMillis() - profile.createdAt.time) / (1000L * 60 * 60 * 24)
			// The count is whole days since creation plus one, so a profile created 30 hours ago
			// gives 1 + 1 = 2.
			viewModel.uiState.update(ProfileUpdate(profile, days.toInt() + 1))
		}.onFailure {
			timber.log.Timber.e(it)
			viewModel.uiState.update(FlagUpdate.FALSE_UPDATE)
		}
	}

	private suspend fun loadProfile(uid: String): UserInfo = withContext(Dispatchers.IO) {
		viewModel.settings
			.let { it.source.userClient.getUserInfo(uid).toUserProfile() }

	}
}
