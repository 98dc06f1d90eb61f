/*
 * Acts as a one-argument callback whose kind, fixed at construction, picks the job: kind 0 fills
 * the banner's native ad view with a loaded ad, and any other kind shows or hides the ads block.
 */
package app.tournament5

import android.view.View
import app.ads4.LoadedNativeAd
import app.ads4.NativeAdBinder as NativeAdPopulator
import com.lannovia.app.databinding.TournamentTradingFragmentBinding as TournamentTradingPanelBinding
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdBinder(private val binding: TournamentTradingPanelBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val loadedAd = p1 as LoadedNativeAd
                // Nothing is bound when the banner layout has no native ad view.
                binding.bannerLayout.nativeAdView?.let {
                    NativeAdPopulator.bind(it as NativeAdView, loadedAd.ad)
                }
            }
            else -> {
                val visible = p1 as Boolean
                binding.adsBlock.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
