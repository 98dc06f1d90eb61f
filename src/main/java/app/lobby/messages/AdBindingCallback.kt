/*
 * Callback given to the native ads controller. Mode 0 binds a loaded native ad into the banner's
 * ad view; any other mode shows or hides the ads container according to a Boolean.
 */
package app.lobby.messages

import app.ads4.LoadedNativeAd
import app.ads4.NativeAdBinder
import com.lannovia.app.databinding.NativeAdBannerBinding
import android.view.View
import android.widget.FrameLayout
import bindings.ScreenBinding
import com.google.android.gms.ads.nativead.NativeAdView

/** mode 0 — показывает загруженную рекламу, иначе — переключает видимость блока рекламы. */
class AdBindingCallback(val binding: ScreenBinding, val mode: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?)
    {
        when (mode)
        {
            0 ->
            {
                // The value must be a LoadedNativeAd; if the banner has no ad view, binding is
                // skipped silently.
                val nativeAd = value as LoadedNativeAd
                ((binding.bannerBinding as NativeAdBannerBinding).nativeAdView as NativeAdView?)?.let { adView ->
                    NativeAdBinder.bind(adView, nativeAd.ad)
                }
            }
            else ->
            {
                // true gives VISIBLE and false gives GONE, so a hidden block takes no space; a
                // null container is skipped.
                val visible = value as Boolean
                (binding.adsContainer as FrameLayout?)?.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
