package app.settings.ui

import androidx.lifecycle.viewModelScope
import com.trading.battle.domain.models.remote.RemoteLanguage
import kotlinx.coroutines.launch

/**
 * The language picker's callback of the merged app.trading.ViewModelUpdateLambda (its kind 23, as
 * UiStateCollector hands it to AdSdkContext.show): the picked index selects the language, whose code
 * is saved and then applied by [UpdateSettingCoroutine]. [r] is the kind of the callers' form.
 */
class ViewModelUpdateLambda(val f: Any?, val r: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val model = (f as UserSettingsFragment).userSettingsViewModel
        val locale = (model.languages[index] as RemoteLanguage).code
        // The locale is saved locally before the update coroutine is launched.
        model.sessionRepository.store.setLocale(locale)
        model.viewModelScope.launch(block = UpdateSettingCoroutine(model, locale, null))
        return Unit
    }
}
