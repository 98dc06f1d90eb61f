// Stand-in for the AppMetrica wrapper library (ua.wc.appmetrica), which is not in the tree: it hands
// events, screens and profile attributes to the AppMetrica SDK stand-in (io.appmetrica.analytics),
// which sends them nowhere.
package ua.wc.appmetrica

import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile

/** An event or screen reported to AppMetrica: its name and its params. */
interface MetricaEvent {
    val name: String
    val params: Map<String, Any?> get() = emptyMap()
}

/** A user-profile attribute: its key and value. */
interface MetricaAttribute {
    val key: String
    val value: String
}

object AppMetrica {
    fun f(name: String, params: Map<String, Any?>) = io.appmetrica.analytics.AppMetrica.reportEvent(name, params)

    fun reportEvent(event: MetricaEvent) = f(event.name, event.params)
    fun report(event: MetricaEvent) = reportEvent(event)
    fun trackEvent(event: MetricaEvent) = reportEvent(event)
    fun sendEvent(event: MetricaEvent) = reportEvent(event)
    fun sendEventWithoutValue(event: MetricaEvent) = io.appmetrica.analytics.AppMetrica.reportEvent(event.name)
    fun event(event: MetricaEvent) = reportEvent(event)
    fun b(event: MetricaEvent) = reportEvent(event)
    fun e(event: MetricaEvent) = reportEvent(event)

    fun reportScreen(screen: MetricaEvent) = reportEvent(screen)
    fun trackScreen(screen: MetricaEvent) = reportScreen(screen)
    fun reportScreenOpened(screen: MetricaEvent) = reportScreen(screen)
    fun screen(screen: MetricaEvent) = reportScreen(screen)

    fun reportAttribute(attribute: MetricaAttribute) = io.appmetrica.analytics.AppMetrica.reportUserProfile(
        UserProfile.newBuilder().apply(Attribute.customString(attribute.key).withValue(attribute.value)).build()
    )
    fun sendAttribute(attribute: MetricaAttribute) = reportAttribute(attribute)
    fun a(attribute: MetricaAttribute) = reportAttribute(attribute)
}
