package app.core3

import app.tournament.poll.BillingGateway as BillingService
import app.tournament.poll.BillingGateway as DefaultBillingService
// The remote source is app.config.RemoteDataRepository (an Executor) as AppComponent passes it; nothing here reads it.
import java.util.concurrent.Executor as FirebaseRemoteSource
import app.model3.PremiumInfo as ActiveSubscription
import app.analytics.Localization
import retry2.AppPreferences as ScreenState
import android.content.Context
import app.rpc.AccountService as FrontendAnalyticsClient
import retry2.AuthRepository as ScreenRepository
import retry2.TournamentRepository as ScreenMapper
import java.util.Date

/**
 * Each instance stores a kind code plus two untyped slots whose contents depend on which
 * constructor ran. Methods cast primary and secondary to the types their constructor stored, so
 * calling a method meant for another kind throws ClassCastException.
 *
 * The decompiled file merged several classes into this one; the pieces that are the app's own and
 * in the build stand here, the token exchange (kind 28) in service.AuthService, and the rest
 * (library pieces) in src/main/java-pending/app/core3.
 */
class TaskHolder {
    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Argument order differs from the (primary, secondary, kind) constructor: with kind first, the
     * second argument goes to secondary and the third to primary.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = null
    }

    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(screenState: ScreenState, localization: Localization) {
        kind = 26
        primary = screenState
        secondary = localization
    }

    constructor(context: Context, frontendAnalyticsClient: FrontendAnalyticsClient) {
        kind = 20
        primary = context
        secondary = frontendAnalyticsClient
    }

    constructor(screenRepository: ScreenRepository, screenMapper: ScreenMapper) {
        kind = 27
        primary = screenRepository
        secondary = screenMapper
    }

    constructor(billingService: BillingService, firebaseRemoteSource: FirebaseRemoteSource) {
        kind = 21
        primary = billingService
        secondary = firebaseRemoteSource
    }

    /** Kind 26: the app preferences whose stored locale [localization] is set to. */
    val repository: ScreenState
        get() = primary as ScreenState

    val localization: Localization
        get() = secondary as Localization

    /**
     * Returns null when no active purchase exists. The stored millisecond times become Date
     * values.
     */
    suspend fun loadSettings(): ActiveSubscription? {
        val billingService = primary as BillingService
        val purchase = (billingService as DefaultBillingService).requestActiveSubscription()
        return if (purchase != null) ActiveSubscription(
            purchase.productId,
            Date(purchase.renewingAt),
            Date(purchase.purchasedAt),
            purchase.formattedPrice,
            purchase.token
        ) else null
    }
}
