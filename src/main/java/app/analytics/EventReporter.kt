/*
 * Routes app events to AppMetrica, Firebase Analytics and Crashlytics, choosing the handling by
 * the event's runtime type in report. Screen events go to all three services and are also queued
 * as a ScreenChangeEvent. Click-style and ad events go to all three services. Profile events
 * gather attributes into one AppMetrica UserProfile that is sent at the end, and copy some values
 * into Firebase user properties. The Firebase and Crashlytics handles are fetched lazily and
 * cached on first use, and track, logEvent and send all forward to report, so every entry point
 * behaves the same.
 */
package app.analytics

import android.content.Context
import app.analytics.events.ScreenChangeEvent
import app.events2.EventHub as AnalyticsQueue
import app.events.AppEventBase
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import timber.log.Timber
import params.BundleBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics as Tracker

/**
 * context is used only to obtain FirebaseAnalytics, and the injected queue receives only
 * screen-change events.
 */
class EventReporter(private val context: Context, private val analytics: AnalyticsQueue) {

    /**
     * Created on the first firebaseAnalytics() call; lazy's default synchronized mode makes
     * concurrent first calls share one initialization.
     */
    private val firebaseLazy: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Public, so callers can reuse the same cached FirebaseAnalytics handle this class logs
     * through.
     */
    fun firebaseAnalytics(): FirebaseAnalytics = firebaseLazy.value

    /**
     * Built from the supplier's invoke, so Crashlytics.getInstance runs only when the first
     * breadcrumb is written.
     */
    private val logger: Lazy<Tracker> = lazy(DefaultTrackerSupplier.instance)

    /**
     * Kotlin picks the first matching branch in declaration order, so an event type that extends
     * several of these types is handled only by the earliest one. An event matching none of the
     * four types does nothing.
     */
    fun report(event: AppEventBase) {
        when (event) {
            is ScreenEventBase -> {
                // An empty screen name throws IllegalArgumentException before anything is sent, so
                // no service receives a partial record.
                if (event.eventName.isEmpty()) {
                    throw IllegalArgumentException("Event empty ${event::class}")
                }
                val screenName = event.eventName
                Timber.d("Run: $screenName")
                // AppMetrica receives a generic screen event whose single parameter key is the
                // screen name with an empty value. For example, a screen named Settings produces
                // screen {Settings: ""}.
                AppMetrica.reportEvent(
                    "screen",
                    mapOf(screenName to ""),
                )
                // Firebase receives the standard screen_view event, with the name stored under
                // screen_name.
                firebaseAnalytics().logEvent(
                    "screen_view",
                    BundleBuilder(1).apply {
                        put("screen_name", screenName)
                    }.bundle
                )
                // The Crashlytics log call adds a breadcrumb that is attached to later crash
                // reports; it does not create a standalone event.
                logger.value.log("screen $screenName")
                // Only screen events reach the queue, which gets a new ScreenChangeEvent carrying
                // the same name.
                analytics.enqueue(
                    ScreenChangeEvent(event.eventName)
                )
            }

            is AnalyticsEvent -> {
                Timber.d("Click: ${event.name} : ${event.params}")
                val params = event.params
                // A pair whose two halves are equal is treated as a bare flag. For example,
                // ("tab", "tab") sends key tab with an empty value, while ("tab", "home") sends
                // tab=home to both services.
                if (params.first == params.second) {
                    AppMetrica.reportEvent(
                        event.name,
                        mapOf(
                            params.first to ""
                        ),
                    )
                    firebaseAnalytics().logEvent(
                        event.name,
                        BundleBuilder(1).apply {
                            put(params.first, "")
                        }.bundle
                    )
                } else {
                    // mapOf(params) turns the pair into a one-entry map, using first as the key
                    // and second as the value.
                    AppMetrica.reportEvent(
                        event.name,
                        mapOf(params),
                    )
                    firebaseAnalytics().logEvent(
                        event.name,
                        BundleBuilder(1).apply {
                            put(params.first, params.second)
                        }.bundle
                    )
                }
                // The breadcrumb always includes both halves, even when they are equal and the
                // analytics payload used only the key.
                logger.value.log("${event.name} ${params.first} ${params.second}")
            }

            is AdEvent -> {
                // Ad events send the ad unit id under the adUnitId key to both analytics services;
                // no parameter-pair logic applies here.
                val adId = event.adId
                Timber.d("Run: ${event.eventName} $adId")
                AppMetrica.reportEvent(
                    event.eventName,
                    mapOf(
                        "adUnitId" to adId
                    ),
                )
                firebaseAnalytics().logEvent(
                    event.eventName,
                    BundleBuilder(1).apply {
                        put("adUnitId", adId)
                    }.bundle
                )
                logger.value.log("${event.eventName} $adId")
            }

            is AnalyticsEvent2 -> {
                // One builder collects every non-null field of the event. The fields are
                // independent, so an event can set any subset, and only the attributes present are
                // added.
                val userProfileBuilder = UserProfile
                    .newBuilder()

                event.globalBalance?.let { balance ->
                    val value = balance.toDouble()
                    userProfileBuilder.apply(
                        Attribute.customNumber("global_balance")
                            .withValue(value)
                    )
                    firebaseAnalytics().setUserProperty("global_balance", value.toString())
                }

                // The waiting_* timings go only to AppMetrica. Each one passes through toLong
                // before being widened back to Double, so a fractional part from a floating source
                // is dropped; for example, 2.7 is stored as 2.0.
                event.waitingFullReg?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_full_reg")
                            .withValue(value.toDouble())
                    )
                }

                event.waitingFirstRegBackandGuest?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_first_reg_backand_guest")
                            .withValue(value.toDouble())
                    )
                }

                event.waitingFirstRegFirebaseGuest?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_first_reg_firebase_guest")
                            .withValue(value.toDouble())
                    )
                }

                event.waitingRegBackandGuest?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_reg_backand_guest")
                            .withValue(value.toDouble())
                    )
                }

                event.waitingRegFirebaseGuest?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_reg_firebase_guest")
                            .withValue(value.toDouble())
                    )
                }

                event.waitingTime?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_time")
                            .withValue(value.toDouble())
                    )
                }
                event.waitingLanguage?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_language")
                            .withValue(value.toDouble())
                    )
                }
                event.waitingUserinfo?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_userinfo")
                            .withValue(value.toDouble())
                    )
                }
                event.waitingPairs?.let { time ->
                    val value = time.toLong()
                    userProfileBuilder.apply(
                        Attribute.customNumber("waiting_pairs")
                            .withValue(value.toDouble())
                    )
                }

                // AppMetrica receives tier.value, while the Firebase property receives
                // tier.toString().
                event.subscriptionTier?.let { tier ->
                    userProfileBuilder.apply(
                        Attribute.customString("status_subs")
                            .withValue(tier.value)
                    )
                    firebaseAnalytics().setUserProperty("status_subs", tier.toString())
                }
                // For counters, the field's content is never read. Any non-null value adds exactly
                // 1 to the AppMetrica counter, so setting the field marks a single occurrence.
                event.session?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("session")
                            .withDelta(1.0)
                    )
                }
                // count_ticket is also decreased by the ticketUsed branch, and is written to
                // Firebase as an absolute number by the ticketCount branch.
                event.countTicket?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_ticket")
                            .withDelta(1.0)
                    )
                }
                event.countAchievement?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_achievement")
                            .withDelta(1.0)
                    )
                }
                // Follows the same split as subscriptionTier: value goes to AppMetrica, and
                // toString goes to Firebase as type_registration.
                event.loginMethod?.let { method ->
                    userProfileBuilder.apply(
                        Attribute.customString("type_registration")
                            .withValue(method.value)
                    )
                    firebaseAnalytics().setUserProperty("type_registration", method.toString())
                }
                event.countDailyReward?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_daily_reward")
                            .withDelta(1.0)
                    )
                }
                event.countRewardVideo?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_reward_video")
                            .withDelta(1.0)
                    )
                }
                event.countGlobalDeals?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_global_deals")
                            .withDelta(1.0)
                    )
                }
                event.countGlobalPlusDeals?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_global_plus_deals")
                            .withDelta(1.0)
                    )
                }
                event.countGlobalMinusDeals?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_global_minus_deals")
                            .withDelta(1.0)
                    )
                }
                event.countWeekDeals?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_week_deals")
                            .withDelta(1.0)
                    )
                }
                event.countMonthDeals?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_month_deals")
                            .withDelta(1.0)
                    )
                }
                event.countEnterWeek?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_enter_week")
                            .withDelta(1.0)
                    )
                }
                event.countEnterMonth?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_enter_month")
                            .withDelta(1.0)
                    )
                }
                event.countWeekPlusDeals?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_week_plus_deals")
                            .withDelta(1.0)
                    )
                }
                event.countMonthPlusDeals?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_month_plus_deals")
                            .withDelta(1.0)
                    )
                }
                // Booleans go to AppMetrica as booleans and to Firebase as the strings true or
                // false.
                event.userPremium?.let { isPremium ->
                    userProfileBuilder.apply(
                        Attribute.customBoolean("user_premium")
                            .withValue(isPremium)
                    )
                    firebaseAnalytics().setUserProperty("user_premium", isPremium.toString())
                }
                event.userRegistration?.let { isRegistered ->
                    userProfileBuilder.apply(
                        Attribute.customBoolean("user_registration")
                            .withValue(isRegistered)
                    )
                    firebaseAnalytics().setUserProperty("user_registration", isRegistered.toString())
                }
                // Follows the same value/toString split, stored under type_subscription in both
                // services.
                event.billingPeriod?.let { period ->
                    userProfileBuilder.apply(
                        Attribute.customString("type_subscription")
                            .withValue(period.value)
                    )
                    firebaseAnalytics().setUserProperty("type_subscription", period.toString())
                }
                // A used ticket moves one unit between counters in the same profile update:
                // count_ticket falls by 1 and count_used_ticket rises by 1.
                event.ticketUsed?.let {
                    userProfileBuilder
                        .apply(
                            Attribute.customCounter("count_ticket")
                                .withDelta(-1.0)
                        )
                        .apply(
                            Attribute.customCounter("count_used_ticket")
                                .withDelta(1.0)
                        )
                }
                // userId is not a profile attribute. It sets the user identity directly on
                // AppMetrica, Firebase Analytics and Crashlytics, and reaches Crashlytics through
                // getInstance rather than the cached logger.
                event.userId?.let { userId ->
                    AppMetrica.setUserProfileID(userId)
                    firebaseAnalytics().setUserId(userId)
                    Tracker.getInstance().setUserId(userId)
                }
                event.countStartBattle?.let {
                    userProfileBuilder.apply(
                        Attribute.customCounter("count_start_battle")
                            .withDelta(1.0)
                    )
                }

                // ticketCount and achievementCount go only to Firebase, as whole-number strings.
                // toInt truncates, so 3.9 becomes "3"; on the AppMetrica side these values are
                // tracked only through the count_ticket and count_achievement counters.
                event.ticketCount?.let { count ->
                    val value = count.toInt()
                    firebaseAnalytics().setUserProperty("count_ticket", value.toString())
                }
                event.achievementCount?.let { count ->
                    val value = count.toInt()
                    firebaseAnalytics().setUserProperty("count_achievement", value.toString())
                }
                // The selected language is stored as-is in a string attribute, and nothing is sent
                // to Firebase for it.
                event.selectLanguage?.let { selected ->
                    userProfileBuilder.apply(
                        Attribute.customString("select_language")
                            .withValue(selected)
                    )
                }

                // Sent once per profile event after all fields are applied, even when no field was
                // set and the profile is empty.
                AppMetrica.reportUserProfile(
                    userProfileBuilder.build(),
                )
            }
        }
    }

    // The same report under the names its callers use (appAnalytics.track, eventsProvider.logEvent / send).
    fun track(event: AppEventBase) = report(event)

    fun logEvent(event: AppEventBase) = report(event)

    fun send(event: AppEventBase) = report(event)
}
