package device

import android.content.Context
import app.bootstrap.InstallReferrerFetcher
import app.config.RemoteDataRepository
import app.storage.PreferencesHolder
import deviceid.DeviceIdSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The id the sign-up flows send with the profile. The component sets the fields after the
 * no-argument constructor (ServiceModule.createInstallReferrerHolder); the reward-ad timer reads
 * the preferences holder.
 */
class DeviceIdProvider {
    lateinit var context: Context
    lateinit var firebaseRemoteSource: RemoteDataRepository
    lateinit var preferencesHolder: PreferencesHolder
    lateinit var deviceIdSource: DeviceIdSource
    lateinit var installReferrerService: InstallReferrerFetcher

    /** Read off the main thread; null when the platform gives no id. */
    suspend fun getDeviceId(): String? = withContext(Dispatchers.IO) { deviceIdSource.read() }

    /** Throws when there is no id; the sign-up flows fall back to "unknown". */
    suspend fun deviceId(): String = checkNotNull(getDeviceId()) { "no device id" }
}
