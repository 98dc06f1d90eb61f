package app.ads4

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lannovia.app.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

internal object NativeAdBinder {

    /**
     * A null ad hides the whole view; otherwise the assets are bound and the view is shown.
     */
    fun bind(adView: NativeAdView, ad: NativeAd?) {
        if (ad == null) {
            adView.visibility = View.GONE
            return
        }

        adView.visibility = View.VISIBLE

        // Set the ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as? TextView)?.text = ad.headline

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to
        // display them.
        if (ad.body == null) {
            // INVISIBLE keeps the body's space in the layout; a missing icon uses GONE and frees
            // its space instead.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.body
        }

        if (ad.callToAction == null) {
            // Same rule as the body: a missing call to action keeps its space, so the layout does
            // not shift.
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? Button)?.text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            ad.icon?.drawable?.let { (adView.iconView as? ImageView)?.setImageDrawable(it) }
            adView.iconView?.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(ad)

    }

}
