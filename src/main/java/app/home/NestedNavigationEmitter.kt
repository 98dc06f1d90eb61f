/*
 * Emits the destination stored in saved state into nestedNavigationState.
 */
package app.home

import app.navigation.NavigationDestination as NestedNavigationDestination
import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.emitNestedNavigation() {
    // Throws if the "nested_navigation" entry is absent or null.
    val nestedNavigation: NestedNavigationDestination = savedState.get<NestedNavigationDestination>("nested_navigation")!!
    nestedNavigationState.emit(nestedNavigation)
}
