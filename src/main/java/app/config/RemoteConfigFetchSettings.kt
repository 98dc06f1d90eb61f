package app.config

import df.c_2
import kotlin.jvm.internal.Lambda

class RemoteConfigFetchSettings(arity: Int) : Lambda<Unit>(arity), (c_2) -> Unit {

    override fun invoke(settings: c_2) {
        settings.a(3600L)
    }

    companion object {
        /**
         * A single shared instance; arity 1 matches the one settings parameter.
         */
        @JvmField
        val INSTANCE: RemoteConfigFetchSettings = RemoteConfigFetchSettings(1)
    }
}
