/*
 * Function objects that mirror lobby state in the view: a Boolean callback shows or hides the
 * loading view, and an ad callback hands a loaded ad to NativeAdBinder.
 */
package app.lobby.info

import android.view.View
import app.ads4.LoadedNativeAd
import app.ads4.NativeAdBinder
import app.ui.binding.LobbyBinding
import com.google.android.gms.ads.nativead.NativeAdView

class AdViewUpdater(
    private val binding: LobbyBinding
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // GONE frees the view's layout space, and a null loadingView makes this a no-op.
        binding.loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}

// Binds a loaded native ad into the lobby's ad view, if present
class NativeAdViewUpdater(
    private val binding: LobbyBinding
) : (LoadedNativeAd) -> Unit {
    override fun invoke(ad: LoadedNativeAd) {
        val adView = binding.adBinding.nativeAdView as NativeAdView?
        if (adView != null) {
            NativeAdBinder.bind(adView, ad.ad)
        }
    }
}
