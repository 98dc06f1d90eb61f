/*
 * One callback class whose behaviour is chosen by an integer kind. Kind 0 binds a loaded native ad
 * into the panel's banner ad view. Any other kind shows or hides the content frame from a boolean
 * readiness flag. The fragment passes one of each to the ads controller.
 */
package app.articles

import android.view.View
import app.ads4.LoadedNativeAd
import app.ads4.NativeAdBinder
import app.ui.binding.RecyclerPanelBinding
import com.google.android.gms.ads.nativead.NativeAdView

class ArticlesAdsLambda(private val binding: RecyclerPanelBinding, private val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The casts assume the caller sends the value type that matches the kind; a
                // mismatch throws ClassCastException.
                val loadedAd = value as LoadedNativeAd
                val adView = binding.banner.nativeAdView as NativeAdView
                NativeAdBinder.bind(adView, loadedAd.ad)
            }

            else -> {
                val ready = value as Boolean
                val container = binding.contentFrame
                container.visibility = if (ready) View.VISIBLE else View.GONE
            }
        }
    }
}

// The names this file reads, standing for the members the bindings hold.
private val RecyclerPanelBinding.banner get() = mediaHolder
