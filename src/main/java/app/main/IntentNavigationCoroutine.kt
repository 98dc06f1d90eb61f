/*
 * Routes an incoming intent to a nested home screen, but only when the view model reports it is
 * registered. A "nested_navigation" extra that is a NavigationDestination becomes the new root. A
 * "message_event" extra is parsed, together with the saved-state values, into a target that also
 * becomes the new root. Since each navigate call replaces the root, the message target wins when
 * both extras are present.
 */
package app.main

import android.content.Intent
import app.battle.BattleMessageParser
import app.navigation.Destinations
import app.navigation.NavigationDestination
import app.savedstate.toMap
import com.trading.battle.presentation.main.MainViewModel

internal suspend fun Intent?.intentNavigationCoroutine(viewModel: MainViewModel): Unit {
    if (viewModel.isRegistered()) {
        val intent = this

        val maybeDest = intent?.getSerializableExtra("nested_navigation")
        if (maybeDest is NavigationDestination) {
            viewModel.navigator.navigate(Destinations.nestedHome(maybeDest))
        }

        // A null intent skips both branches.
        if (intent != null && intent.hasExtra("message_event")) {
            val name = intent.getStringExtra("message_event")
            val target = BattleMessageParser.parse(
                BattleMessageParser.lookup(
                    viewModel.savedStateHandle.get<String>("message_event"),
                    viewModel.savedStateHandle.toMap(),
                ),
                name,
            )
            val request = Destinations.nestedHome(target)
            viewModel.navigator.navigate(request)
        }
    }
}

// The name this file reads: the router's newRootScreen (home as the root).
private fun com.github.terrakok.cicerone.Router.navigate(screen: com.github.terrakok.cicerone.Screen) = newRootScreen(screen)
