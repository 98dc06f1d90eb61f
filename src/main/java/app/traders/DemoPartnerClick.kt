package app.traders

import android.view.View
import com.trading.battle.presentation.home.top.TopTradersViewModel

/**
 * The top traders screen's demo partner button (kind 17 of the decompiled click listener bag): the
 * partner's link goes to the screen's events as OpenUrlEvent, which the event collector reports and
 * opens. The button shows only when the partner has a link (TradersDemoPartnerUpdate).
 */
class DemoPartnerClick(private val viewModel: TopTradersViewModel) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = viewModel.demoPartner?.url ?: return
        viewModel.eventChannel.trySend(OpenUrlEvent(url))
    }
}
