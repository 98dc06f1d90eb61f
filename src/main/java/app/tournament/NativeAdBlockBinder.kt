/*
 * Function object that drives the ad block of a bound layout: kinds 0 and 2 bind a loaded native
 * ad into its NativeAdView, and every other kind shows or hides the whole block.
 */
package app.tournament

import android.view.View
import app.ads4.LoadedNativeAd
import app.ads4.NativeAdBinder
import app.ui.binding.PlayerControl as AdsBinding
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdBlockBinder(
    private val adsHolder: AdsBinding,
    private val kind: Int
) : Function1<Any?, Any> {
    private fun bindAd(ad: LoadedNativeAd) {
        val adView = adsHolder.bannerLayout.nativeAdView as NativeAdView
        NativeAdBinder.bind(adView, ad.ad)
    }

    private fun setAdsVisible(visible: Boolean) {
        adsHolder.adsBlock.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Always returns Unit; an argument of the wrong type for the kind fails its cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0, 2 -> bindAd(p1 as LoadedNativeAd)
            else -> setAdsVisible(p1 as Boolean)
        }
        return Unit
    }
}
