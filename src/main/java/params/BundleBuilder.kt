package params

import android.os.Bundle

/**
 * Builds the Bundle of an analytics event's parameters.
 */
class BundleBuilder(capacity: Int) {
    val bundle = Bundle(capacity)

    fun put(key: String, value: String?) {
        bundle.putString(key, value)
    }
}
