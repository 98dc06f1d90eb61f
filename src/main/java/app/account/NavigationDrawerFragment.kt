/*
 * Hosts a side drawer: it wires the toolbar, drawer listener and menu, localizes every label, and
 * then keeps the menu in step with the view model's account state. onCreate registers the
 * back-press callback. onViewCreated builds the menu and starts sideMenuSyncSuspend in the view
 * lifecycle's scope, passing it the menu binding. Subclasses supply the binding, and the three
 * lateinit collaborators must be set before the view is created.
 */
package app.account

import android.os.Bundle
import android.view.View
import app.drawer.BackPressedCallback
import androidx.core.view.forEachIndexed
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ads.interstitial.InterstitialLoader
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.drawer.DrawerHandler
import app.menu.MenuItemListener
import app.screen.ClickHandler
import com.lannovia.app.databinding.HomeFragmentBinding as DrawerBinding
import com.lannovia.app.R
import com.trading.battle.presentation.base.NavigationViewModel
import perf.screen.ScreenTraceFragment

abstract class NavigationDrawerFragment : ScreenTraceFragment() {

    abstract val viewBinding: DrawerBinding

    /**
     * Must be assigned before onViewCreated reads it, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localization: Localization
    lateinit var eventsProvider: EventReporter
    lateinit var interstitialAdLoader: InterstitialLoader
    /**
     * viewModels() scopes the NavigationViewModel to this fragment and creates it on first access.
     */
    val viewModel: NavigationViewModel by viewModels()
    val backPressedCallback: BackPressedCallback = BackPressedCallback(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed; nothing is added if activity is null.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAdLoader.pendingCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuBinding = with(viewBinding) drawerBinding@{
            toolbar.setNavigationIcon(R.drawable.ic_baseline_menu_24)
            toolbar.setNavigationOnClickListener(ClickHandler(3, this@NavigationDrawerFragment, this@drawerBinding))

            val dh = DrawerHandler(this@NavigationDrawerFragment)
            drawerLayout.addDrawerListener(dh)

            with(menuContent) {
                navView.menu.forEachIndexed { index, menuItem ->
                    menuItem.title = when (index) {
                        0 -> localization.translate(LocalizationKey.side_menu_battle)
                        1 -> localization.translate(LocalizationKey.achievements)
                        2 -> localization.translate(LocalizationKey.side_menu_settings)
                        3 -> localization.translate(LocalizationKey.side_menu_referral)
                        4 -> localization.translate(LocalizationKey.side_menu_faq)
                        5 -> localization.translate(LocalizationKey.side_menu_rate_us)
                        6 -> localization.translate(LocalizationKey.side_menu_confidentiality)
                        7 -> localization.translate(LocalizationKey.side_menu_check_update)
                        8 -> localization.translate(LocalizationKey.side_menu_logout)
                        9 -> localization.translate(LocalizationKey.sign_in_title)
                        else -> "-"
                    }
                }
                navView.setNavigationItemSelectedListener(MenuItemListener(10, this@NavigationDrawerFragment, this@drawerBinding))
                appVersion.text = localization.translate(LocalizationKey.side_menu_app_version)
                accountId.text = localization.translate(LocalizationKey.side_menu_account_id)
            }

            // The block returns menuContent, which becomes menuBinding for the sync below.
            menuContent
        }

        // Collecting in the view lifecycle's scope stops the sync when the view is destroyed, even
        // if the fragment itself lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            sideMenuSyncSuspend(menuBinding)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
