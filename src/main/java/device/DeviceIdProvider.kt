package device

import android.content.Context
import app.bootstrap.InstallReferrerFetcher
import app.config.RemoteDataRepository
import app.storage.PreferencesHolder
import deviceid.DeviceIdSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device id the sign-in and sign-up flows send with the profile refresh. app/di fills the
 * fields after construction (ServiceModule.createInstallReferrerHolder).
 */
class DeviceIdProvider {
    @JvmField var context: Context? = null
    @JvmField var firebaseRemoteSource: RemoteDataRepository? = null
    @JvmField var adsPreferences: PreferencesHolder? = null
    @JvmField var deviceIdSource: DeviceIdSource? = null
    @JvmField var installReferrerService: InstallReferrerFetcher? = null

    /** Throws when there is no id; the callers fall back to "unknown". */
    suspend fun deviceId(): String = withContext(Dispatchers.IO) {
        checkNotNull(deviceIdSource?.deviceId()) { "no device id" }
    }

    suspend fun getDeviceId(): String = deviceId()
}
