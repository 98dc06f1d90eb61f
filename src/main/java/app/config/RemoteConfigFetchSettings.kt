/*
 * A reusable one-argument function object that sets a Firebase Remote Config settings builder's
 * minimum fetch interval to one hour, shared through INSTANCE.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder
import kotlin.jvm.internal.Lambda

class RemoteConfigFetchSettings(arity: Int) : Lambda<Unit>(arity), (Builder) -> Unit {

    override fun invoke(settings: Builder) {
        settings.setMinimumFetchIntervalInSeconds(3600L)
    }

    companion object {
        @JvmField
        val INSTANCE: RemoteConfigFetchSettings = RemoteConfigFetchSettings(1)
    }
}
