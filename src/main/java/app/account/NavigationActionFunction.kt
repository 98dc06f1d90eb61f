/*
 * Turns one side-menu choice into one action: the kind picks a branch, and the receiver is cast to
 * what that branch needs. Kind 6 expects a NavigationDrawerFragment and shows a dialog. Every
 * other kind casts the receiver to NavigationViewModel, so pairing a kind with the wrong receiver
 * throws ClassCastException. Most branches hand a NavigationRequest or destination to the view
 * model's resultItem, while kinds 4 and 5 launch suspend work in viewModelScope.
 */
package app.account

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.navigation.CombinedFactory as ComponentFactory
import app.navigation.Destinations
import app.creators.IndexedCreator as RouteFunction
import app.screens.NavigationRequest
import app.update.dialog.UpdateAppDialogFragment
import kotlinx.coroutines.launch

// Side-menu action, chosen by kind, run against the bound receiver.
class NavigationActionFunction(private val receiver: Any, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        // Any kind not matched, such as 9 or a negative number, falls to the Referral branch.
        when (kind) {
            0 -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                vm.resultItem.navigateTo(Destinations.authSignIn())
            }
            1 -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                vm.resultItem.navigateTo(NavigationRequest("Battle", RouteFunction(29)))
            }
            2 -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                vm.resultItem.navigateTo(NavigationRequest("Achievements", RouteFunction(22)))
            }
            3 -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                vm.resultItem.navigateTo(NavigationRequest("Settings", RouteFunction(27)))
            }
            4 -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                // Launching returns from invoke at once; initNavigation runs later and is
                // cancelled if the view model's scope is cleared.
                vm.viewModelScope.launch {
                    vm.initNavigation()
                }
            }
            5 -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                vm.viewModelScope.launch {
                    vm.pingNavigation()
                }
            }
            6 -> {
                val fragment = receiver as NavigationDrawerFragment
                // Arguments are attached before show, so the dialog already has isRequiredUpdate
                // set to false when it is created.
                val args = Bundle().apply {
                    putBoolean(
                        "isRequiredUpdate",
                        false
                    )
                }
                val dialog = UpdateAppDialogFragment().apply { arguments = args }
                // Uses childFragmentManager, so the dialog is managed as a child of the drawer
                // fragment rather than of the activity.
                dialog.show(fragment.childFragmentManager, "checkUpdate")
            }
            7 -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                vm.resultItem.navigateTo(
                    NavigationRequest("Confidentiality", ComponentFactory(2))
                )
            }
            8 -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                vm.resultItem.navigateTo(NavigationRequest("Sections", RouteFunction(25)))
            }
            else -> {
                val vm = receiver as com.trading.battle.presentation.base.NavigationViewModel
                vm.resultItem.navigateTo(NavigationRequest("Referral", ComponentFactory(0)))
            }
        }
    }
}
