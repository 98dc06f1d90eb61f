package app.drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.account.NavigationDrawerFragment

/**
 * Keeps the fragment's back-press callback enabled exactly while the side menu is open.
 */
class DrawerHandler(private val fragment: NavigationDrawerFragment) : DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerOpened(drawerView: View) {
        fragment.backPressedCallback.isEnabled = true
    }

    override fun onDrawerClosed(drawerView: View) {
        fragment.backPressedCallback.isEnabled = false
    }
}
