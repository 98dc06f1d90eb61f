/*
 * Collects a ConfigState flow into a mode 0 MainEventCollector, which applies each config to the
 * activity.
 */
package app.main

import com.trading.battle.presentation.main.MainActivity
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<ConfigState>.flowCollectCoroutine(element: MainActivity): Unit {
    collect(MainEventCollector(element, 0))
}
