package app.tournament5

import android.support.v4.media.b_2
import android.view.View
import app.ads4.LoadedNativeAd
import app.ads4.NativeAdPopulator
import app.ui.binding.TournamentTradingPanelBinding
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Kind 0 expects a LoadedNativeAd; every other kind expects a Boolean, else the cast throws.
 */
internal class NativeAdBinder(private val binding: TournamentTradingPanelBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val loadedAd = p1 as LoadedNativeAd
                (binding.badgeView as b_2).i?.let {
                    NativeAdPopulator.populate(it as NativeAdView, loadedAd.ad)
                }
            }
            else -> {
                val visible = p1 as Boolean
                // GONE rather than INVISIBLE, so the hidden icon frees its layout space.
                binding.iconImage?.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
