/*
 * Picks a locale code from the saved preference, else the activity's configured language, else
 * English. It loads that locale's bundled strings, applies it, then tries to cache a downloaded
 * JSON strings file under filesDir/locales. If bundled loading fails, it downloads that locale
 * instead. Only if that also fails does it try English and switch to "en", before reporting and
 * applying the result.
 */
package app.locale

import android.os.Build
import app.analytics.AnalyticsEvent2
import app.analytics.EventReporter
import app.analytics.Localization
import app.model3.LocaleSet
import app.trading2.ViewDragCallback.Companion.retryWithDefaults
import timber.log.Timber
import network.awaitResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import app.net.ServerSettings
import org.json.JSONObject
import retry2.AppPreferences
import java.io.File
import java.util.Locale

internal class LocaleUpdater(
    private val localization: Localization,
    private val appDataStore: AppPreferences,
    private val appAnalytics: EventReporter,
) {
    // The client of the locale downloads; the HTTP calls go to the game server (ServerSettings).
    private val httpClient by lazy { OkHttpClient() }

    suspend fun downloadLocaleFile(locale: String): Unit {
        Timber.d("downloadLocaleFile $locale")

        retryWithDefaults {
            val url = "https://storage.googleapis.com/example-translations/translations/strings-$locale.json"
            val request = Request.Builder()
                .url(ServerSettings.httpUrl(url))
                .build()

            // The request is built inside the retry block, and the response it returns is closed
            // by use once the file is written.
            httpClient.newCall(request).awaitResponse()
        }.use { response ->
            val localesDir = File(appDataStore.context.filesDir, "/locales/strings-$locale.json")

            // mkdir creates only the locales folder itself, relying on filesDir existing;
            // createNewFile does nothing when the file exists, and writeText overwrites it.
            localesDir.parentFile?.mkdir()
            localesDir.createNewFile()

            val jsonString = response.body!!.string()
            // Parsing throws on a body that is not a JSON object, so the file gets no new content
            // and the caller sees the failure.
            val formattedJson = JSONObject(jsonString).toString()

            localesDir.writeText(formattedJson)

        }
    }

    suspend fun updateLocale() {
        Timber.tag("UpdateLocaleUseCase")
        var localCode = appDataStore.localPreferences.savedLocale().ifBlank {
            appDataStore.activityContextHolder.reference?.get()?.let {
                val configuration = (it as android.content.Context).resources?.configuration
                val locale: Locale? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        configuration?.locales?.get(0)
                    } else {
                        configuration?.locale
                    }

                // Uses the primary configured locale's language in lowercase, falling back to
                // English when no activity or locale is available.
                locale?.language?.lowercase() ?: "en"
            } ?: "en"
        }

        val deviceLocale = appDataStore.localPreferences.savedLocale()

        Timber.d("UPDATE L 1 $localCode $deviceLocale")

        try {
            localization.loadBundledStrings(localCode)
            localization.setLocale(localCode)
            appDataStore.setLocale(localCode)


            try {
                // Bundled strings are already loaded, so a failed download here is ignored and
                // does not trigger the fallback below.
                downloadLocaleFile(localCode)
            } catch (_: Exception) {

            }
        } catch (e2: Exception) {
            try {
                Timber.d("UPDATE L 2")
                downloadLocaleFile(localCode)
                Timber.d("UPDATE L 3")
            } catch (e3: Exception) {
                try {
                    Timber.e(e3)
                    Timber.d("UPDATE L 6")

                    try {
                        downloadLocaleFile("en")
                        Timber.d("UPDATE L 7")
                    } catch (_: Throwable) {

                    }
                    // the requested locale could not be loaded, fall back to English
                    localCode = "en"
                } catch (_: Throwable) {

                }
            }
        }

        Timber.d("UPDATE L 6 $localCode")

        val locale = localCode

        appAnalytics.report(
            AnalyticsEvent2(
                labelLocalization = locale,
            )
        )

        localization.setLocale(locale)
        appDataStore.setLocale(locale)
        // Compares with the preference read before any change, so isPremiumUser(LocaleSet()) runs
        // only when the applied code differs from it.
        if(deviceLocale != localCode){
            appDataStore.isPremiumUser(LocaleSet())
        }
    }
}
