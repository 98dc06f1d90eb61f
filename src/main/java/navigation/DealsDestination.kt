package navigation

import app.navigation.SimpleDestination

/**
 * The lobby's deals tab (home shows the lobby for it, the lobby its deals): the tab itself
 * ([Tab], what the tab's click asks for) or a deal just closed (app.navigation.NamedDestination,
 * whose deals open on the closed ones).
 */
abstract class DealsDestination : SimpleDestination() {
    companion object Tab : DealsDestination() {
        private fun readResolve(): Any = Tab
    }
}
