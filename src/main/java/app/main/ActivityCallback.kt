/*
 * Turns a Number callback into one of two actions. In mode 0 it launches the ads time coroutine in
 * the ads view model's own scope. In any other mode it uses the number as an index into the main
 * view model's items, saves that item's code, refreshes the language and, once the model has
 * started, runs navigation again.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.trading.battle.presentation.main.MainActivity
import kotlinx.coroutines.launch

// Mode 0 forwards a time value to the ads view model, any other mode applies the language chosen by index.
internal class ActivityCallback(
    private val activity: MainActivity,
    private val mode: Int,
) : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        when (mode) {
            0 -> {
                val value = p1.toLong()
                val adsViewModel = activity.adsViewModel
                adsViewModel.viewModelScope.launch {
                    adsTimeCoroutine(adsViewModel, value)
                }
            }

            else -> {
                val index = p1.toInt()
                val model = activity.mainViewModel
                // Idle is posted before the null check, so it goes out even when items is null and
                // nothing else happens; an index outside the list throws.
                model.events.post(MarkerEvent.Idle)
                val list = model.items
                if (list != null) {
                    val code = list[index].code
                    model.store.storage.save(code)
                    model.updateLanguage(true)
                    if (model.isStarted) {
                        model.handleNavigation()
                    }
                }
            }
        }
    }
}
