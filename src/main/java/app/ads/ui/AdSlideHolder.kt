package app.ads.ui

import retry2.UserRepository
import retry2.FeedRepository
import retry2.performSignOut
import kotlinx.coroutines.withTimeout
import retry2.AuthRepository
import retry2.AuctionRepository
import retry2.CatalogRepository
import com.trading.battle.data.sources.db.AppDataBase

import adapter.EntityAdapter
import app.ads.ui.ClosedDealsDeleteQuery as DaoStatement
import app.storage.SessionStore

// The tag selects which role an instance plays; the four slots hold that role's state.
class AdSlideHolder {
    @JvmField
    var tag: Int = 0
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    /**
     * Sets only the tag and ignores the second parameter, so all four slots stay null.
     */
    constructor(tag: Int, unused: Int) {
        this.tag = tag
    }

    /**
     * Needs the role-15 layout: primary is AuthRepository, secondary is UserRepository and
     * tertiary is SessionStore. Any other layout throws ClassCastException at the first cast.
     * Local state is wiped before the remote sign-out runs.
     */
    suspend fun clearTokenSuspend() {
        (secondary as UserRepository).userMemorySource.cache.clear()
        val authRepository = primary as AuthRepository
        timber.log.Timber.tag("TagPremium")
        timber.log.Timber.d("clearToken")

        (tertiary as SessionStore).setAuthToken("")
        (tertiary as SessionStore).setPremToken("")

        val ratingStorage = tertiary as SessionStore
        // A zero last-opened time and a false completion flag reset the rating prompt state, and
        // each edit is applied asynchronously.
        ratingStorage.prefs.edit().putLong("key_last_time_opened_rating", 0L).apply()
        ratingStorage.prefs.edit().putBoolean("key_complete_estimated_rating", false).apply()

        try {
            val repository = primary as AuthRepository
            // Sign-out gets 1000 ms. On timeout, TimeoutCancellationException is caught and logged
            // like any other error, so the method returns normally.
            withTimeout(1000L) { repository.performSignOut() }
        } catch (error: Throwable) {
            timber.log.Timber.e(error)
        }
    }

    /**
     * Fills every slot. The role-16 constructor delegates here with quaternary set to null.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, tag: Int) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary

        this.quaternary = quaternary
    }


    /**
     * Role 15, the layout clearTokenSuspend reads. Nothing in this class reads feedRepository in
     * quaternary.
     */
    constructor(authRepository: AuthRepository, userRepository: UserRepository, sessionStore: SessionStore, feedRepository: FeedRepository) {
        this.tag = 15
        this.primary = authRepository
        this.secondary = userRepository
        this.tertiary = sessionStore
        this.quaternary = feedRepository
    }

    /** The role app/di's createAdSlideHolder builds; nothing calls that yet, and no method here reads role 16. */
    constructor(auctionRepository: AuctionRepository, catalogRepository: CatalogRepository, userRepository: UserRepository) : this(auctionRepository, catalogRepository, userRepository, null, 16)

    /**
     * Role 0. The EntityAdapter receives this holder itself, and the two DaoStatement instances
     * differ only in their second argument, 0 or 1.
     */
    constructor(database: AppDataBase) {
        this.tag = 0
        this.primary = database
        this.secondary = EntityAdapter(this, database, 7)
        this.tertiary = DaoStatement(database, 0)
        this.quaternary = DaoStatement(database, 1)
    }

    constructor(tag: Int) {
        this.tag = tag
        // Tags 8 and 9 leave every slot null. Any other tag gets an empty ArrayList in secondary
        // and an empty string in quaternary.
        if (tag != 8) {
            if (tag != 9) {
                this.primary = null
                this.secondary = ArrayList<Any?>()
                this.tertiary = null
                this.quaternary = ""
                return
            }
            return
        }
    }

}
