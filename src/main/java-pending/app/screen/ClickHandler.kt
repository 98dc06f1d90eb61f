package app.screen

import android.view.View
import androidx.core.view.GravityCompat
import app.account.NavigationDrawerFragment
import com.lannovia.app.databinding.HomeFragmentBinding

/**
 * The home toolbar's navigation icon (kind 3): opens the side menu.
 */
class ClickHandler(
    private val kind: Int,
    private val fragment: NavigationDrawerFragment,
    private val binding: HomeFragmentBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }
}
