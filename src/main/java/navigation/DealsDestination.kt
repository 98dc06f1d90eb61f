package navigation

import app.navigation.NavigationDestination

/** The lobby's deals tab. */
object DealsDestination : NavigationDestination() {
    private fun readResolve(): Any = DealsDestination
}
