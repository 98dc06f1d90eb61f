package app.analytics

/**
 * A timing of the start (the language step's seconds, the app's load time and outcome), reported
 * as an analytics event named after its first given field.
 */
class AnalyticsParams(
    val runLanguage: Long? = null,
    val appLoadTime: Long? = null,
    val appLoadSuccess: Boolean? = null
) : AnalyticsEvent(
    if (runLanguage != null) "run language" else "app load",
    if (runLanguage != null) "time" to runLanguage.toString() else "time" to "$appLoadTime ${appLoadSuccess ?: false}"
)
