/*
 * Reads values from Firebase remote config, parses the JSON-encoded ones into domain models, and
 * publishes them together as one FirebaseSettings snapshot through a StateFlow. On construction, a
 * coroutine on the IO dispatcher emits a snapshot built from the config values already present. It
 * then calls fetchAndActivate and emits a second snapshot. Each snapshot comes from the
 * firebaseSettings getter, which runs every parser again against the current config. Most parsers
 * catch their own failures and fall back to a default, null or empty value, but the plain
 * getString and getLong readers do not, so a throw there ends the init block early.
 */
package com.lannovia.app.data.firebase

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.battlefield.BattleBoardingConfig
import com.lannovia.app.domain.model.battlefield.BattleConfig
import com.lannovia.app.domain.model.battlefield.BattleSettings
import com.lannovia.app.domain.model.battlefield.BattlefieldIntro
import com.lannovia.app.domain.model.remote.AnalyticSample
import com.lannovia.app.domain.model.remote.BoardingButton
import com.lannovia.app.domain.model.remote.DemoPartner
import com.lannovia.app.domain.model.remote.FirebaseSettings
import com.lannovia.app.domain.model.remote.LobbyBannerBattle
import com.lannovia.app.domain.model.remote.Maintenance
import com.lannovia.app.domain.model.remote.NavigationDisplayConfig
import com.lannovia.app.domain.model.remote.PremiumOffer
import com.lannovia.app.domain.model.remote.PremiumSubscriptions
import com.lannovia.app.domain.model.remote.RemoteConfigAds
import com.lannovia.app.domain.model.remote.RemoteLanguage
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import ua.wc.ads_group.AdsGroup
import ua.wc.ads_group.AdsType
import ua.wc.firebase.Firebase
import ua.wc.firebase.config.FirebaseRemoteConfig
import ua.wc.firebase.config.fetchAndActivate
import ua.wc.firebase.config.getBoolean
import ua.wc.firebase.config.getLong
import ua.wc.firebase.config.getString
import ua.wc.firebase.remoteConfig

/**
 * Every JSON parse goes through the injected Json instance; collectors of settings see a default
 * FirebaseSettings() until the first emit in init completes.
 */
class FirebaseRemoteSource(private val json: Json) {
    /**
     * Backs the scope; as a SupervisorJob, a failure in one launched child does not cancel the
     * scope or its other children.
     */
    private var job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Starts from FirebaseSettings() so settings always has a value, even before any remote data
     * is read.
     */
    private val settingsState = MutableStateFlow(FirebaseSettings())
    val settings: StateFlow<FirebaseSettings> get() = settingsState.asStateFlow()

    init {
        // Publish cached values first, then again after the remote config is refreshed
        scope.launch {
            // A throw at any step skips the remaining steps: if building the first snapshot fails,
            // the fetch never runs; if the fetch fails, the first snapshot stays published.
            runCatching {
                settingsState.emit(firebaseSettings)
                firebaseRemoteConfig.fetchAndActivate()
                settingsState.emit(firebaseSettings)
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Appends "Z" so a timestamp written without a zone is parsed as UTC; a string that already
     * carries an offset or zone would then fail to parse.
     */
    private fun String.parseInstant():Instant = Instant.parse("${this}Z")

    /**
     * Expects an ISO calendar date and returns midnight UTC at the start of that day.
     */
    private fun String.parseDate(): Instant {
        return LocalDate
            .parse(this)
            .atTime(hour = 0, minute = 0)
            .toInstant(TimeZone.UTC)
    }

    /**
     * A getter, not a cached value, so each read rebuilds every field from the config as it stands
     * at that moment; init depends on this to publish fresh values after fetchAndActivate.
     */
    private val firebaseSettings: FirebaseSettings get() = FirebaseSettings(
        demoPartner = getDemoPartner(),
        ads = getAds(),
        languages = getLanguages(),
        numberOfTransactionsToCancel = getDealsNumberToCancel(),
        maintenance = getMaintenance(),
        defaultEconomy = getDefaultEconomic(),
        defaultTypeChart = getDefaultTypeChart(),
        defaultTimeFrame = getDefaultTimeFrame(),
        offerRefFrequency = getOfferRefFrequency(),
        offerRefStart = getOfferRefStart(),
        defaultCrypto = getDefaultCrypto(),
        analyticSample = getAnalyticSample(),
        battleSettings = getBattleSettings(),
        battleConfig = getBattleConfig(),
        navigationDisplayConfig = getNavigationDisplayConfig(),
        battlefieldIntro = getBattlefieldIntro(),
        battleBoardingConfig = getBattleBoardingConfig(),
        battleBanner = getLobbyBanner(),
        minersCost = getMinersCost(),
        boardingButton = getBoardingButton(),
        premiumSubscriptions = getPremiumSubscriptions(),
        premiumOffers = getPremiumOffers(),
    )

    /**
     * Expects a JSON array of objects, each holding "code" and "name"; one element that is not an
     * object or lacks either key turns the whole result into an empty list, not a skipped element.
     */
    private fun getLanguages(): List<RemoteLanguage> {
        return runCatching {
            val list = mutableListOf<RemoteLanguage>()
            val array = json
                .parseToJsonElement(firebaseRemoteConfig.getString("lang_settings"))
                .jsonArray
            array.forEach { el ->
                val obj = el.jsonObject
                val code = obj["code"]!!.jsonPrimitive.content
                val name = obj["name"]!!.jsonPrimitive.content
                list += RemoteLanguage(code, name)
            }
            list
        }.getOrElse { listOf() }
    }

    /**
     * Expects an object with a numeric "minValue" and a "url" that becomes link; a missing key or
     * bad JSON yields null without logging.
     */
    private fun getDemoPartner(): DemoPartner? {
        return runCatching {
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("demo_partner")).jsonObject
            DemoPartner(
                minValue = json["minValue"]!!.jsonPrimitive.double,
                link = json["url"]!!.jsonPrimitive.content
            )
        }.getOrNull()
    }

    /**
     * The fallback of 3 applies only when getLong throws; whatever getLong returns for an unset
     * key is passed through unchanged.
     */
    private fun getDealsNumberToCancel(): Long {
        return runCatching {
            firebaseRemoteConfig.getLong("number_transactions_to_cancel")
        }.onFailure { AppLogger.w("dealsNumberForCanceling", it) }.getOrElse { 3 }
    }

    private fun getAds(): RemoteConfigAds {
        // A stored 0 is treated as unset and replaced by 3 minutes.
        val refreshIntervalMinutes = firebaseRemoteConfig
            .getLong("ads_native_refresh_interval_minutes")
            .takeIf { it != 0L } ?: 3L

        // These getLong and getBoolean reads are not wrapped, so a throw here propagates out of
        // firebaseSettings; only the ecpm parsing has its own fallback.
        return RemoteConfigAds(
            interstitialFrequency = firebaseRemoteConfig.getLong("config_interstitial_frequency"),
            rewardCooldownSeconds = firebaseRemoteConfig.getLong("config_reward_cooldown_seconds")
                .coerceAtLeast(30L),
            appOpenOn = firebaseRemoteConfig.getLong("config_open_app"),
            doNotShowRewardOnStart = firebaseRemoteConfig.getBoolean("first_start_disable_interstitial"),
            appOpenCooldownMinutes = firebaseRemoteConfig.getLong("config_open_app_cooldown_minutes"),
            nativeRefreshIntervalInMilliseconds = refreshIntervalMinutes
                .coerceAtLeast(1) * 60 * 1000,
            ecpmConfig = getEcpmConfig()
        )
    }

    /**
     * All five keys are required, and a failure is logged and yields null. The three timestamps go
     * through parseInstant, and isTest is true only when the value is exactly the integer 1.
     */
    private fun getMaintenance(): Maintenance? {
        return runCatching {
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("maintenance")).jsonObject
            Maintenance(
                startDateOfNotification = json["startNotifyDate"]!!
                    .jsonPrimitive
                    .content
                    .parseInstant(),
                startDateOfMaintenance = json["startDate"]!!
                    .jsonPrimitive
                    .content
                    .parseInstant(),
                endDateOfMaintenance = json["endDate"]!!
                    .jsonPrimitive
                    .content
                    .parseInstant(),
                skipMessageHour = json["skipMessageHour"]!!
                    .jsonPrimitive
                    .double,
                isTest = json["isTest"]!!.jsonPrimitive.int == 1
            )
        }.onFailure { AppLogger.w("maintenance", it) }.getOrNull()
    }

    /**
     * Logs and returns -1 only if getLong throws.
     */
    private fun getDefaultTypeChart(): Long {
        return runCatching {
            firebaseRemoteConfig.getLong("default_type_chart")
        }.onFailure { AppLogger.w("DefaultTypeChart", it) }.getOrElse { -1L }
    }

    private fun getDefaultTimeFrame(): String {
        return runCatching {
            firebaseRemoteConfig.getString("default_time_frame")
        }.onFailure { AppLogger.w("DefaultTimeFrame", it) }.getOrElse { "" }
    }

    /**
     * Not wrapped, so a throw from getString propagates out of firebaseSettings; the same holds
     * for the three getters below.
     */
    private fun getDefaultEconomic(): String {
        return firebaseRemoteConfig.getString("default_pair")
    }

    private fun getDefaultCrypto(): String {
        return firebaseRemoteConfig.getString("default_pair_crypto")
    }

    private fun getOfferRefFrequency(): Long {
        return firebaseRemoteConfig
            .getLong("offer_ref_frequency")
    }

    private fun getOfferRefStart(): Long {
        return firebaseRemoteConfig
            .getLong("offer_ref_start")
    }

    /**
     * start_date and end_date become midnight UTC through parseDate. The "screens" key must exist,
     * but any value not read as true gives false. "ui_clicks" must be an array of primitives, and
     * any failure yields null.
     */
    private fun getAnalyticSample(): AnalyticSample? {
        return runCatching {
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("appmetrica_sample"))
                .jsonObject
            AnalyticSample(
                id = json["id"]!!.jsonPrimitive.content,
                startDate = json["start_date"]!!.jsonPrimitive.content.parseDate(),
                endDate = json["end_date"]!!.jsonPrimitive.content.parseDate(),
                isTest = json["is_test"]!!.jsonPrimitive.int == 1,
                screens = json["screens"]!!.jsonPrimitive.booleanOrNull == true,
                uiClicks = json["ui_clicks"]!!.jsonArray.map { it.jsonPrimitive.content }
            )
        }.getOrNull()
    }

    /**
     * Every key is required; if one is missing or unreadable, the defaults "none", 10 and 1 are
     * used together.
     */
    private fun getBattleSettings(): BattleSettings {
        return runCatching {
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("battle_settings")).jsonObject

            BattleSettings(
                id = json["id"]!!.jsonPrimitive.content,
                battleDuration = json["battle_duration"]!!.jsonPrimitive.int,
                tradingSessionDuration = json["trading_session_duration"]!!.jsonPrimitive.int,
            )
        }.getOrElse { BattleSettings("none", 10, 1) }
    }

    private fun getBattleConfig(): BattleConfig {
        return runCatching {
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("battle_config")).jsonObject

            // Both rates are read as integers and then widened to Double; a value the int accessor
            // cannot read makes the whole config fall back to 2.0, 4.0, 10 and 5.
            BattleConfig(
                attackRate = json["attack_rate"]!!.jsonPrimitive.int.toDouble(),
                exploreRate = json["explore_rate"]!!.jsonPrimitive.int.toDouble(),
                bonusThresholdPct = json["bonus_threshold"]!!.jsonPrimitive.int,
                bonusSizePct = json["bonus_size"]!!.jsonPrimitive.int,
            )
        }.getOrElse { BattleConfig(2.0, 4.0, 10, 5) }
    }

    private fun getNavigationDisplayConfig(): NavigationDisplayConfig {
        return runCatching {
            val json = json
                .parseToJsonElement(firebaseRemoteConfig.getString("navigation_display_config"))
                .jsonObject

            // battleField is true only when the value reads as a boolean true; a missing key or
            // bad JSON falls back to NavigationDisplayConfig().
            NavigationDisplayConfig(
                battleField = json["battle_field"]!!.jsonPrimitive.booleanOrNull == true
            )
        }.getOrElse { NavigationDisplayConfig() }
    }

    private fun getBattlefieldIntro(): BattlefieldIntro {
        return runCatching {
            // The config value is itself a JSON string literal, so it is parsed as a JSON element
            // before its content is taken. For example, a stored "map" (with quotes) gives
            // Default, "trade_ad" gives TradeWithExtraTimeAndAd, and any other string gives
            // TradeWithExtraTime.
            val str = json.parseToJsonElement(firebaseRemoteConfig.getString("battle_start_type"))
                .jsonPrimitive
                .content
            when (str) {
                "map" -> BattlefieldIntro.Default
                "trade_ad" -> BattlefieldIntro.TradeWithExtraTimeAndAd
                else -> BattlefieldIntro.TradeWithExtraTime
            }
        }.onFailure { AppLogger.d("Intro", it) }
            .getOrDefault(BattlefieldIntro.TradeWithExtraTime)
    }

    private fun getBattleBoardingConfig(): BattleBoardingConfig {
        return runCatching {
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("battle_boarding_config"))
                .jsonObject

            val steps = mutableListOf<BattleBoardingConfig.Step>()
            // Each top-level key becomes one step named after that key, numbered from 0 in the
            // order the parsed object yields its entries. If any step lacks one of its four
            // fields, the whole config falls back to
            // FirebaseSettings.defaultBattleBoardingConfig().
            json.entries.forEachIndexed { index, mutableEntry ->
                val obj = mutableEntry.value.jsonObject
                val name = mutableEntry.key
                steps += BattleBoardingConfig.Step(
                    number = index,
                    name = name,
                    status = obj["status"]!!.jsonPrimitive.boolean,
                    tradingDuration = obj["trade_duration"]!!.jsonPrimitive.long,
                    showAdOnExtendedTime = obj["ad_extend"]!!.jsonPrimitive.boolean,
                    showInterstitialAfterBoarding = obj["interstitial"]!!.jsonPrimitive.boolean,
                )
            }
            BattleBoardingConfig(steps)
        }.getOrElse { FirebaseSettings.defaultBattleBoardingConfig() }
    }

    /**
     * Both "title" and "text_btn" are required; otherwise the result is null.
     */
    private fun getLobbyBanner(): LobbyBannerBattle? {
        return runCatching {
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("lobby_banner_text")).jsonObject
            LobbyBannerBattle(
                title = json["title"]!!.jsonPrimitive.content,
                btn = json["text_btn"]!!.jsonPrimitive.content
            )
        }.getOrNull()
    }

    private fun getMinersCost(): Map<String, Long> {
        return runCatching {
            val map = mutableMapOf<String, Long>()
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("miners_cost")).jsonObject
            // Every value must read as a long; a single non-numeric value empties the whole map,
            // not only that entry.
            json.entries.forEach { entry -> map[entry.key] = entry.value.jsonPrimitive.long }
            map
        }.getOrDefault(mapOf())
    }

    private fun getBoardingButton(): BoardingButton {
        return runCatching {
            val str = firebaseRemoteConfig.getString("boarding_button")
            val json = json.parseToJsonElement(str).jsonObject
            // A missing or non-boolean "status" gives false. This flag feeds isShow, while the
            // status field of the result is set to true whenever the JSON parses as an object.
            val status = json["status"]?.jsonPrimitive?.booleanOrNull == true
            val steps = mutableListOf<BoardingButton.Step>()
            // Steps keep the array's order; unrecognised names are skipped, and a missing
            // "onboarding_steps" leaves the list empty.
            json["onboarding_steps"]?.jsonArray?.forEach {
                when (it.jsonPrimitive.content) {
                    "battle" -> steps.add(BoardingButton.Step.Battle())
                    "minner" -> steps.add(BoardingButton.Step.Miner())
                    "turbo_trading" -> steps.add(BoardingButton.Step.FastTrading())
                    "exchanger" -> steps.add(BoardingButton.Step.Exchanger())
                }
            }
            BoardingButton(status = true, isShow = status, steps = steps)
        }.getOrDefault(BoardingButton())
    }

    private fun getPremiumOffers(): List<PremiumOffer> {
        return runCatching {
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("premium_discount")).jsonArray
            // Uses the device's default time zone, so the year, and therefore which dates the
            // offers cover, follows local time.
            val currentDate = Clock.System.now()
                .toLocalDateTime(TimeZone.currentSystemDefault())
                .date
            val currentYear = currentDate.year
            val list = mutableListOf<PremiumOffer>()
            json.forEach { el ->
                val obj = el.jsonObject
                // Dates are given as month-day strings; getValue throws on a missing key, which
                // sends the whole list to the empty fallback.
                val startDate = obj.getValue("startDate").jsonPrimitive.content
                val endDate = obj.getValue("endDate").jsonPrimitive.content

                // The current year is prepended, so "02-29" fails to parse in a non-leap year, and
                // that empties the whole offer list.
                val start = LocalDate.parse("${currentYear}-${startDate}")
                var end = LocalDate.parse("${currentYear}-${endDate}")
                // The offer wraps over the new year
                if (start > end) {
                    end = LocalDate.parse("${currentYear + 1}-${endDate}")
                }

                // Collected into a set, so duplicate product ids collapse into one.
                val offering = obj.getValue("offering").jsonArray.map { it.jsonPrimitive.content }.toSet()
                list += PremiumOffer(
                    id = obj.getValue("id").jsonPrimitive.content,
                    offering = offering,
                    startDate = start,
                    endDate = end,
                    skipSpecialOffersHour = obj.getValue("skipSpecialOffersHour").jsonPrimitive.int
                )
            }
            list
        }.getOrElse { emptyList() }
    }

    private fun getPremiumSubscriptions(): PremiumSubscriptions? {
        return runCatching {
            // Needs an "id" string and a "subscriptions" array of strings, collapsed into a set;
            // any missing piece yields null.
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("subscriptions")).jsonObject
            val id = json.getValue("id").jsonPrimitive.content
            val subscriptions = json.getValue("subscriptions").jsonArray
                .map { it.jsonPrimitive.content }
                .toSet()
            PremiumSubscriptions(id, subscriptions)
        }.getOrNull()
    }

    private fun getEcpmConfig(): Map<AdsType, List<AdsGroup>> {
        return runCatching {
            val map = mutableMapOf<AdsType, List<AdsGroup>>()
            val json = json.parseToJsonElement(firebaseRemoteConfig.getString("ecpm_config")).jsonObject
            json.keys.forEach { key ->
                val type = AdsType.entries.find { it.key == key }
                if (type != null) {
                    val array = json[key]!!.jsonArray
                    val groups = mutableListOf<AdsGroup>()
                    // Each element needs a "group" string and a numeric "ecpm"; a malformed
                    // element discards the entire map, which is then logged and replaced by an
                    // empty one.
                    array.forEach { el ->
                        val obj = el.jsonObject
                        groups += AdsGroup(
                            group = obj.getValue("group").jsonPrimitive.content,
                            ecpm = obj.getValue("ecpm").jsonPrimitive.double
                        )
                    }
                    map[type] = groups
                }
            }
            map
        }.onFailure { AppLogger.w("EcpmConfig", it) }.getOrElse { mapOf() }
    }

    /**
     * Re-reads Firebase.remoteConfig on every access instead of holding a reference.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig get() = Firebase.remoteConfig

    companion object
}
