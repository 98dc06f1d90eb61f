package adid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's advertising id from Google Play services. The call blocks: run it off the main thread
 * (InstallReporter runs it through AdvertisingIdTask on the IO dispatcher).
 */
class AdvertisingIdProvider(private val context: Context) {

    fun getId(): String? = AdvertisingIdClient.getAdvertisingIdInfo(context).id
}
