package app.tournament5

import android.view.View
import app.navigation.Destinations

/**
 * The trading screen's "buy premium" button (the fragment's click listener kind 19): opens the shop,
 * where premium is bought.
 */
internal class PremiumClickListener(
    private val fragment: TournamentTradingFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.navigation.navigateTo(Destinations.shop())
    }
}
