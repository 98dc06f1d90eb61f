package deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's own id (Settings.Secure.ANDROID_ID), read through the context it was built with.
 * [kind] is the variant flag the component passes; both variants read the same id.
 */
class DeviceIdSource(private val context: Context, @JvmField val kind: Int) {

    @SuppressLint("HardwareIds")
    fun read(): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
