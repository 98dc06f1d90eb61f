/*
 * Registers every navigation destination of the app on a NavGraphBuilder, mapping each type-safe
 * route class in Routes either to a full-screen composable destination or to a dialog destination,
 * and hands rendering to a per-screen builder function that gets the shared Navigator. Routes with
 * enum or object properties pass a typeMap so the navigation library knows how to store those
 * properties in a Bundle and read them back from the route string. Enum properties go through
 * enumNavType, which stores the constant name, and object properties go through
 * serializableNavType, which stores JSON. Dialog destinations take their window behaviour either
 * from the shared default property builders or from an explicit DialogProperties.
 */
package com.lannovia.app.presentation.navigation

import android.os.Bundle
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.savedstate.read
import androidx.savedstate.write
import com.lannovia.app.domain.model.battlefield.BattlefieldMode
import com.lannovia.app.domain.model.faq.Article
import com.lannovia.app.presentation.navigation.properties.defaultDialogProperties
import com.lannovia.app.presentation.navigation.properties.defaultDialogPropertiesAlt
import com.lannovia.app.presentation.screens.auction.win.AuctionWinSource
import com.lannovia.app.presentation.screens.battlefield.models.FightSettings
import com.lannovia.app.presentation.screens.battlefield.models.TutorialSettings
import com.lannovia.app.presentation.screens.host_trading.models.HostTradingTab
import com.lannovia.app.presentation.screens.terms_and_privacy.WebPage
import com.lannovia.app.presentation.screens.tournaments.models.TournamentTab
import com.lannovia.app.presentation.screens.tournaments.models.TournamentType
import com.lannovia.app.presentation.screens.wallet.multi.exchange.ExchangeArgs
import kotlin.reflect.typeOf
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ua.wc.utils.Url

/**
 * Composable destinations pass both the AnimatedContentScope receiver (this) and the
 * NavBackStackEntry (it) to their builders, while dialog destinations pass only the entry, because
 * a dialog's content lambda has no animated scope. Each route class is registered exactly once
 * here, and all of them go into the graph that is being built.
 */
fun NavGraphBuilder.registerRoutes(navigator: Navigator) {

    // The typeMap is how the library turns the HostTradingTab property of this route into a Bundle
    // value and into a route segment, and back again.
    composable<Routes.HostTradingScreen>(
        typeMap = mapOf(typeOf<HostTradingTab>() to enumNavType<HostTradingTab>())
    ) {
        hostTradingComposable(navigator, this, it)
    }

    // LobbyScreen declares the same HostTradingTab mapping. A typeMap belongs to one destination
    // only, so each route that needs a mapping has to list it itself.
    composable<Routes.LobbyScreen>(
        typeMap = mapOf(typeOf<HostTradingTab>() to enumNavType<HostTradingTab>())
    ) {
        lobbyComposable(navigator, this, it)
    }

    composable<Routes.PremiumScreen> {
        addPremiumScreen(navigator, this, it)
    }

    // With both dismiss flags off, neither a back press nor a tap outside closes this dialog. With
    // usePlatformDefaultWidth off, the content sets its own width instead of the platform dialog
    // width.
    dialog<Routes.ActivePremiumScreen>(
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        activePremiumDestination(navigator, it)
    }

    // Locked in the same way as ActivePremiumScreen: it cannot be dismissed by back press or an
    // outside tap, and its width is not constrained.
    dialog<Routes.PremiumOfferScreen>(
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        premiumOfferDialog(navigator, it)
    }

    composable<Routes.LanguageScreen> {
        languageComposable(navigator, this, it)
    }

    composable<Routes.WalletScreen> {
        addMultiWalletScreen(navigator, this, it)
    }

    composable<Routes.LoginScreen> {
        showLoginScreen(navigator, this, it)
    }

    composable<Routes.RatingScreen> {
        ratingScreenContent(navigator, this, it)
    }

    // This is the only composable destination whose builder gets no Navigator, only the scope and
    // the back-stack entry.
    composable<Routes.ReconnectScreen> {
        reconnectScreenContent(this, it)
    }

    composable<Routes.RegistrationScreen> {
        googleAuthContent(navigator, this, it)
    }

    composable<Routes.TermsAndPrivacyScreen>(
        typeMap = mapOf(typeOf<WebPage>() to enumNavType<WebPage>())
    ) {
        termsAndPrivacyComposable(navigator, this, it)
    }

    composable<Routes.FaqSectionsScreen> {
        faqSectionsComposable(navigator, this, it)
    }

    composable<Routes.FaqArticlesScreen> {
        faqArticlesComposable(navigator, this, it)
    }

    // Article is carried as JSON. It therefore needs a kotlinx serializer, and its encoded form
    // appears in the route string.
    composable<Routes.FaqArticleScreen>(
        typeMap = mapOf(typeOf<Article>() to serializableNavType<Article>())
    ) {
        faqArticleComposable(navigator, this, it)
    }

    composable<Routes.SettingsScreen> {
        settingsComposable(navigator, this, it)
    }

    composable<Routes.AchievementsScreen> {
        achievementsComposable(navigator, this, it)
    }

    composable<Routes.BattleScreen> {
        battleComposable(navigator, this, it)
    }

    // A route with two custom-typed properties needs one typeMap entry for each type. A property
    // whose type is missing from the map cannot be encoded.
    composable<Routes.TournamentScreen>(
        typeMap = mapOf(
            typeOf<TournamentType>() to enumNavType<TournamentType>(),
            typeOf<TournamentTab>() to enumNavType<TournamentTab>()
        )
    ) {
        addTournamentsScreen(navigator, this, it)
    }

    composable<Routes.ReferralScreen> {
        addReferralScreen(navigator, this, it)
    }

    composable<Routes.DealResultScreen> {
        addDealResultScreen(navigator, this, it)
    }

    composable<Routes.TraderScreen> {
        addTraderScreen(navigator, this, it)
    }

    composable<Routes.DealDetailScreen> {
        addDealDetailScreen(navigator, this, it)
    }

    composable<Routes.DealClosedScreen> {
        addDealClosedScreen(navigator, this, it)
    }

    composable<Routes.RecoverPasswordDialog> {
        addRecoverPasswordScreen(navigator, this, it)
    }

    // Builds its window settings from the shared defaultDialogProperties, as most dialogs below
    // do, so changing that function changes all of them at once.
    dialog<Routes.ReferrerRewardDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        addReferrerRewardDialog(navigator, it)
    }

    dialog<Routes.RegistrationBonusDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        addRegistrationBonusDialog(navigator, it)
    }

    dialog<Routes.AdsOffVideoDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        adsOffVideoDialogDestination(navigator, it)
    }

    dialog<Routes.VideoBonusDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        videoBonusDialogDestination(navigator, it)
    }

    composable<Routes.DailyRewardScreen> {
        dailyRewardDestination(navigator, this, it)
    }

    // UpdateAppDialog is locked open like the premium dialogs: it has no back-press or outside-tap
    // dismissal and is not held to the platform width.
    dialog<Routes.UpdateAppDialog>(
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) { updateAppDialogDestination(navigator, it) }

    dialog<Routes.AchievementDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        achievementDialogDestination(navigator, it)
    }

    // Uses the alternate shared property set instead of defaultDialogProperties.
    dialog<Routes.MaintenanceScreen>(
        dialogProperties = defaultDialogPropertiesAlt(),
    ) {
        maintenanceDestination(navigator, it)
    }

    dialog<Routes.RateAppDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        rateAppDialogDestination(navigator, it)
    }

    dialog<Routes.BattleResultDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        battleResultDialogDestination(navigator, it)
    }

    dialog<Routes.CurrenciesDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        showCurrenciesDialog(navigator, it)
    }

    dialog<Routes.ErrorDialog>(
        dialogProperties = defaultDialogPropertiesAlt(),
    ) {
        showErrorDialog(navigator, it)
    }

    dialog<Routes.ConfirmTournamentResetDialog>(
        dialogProperties = defaultDialogPropertiesAlt()
    ) {
        showConfirmTournamentResetDialog(navigator, it)
    }

    dialog<Routes.PremiumRequiredDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        showPremiumRequiredDialog(navigator, it)
    }

    dialog<Routes.WonTournamentDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        showWonTournamentDialog(navigator, it)
    }

    dialog<Routes.MergeTournamentProfitDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        showMergeTournamentProfitDialog(navigator, it)
    }

    dialog<Routes.DealsLimitDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        showDealsLimitDialog(navigator, it)
    }

    dialog<Routes.LogoutDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        showLogoutDialog(navigator, it)
    }

    dialog<Routes.DeleteAccountDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        deleteAccountDialogContent(navigator, it)
    }

    dialog<Routes.NewAccountDialog>(
        dialogProperties = defaultDialogPropertiesAlt(),
    ) {
        newAccountDialogContent(navigator, it)
    }

    composable<Routes.BattlefieldGameRoute> {
        battlefieldGameContent(navigator, this, it)
    }

    // An empty DialogProperties() keeps the library defaults, so this dialog closes on back press
    // and on an outside tap, and it uses the platform width.
    dialog<Routes.NotEnoughTokensRoute>(
        dialogProperties = DialogProperties(),
    ) { notEnoughTokensContent(navigator, it) }

    // Unlike NotEnoughTokensRoute, this dialog turns off both dismiss paths and the platform
    // width.
    dialog<Routes.NotEnoughMoney>(
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        notEnoughMoneyDialogContent(navigator, it)
    }

    composable<Routes.BattlefieldEntranceRoute> {
        battlefieldEntranceContent(navigator, this, it)
    }

    // BattlefieldMode is sent as JSON through serializableNavType, not by its enum name.
    composable<Routes.BattlefieldLobbyRoute>(
        typeMap = mapOf(typeOf<BattlefieldMode>() to serializableNavType<BattlefieldMode>())
    ) {
        battlefieldLobbyContent(navigator, this, it)
    }

    // FightSettings travels as JSON. FightResultRoute below repeats the same mapping because
    // typeMaps are not shared between destinations.
    composable<Routes.BattlefieldFightRoute>(
        typeMap = mapOf(typeOf<FightSettings>() to serializableNavType<FightSettings>())
    ) {
        battlefieldFightContent(navigator, this, it)
    }

    composable<Routes.FightResultRoute>(
        typeMap = mapOf(typeOf<FightSettings>() to serializableNavType<FightSettings>())
    ) {
        fightResultComposable(navigator, this, it)
    }

    composable<Routes.BattlefieldResultRoute> {
        battlefieldResultComposable(navigator, this, it)
    }

    // TutorialSettings is serialized to JSON, in the same way as FightSettings.
    composable<Routes.TutorialBattlefieldGameRoute>(
        typeMap = mapOf(typeOf<TutorialSettings>() to serializableNavType<TutorialSettings>())
    ) {
        tutorialBattlefieldGameComposable(navigator, this, it)
    }

    composable<Routes.TutorialBattlefieldResultRoute> {
        tutorialBattlefieldResultComposable(navigator, this, it)
    }

    composable<Routes.FastTradingScreen> {
        fastTradingComposable(navigator, this, it)
    }

    composable<Routes.FastTradingTutorialScreen> {
        fastTradingTutorialComposable(navigator, this, it)
    }

    composable<Routes.BattlefieldArcadeRoute> {
        addBattlefieldArcadeScreen(navigator, this, it)
    }

    composable<Routes.BattlefieldArcadeResultRoute> {
        addBattlefieldArcadeResultScreen(navigator, this, it)
    }

    composable<Routes.BattlefieldArcadeLobbyRoute> {
        addBattlefieldArcadeLobbyScreen(navigator, this, it)
    }

    composable<Routes.MinerRoute> {
        addMinerScreen(navigator, this, it)
    }

    composable<Routes.MinerResultRoute> {
        addMinerResultScreen(navigator, this, it)
    }

    composable<Routes.SlotsMachineRoute> {
        slotsMachineDestination(navigator, this, it)
    }

    composable<Routes.LuckyZoneRoute> {
        luckyZoneDestination(navigator, this, it)
    }

    dialog<Routes.BoardingCompleteDialog>(
        dialogProperties = defaultDialogProperties(),
    ) {
        boardingCompleteDialogDestination(navigator, it)
    }

    composable<Routes.RouletteRoute> {
        rouletteDestination(navigator, this, it)
    }

    composable<Routes.LuckyBallRoute> {
        plinkoDestination(navigator, this, it)
    }

    composable<Routes.BattlefieldLevels> {
        battlefieldLevelsDestination(navigator, this, it)
    }

    composable<Routes.BattlefieldLevelsResult> {
        battlefieldLevelResultDestination(navigator, this, it)
    }

    dialog<Routes.AdWaitDialog>(
        dialogProperties = defaultDialogPropertiesAlt(),
    ) {
        adWaitDialogDestination(navigator, it)
    }

    composable<Routes.LocalRating> {
        showLocalRatingScreen(navigator, this, it)
    }

    composable<Routes.LocalRatingTutorial> {
        showRatingTutorialScreen(navigator, this, it)
    }

    composable<Routes.AuctionList> {
        showAuctionListScreen(navigator, this, it)
    }

    composable<Routes.AuctionLot> {
        showAuctionLotScreen(navigator, this, it)
    }

    // AuctionWinSource is stored by its constant name.
    composable<Routes.WinAuction>(
        typeMap = mapOf(typeOf<AuctionWinSource>() to enumNavType<AuctionWinSource>())
    ) {
        showAuctionWinScreen(navigator, this, it)
    }

    composable<Routes.AuctionReward> {
        showAuctionRewardScreen(navigator, this, it)
    }

    composable<Routes.AuctionSold> {
        auctionSoldContent(navigator, this, it)
    }

    // ExchangeArgs is passed to the exchange screen as URL-safe JSON.
    composable<Routes.BalanceExchanger>(
        typeMap = mapOf(typeOf<ExchangeArgs>() to serializableNavType<ExchangeArgs>())
    ) {
        exchangeContent(navigator, this, it)
    }

    // Only the width constraint is lifted here. The default dismiss behaviour stays, so a back
    // press or an outside tap still closes this dialog, and the same applies to
    // ProTradingUnlockDialog.
    dialog<Routes.RatingClimb>(
        dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ratingClimbDialogContent(navigator, it)
    }

    dialog<Routes.ProTradingUnlockDialog>(
        dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        proTradingUnlockContent(navigator, it)
    }

    composable<Routes.GeneralChallenges> {
        generalChallengesContent(navigator, this, it)
    }
}

// Enum arguments are stored by their constant name.
private inline fun <reified T : Enum<T>> enumNavType(): NavType<T> = object : NavType<T>(false) {
    // NavType(false) means these arguments cannot be nullable. The string read from the Bundle
    // goes straight into enumValueOf, so get never returns null. A stored name that matches no
    // constant, even by letter case, makes enumValueOf throw IllegalArgumentException.
    override fun get(bundle: Bundle, key: String): T? = enumValueOf<T>(bundle.read { getString(key) })

    // Used when the argument comes from a route string. The text must be an exact constant name,
    // because enumValueOf matches names case-sensitively.
    override fun parseValue(value: String): T = enumValueOf<T>(value)

    override fun put(bundle: Bundle, key: String, value: T) {
        // Stores value.toString(). Reading it back with enumValueOf works only while toString
        // returns the constant name, so an enum that overrides toString would no longer
        // round-trip. The route form also comes from toString, because serializeAsValue is not
        // overridden here.
        bundle.write { putString(key, value.toString()) }
    }
}

// Serializable arguments are stored as JSON, URL-encoded when placed in a route.
private inline fun <reified T> serializableNavType(): NavType<T> = object : NavType<T>(false) {
    // Reads back the plain JSON that put stored, with no URL decoding, since only the route form
    // is encoded. Decoding as T? means a stored JSON null gives null instead of throwing.
    override fun get(bundle: Bundle, key: String): T? =
        Json.decodeFromString<T?>(bundle.read { getString(key) })

    // Route values arrive in the form produced by serializeAsValue, so Url.decode has to undo
    // Url.encode before Json parses the text. For example, an object written as {"id":1} goes into
    // the route encoded and comes back as {"id":1} before decoding. This depends on Url.encode and
    // Url.decode being exact inverses.
    override fun parseValue(value: String): T = Json.decodeFromString<T>(Url.decode(value))

    override fun put(bundle: Bundle, key: String, value: T) {
        // The Bundle keeps raw JSON because Bundle strings need no escaping.
        // Json.encodeToString<T> looks up the serializer for T at runtime, so a T without a
        // serializer fails here with a SerializationException.
        bundle.write { putString(key, Json.encodeToString<T>(value)) }
    }

    // The library calls this when it builds the route string from a route object. URL-encoding
    // keeps JSON characters such as quotes and slashes from breaking the route, and parseValue
    // reverses it.
    override fun serializeAsValue(value: T): String = Url.encode(Json.encodeToString<T>(value))
}
