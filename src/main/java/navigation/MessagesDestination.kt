package navigation

import app.navigation.NavigationDestination

/** The lobby's messages tab. */
object MessagesDestination : NavigationDestination() {
    private fun readResolve(): Any = MessagesDestination
}
