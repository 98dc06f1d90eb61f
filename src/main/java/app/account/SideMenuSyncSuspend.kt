package app.account

import android.view.View
import android.widget.TextView
import app.ad.touch.DrawerMenuBinding
import app.screen.ClickHandler
import com.lannovia.app.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends while uiState emits. Each value goes to SideMenuStateObserver (BattleCoroutineBlock's kind 6).
 */
suspend fun NavigationDrawerFragment.sideMenuSyncSuspend(binding: DrawerMenuBinding) {
    viewModel.uiState.collect(SideMenuStateObserver(binding, this))
}

/**
 * Shows each account state in the side menu (BattleCoroutineBlock's branch 6, read off the binding
 * sideMenuSyncSuspend passes).
 */
class SideMenuStateObserver(val binding: DrawerMenuBinding, val fragment: NavigationDrawerFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val accountState = value as AccountState
        binding.appVersion.showText(accountState.version)
        val accountId = accountState.accountID
        binding.accountId.showText(accountId)
        // A click handler is attached only when there is an account id to act on.
        if (accountId.length > 0) {
            binding.accountId.setOnClickListener(ClickHandler(4, fragment, accountState))
        }
        // GONE hides the badge for non-premium accounts, and VISIBLE shows it.
        binding.ivPremium.visibility = if (!accountState.premium) View.GONE else View.VISIBLE
        val isGuest = accountState.guest
        binding.navView.menu.findItem(R.id.signIn).isVisible = isGuest
        binding.navView.menu.findItem(R.id.logout).isVisible = !isGuest
    }
}

/** Puts the text in the view and shows it. */
private fun TextView.showText(text: CharSequence?) {
    this.text = text
    visibility = View.VISIBLE
}
