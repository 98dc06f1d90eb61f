/*
 * Copies the locale from local preferences into the localization service, then suspends for 200 ms
 * before returning.
 */
package app.main

import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.delay

internal suspend fun tokenRefreshCoroutine(model: MainViewModel) {
    val service = model.marketDataService
    val locale = service.repository.localPreferences.getLocale()
    service.localization.setLocale(locale)
    delay(200)
}
