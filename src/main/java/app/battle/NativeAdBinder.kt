package app.battle

import android.view.View
import app.ads4.LoadedNativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdBinder(
    private val screen: BattleFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    // Kind 0 binds a loaded native ad, any other kind toggles the ads block.
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // The kind must match the data, or a ClassCastException is thrown here or below.
                val ad = data as LoadedNativeAd
                app.ads4.NativeAdBinder.bind(screen.binding.nativeAdLayout.nativeView as NativeAdView, ad.ad)
            }
            else -> {
                val visible = data as Boolean
                // GONE rather than INVISIBLE, so a hidden ads block takes no layout space.
                screen.binding.adsBlock.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}

// The names this file reads: the battle screen's binding holds the native ad in its banner
// (NativeAdBannerBinding), whose root is the ads block; the binding is set while the view exists.
private val app.ui.binding.BattleBinding?.nativeAdLayout get() = checkNotNull(this).bannerLayout
private val com.lannovia.app.databinding.NativeAdBannerBinding.nativeView get() = nativeAdView
private val app.ui.binding.BattleBinding?.adsBlock get() = checkNotNull(this).bannerLayout.root
