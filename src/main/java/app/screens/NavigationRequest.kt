package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A named screen of the app's navigation: the key the router knows it by and the creator of its
 * fragment. It replaces the container's fragment (Cicerone's default).
 */
class NavigationRequest(
    override val screenKey: String,
    private val creator: Creator<FragmentFactory, Fragment>
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = creator.create(factory)
}
