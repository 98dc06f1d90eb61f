package app.menu

import android.view.MenuItem
import androidx.core.view.GravityCompat
import app.account.NavigationActionFunction
import app.account.NavigationDrawerFragment
import com.google.android.material.navigation.NavigationView
import com.lannovia.app.databinding.HomeFragmentBinding

/**
 * The side menu (kind 10): closes the menu and runs the item's action. Items follow the menu's
 * order as NavigationDrawerFragment titles them: battle, achievements, settings, referral, FAQ,
 * rate us, confidentiality, check update, log out, sign in.
 */
class MenuItemListener(
    private val kind: Int,
    private val fragment: NavigationDrawerFragment,
    private val binding: HomeFragmentBinding
) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = binding.menuContent.navView.menu
        val index = (0 until menu.size()).firstOrNull { menu.getItem(it) == item } ?: return false
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val action = when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 9
            4 -> 8
            5 -> 5
            6 -> 7
            7 -> 6
            8 -> 4
            else -> 0
        }
        // The update check shows a dialog of this fragment; the others act on the view model.
        NavigationActionFunction(if (action == 6) fragment else fragment.viewModel, action).invoke()
        return true
    }
}
