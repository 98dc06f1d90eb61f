package app.net

import android.os.Bundle
import androidx.core.os.bundleOf
import app.cancel.CancelBadDealDialogFragment
import app.model3.Domain
import welmerix.WelmeRixDialog as TeamInvitationFragment

/**
 * The app's dialog factories of the decompiled merged class (the balance dialog after sign-up, the bad-deal
 * cancel dialog); the rest of it is held in java-pending (README-network.md).
 */
class InternalHttpClient {

    companion object {
        @JvmStatic
        fun newBalanceFragment(startBalance: Double, checkGuest: Boolean): TeamInvitationFragment {
            val args: Bundle = bundleOf("check_guest" to checkGuest, "start_balance" to startBalance)
            val fragment = TeamInvitationFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newDealFragment(domain: Domain, id: String, timeLeft: Long): CancelBadDealDialogFragment {
            val fragment = CancelBadDealDialogFragment()
            val args: Bundle = bundleOf("domain" to domain, "deal_id" to id,
                "time_left" to timeLeft)
            fragment.arguments = args
            return fragment
        }
    }
}
