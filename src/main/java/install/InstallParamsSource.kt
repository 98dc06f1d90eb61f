package install

import android.content.Context
import android.net.Uri
import android.os.Build
import deviceid.DeviceIdSource

/**
 * The parameters of the install report: the app (package, version) and the device (id, model,
 * system version), URL-encoded.
 */
class InstallParamsSource(private val context: Context, private val deviceIdSource: DeviceIdSource) {

    fun load(): InstallParams {
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        val params = listOf(
            "app_id" to context.packageName,
            "app_version" to version,
            "device_id" to deviceIdSource.read(),
            "device_model" to Build.MODEL,
            "os_version" to Build.VERSION.RELEASE,
        )
        return InstallParams(params.joinToString("&") { (key, value) -> "$key=${Uri.encode(value.orEmpty())}" })
    }
}
