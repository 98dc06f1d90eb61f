package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder as c_2
import kotlin.jvm.internal.Lambda

class RemoteConfigFetchSettings(arity: Int) : Lambda<Unit>(arity), (c_2) -> Unit {

    override fun invoke(settings: c_2) {
        settings.setMinimumFetchIntervalInSeconds(3600L)
    }

    companion object {
        /**
         * A single shared instance; arity 1 matches the one settings parameter.
         */
        @JvmField
        val INSTANCE: RemoteConfigFetchSettings = RemoteConfigFetchSettings(1)
    }
}
