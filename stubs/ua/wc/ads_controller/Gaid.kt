// Stand-in for the advertising-id lookup of the ads controller library (ua.wc.ads_controller), which
// is not in the tree: there is no ads SDK here, so the device has no advertising id.
package ua.wc.ads_controller

/** The device's advertising id; none here. */
suspend fun getGaid(): String? = null
