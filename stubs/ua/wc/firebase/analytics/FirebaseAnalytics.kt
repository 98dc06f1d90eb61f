// Stand-in for the Firebase Analytics wrapper library (ua.wc.firebase.analytics), which is not in
// the tree, as Firebase Analytics is not served: events and screens are accepted and sent nowhere.
package ua.wc.firebase.analytics

/** An event or screen logged to Firebase Analytics, by its value. */
interface FirebaseName {
    val value: String
}

object FirebaseAnalytics {
    fun logEvent(name: String) {}
}

fun FirebaseAnalytics.logEvent(event: FirebaseName) = logEvent(event.value)

fun FirebaseAnalytics.logScreen(screen: FirebaseName) = logEvent(screen)
fun FirebaseAnalytics.logScreenView(screen: FirebaseName) = logEvent(screen)
fun FirebaseAnalytics.reportScreen(screen: FirebaseName) = logEvent(screen)
fun FirebaseAnalytics.trackScreen(screen: FirebaseName) = logEvent(screen)
fun FirebaseAnalytics.screen(screen: FirebaseName) = logEvent(screen)
fun FirebaseAnalytics.trackEvent(event: FirebaseName) = logEvent(event)
fun FirebaseAnalytics.logFastTrade(event: FirebaseName) = logEvent(event)
fun FirebaseAnalytics.event(event: FirebaseName) = logEvent(event)
fun FirebaseAnalytics.a(event: FirebaseName) = logEvent(event)
fun FirebaseAnalytics.b(event: FirebaseName) = logEvent(event)
