package app.settings.ui

import app.model3.LocaleSet
import com.trading.battle.presentation.user.settings.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun UserSettingsViewModel.updateSetting(code: String) {
    // If this call throws, the locale below is not saved.
    notificationRepository.test()
    profileRepository.store.save(LocaleSet(code))
}

/**
 * The block the language picker launches in the view model's scope (ViewModelUpdateLambda kind 23):
 * it runs [updateSetting] with the picked language's code. [completion] is the continuation slot of
 * the callers' form; they pass null.
 */
class UpdateSettingCoroutine(
    private val model: UserSettingsViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = model.updateSetting(code)
}

// The app state goes out through the preferences' memory source (as LocaleUpdater's LocaleSet does).
private suspend fun retry2.AppPreferences.save(state: app.model3.AppState) = isPremiumUser(state)
