package app.drawer

import androidx.core.view.GravityCompat
import app.account.NavigationDrawerFragment
import androidx.activity.OnBackPressedCallback

/**
 * Back press on the home screen while its side menu is open: closes the menu. It starts disabled;
 * DrawerHandler enables it while the menu is open, so other back presses go on to the activity.
 */
class BackPressedCallback(private val fragment: NavigationDrawerFragment, private val kind: Int) :
    OnBackPressedCallback(false) {

    override fun handleOnBackPressed() {
        fragment.viewBinding.drawerLayout.closeDrawer(GravityCompat.START)
    }
}
