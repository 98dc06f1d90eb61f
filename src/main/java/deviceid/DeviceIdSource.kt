package deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's id as the profile refresh sends it: the Android id of this device and user.
 */
class DeviceIdSource(private val context: Context, private val kind: Int) {

    @SuppressLint("HardwareIds")
    fun deviceId(): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
