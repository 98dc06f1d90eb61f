package app.tournament4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The screen request the tournament list's jobs build: the named fragment screen made by creator.
 */
internal fun NavigationRequest(key: String, creator: Creator<FragmentFactory, Fragment>): FragmentScreen =
    FragmentScreen(key, fragmentCreator = creator)

/**
 * Opens screen on the list's router, under the name the list's jobs call it.
 */
internal fun Router.sync(screen: Screen) = navigateTo(screen)
