package destinations

import app.navigation.NavigationDestination

/** The home screen's destination of a push message that carries an action to run (a link). */
class PushDestination(val action: Any?) : NavigationDestination()
