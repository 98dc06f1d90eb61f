package app.drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.account.NavigationDrawerFragment

/**
 * Keeps the fragment's back-press callback enabled exactly while the side menu is open.
 */
class DrawerHandler(private val fragment: NavigationDrawerFragment) : DrawerLayout.SimpleDrawerListener() {

    init {
        // Made for a new view, whose menu starts closed: a menu that closed as a side-menu screen
        // replaced the view never reached onDrawerClosed.
        fragment.backPressedCallback.isEnabled = false
    }

    override fun onDrawerOpened(drawerView: View) {
        fragment.backPressedCallback.isEnabled = true
    }

    override fun onDrawerClosed(drawerView: View) {
        fragment.backPressedCallback.isEnabled = false
    }
}
