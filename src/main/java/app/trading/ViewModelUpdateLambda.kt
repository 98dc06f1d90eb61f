/*
 * Packs many small callbacks into one class, selected by the integer r, with f holding the single
 * captured value that each branch casts to what it needs. Most branches are state reducers that
 * take the current UI state and return a copy with a few fields set from f, such as shop
 * subscription flags, trader statistics, or partner flags for wallet, traders and achievements.
 * Other branches log analytics and navigate, launch view-model coroutines, or close out a data
 * store when it completes. updateShop, updateTraderInfo and onCompletion hold branches that invoke
 * forwards to, and each checks r again to pick its variant.
 */
package app.trading

import android.view.View
import androidx.lifecycle.g1_2
import app.achievement.AchievementStateUpdater
import app.achievements.AchievementsState
import app.analytics.SelectionClickEvent
import app.articles.ArticleScreenState
import app.model2.ArticleUI
import app.articles.ArticlesFragment
import app.billing.Period
import app.cancel.CancelBadDealDialogFragment
import app.cancel.CancelDealSubmitter
import app.cancel.LoadingStateUpdater
import app.content.Article
import app.content.Section
import app.deals2.DealsUiState
import app.home.HomeFragment
import ui.LotItem
import app.auction.tasks.MarketItemModel
import app.auction.tasks.MarketState
import app.model.NextWeekend
import app.model3.PremiumInfo
import app.model3.TradeSettings
import app.model3.UserStatistic
import app.navigation.NavigationDestination
import app.navigation.ScopedDestination
import app.navigation.ScreenFactory
import app.sections.SectionsFragment
import app.settings.ui.UpdateSettingCoroutine
import app.settings.ui.UserSettingsFragment
import app.settings.ui.UserSettingsState
import app.shop.ShopState
import app.achievements2.TraderInfoFragment
import app.traderinfo.TraderInfoState
import app.traders.TradersState
import app.ui.ChartSettingsState
import app.wallet.WalletState
import com.trading.battle.domain.models.achivements.Achievement
import com.trading.battle.domain.models.remote.RemoteLanguage
import com.trading.battle.presentation.achievements.AchievementsViewModel
import com.trading.battle.presentation.home.top.TopTradersViewModel
import com.trading.battle.presentation.user.wallet.WalletViewModel
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ViewModelUpdateLambda(val f: Any?, val r: Int) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    fun updateTraderInfo(state: TraderInfoState): TraderInfoState = when (r) {
        // r 21 sets the statistic from f; invoke reaches the else branch only with r 22, which
        // sets the Int field from f instead.
        21 -> TraderInfoState.copy(state, null, null, f as UserStatistic?, null, 47)
        else -> TraderInfoState.copy(state, null, null, null, f as Int?, 31)
    }

    fun updateShop(state: ShopState): ShopState = when (r) {
        11 -> {
            // A non-null premium marks the user as subscribed, and the subscription is flagged as
            // yearly only when its id equals "1_year"; a null premium clears both flags.
            val premium = f as PremiumInfo?
            ShopState.copy(
                state, false, null, null, premium != null, premium?.subscriptionId == "1_year",
                0L, 0.0, null, 231
            )
        }
        // r 12 stores the map from f, while r 13 falls to the else branch and stores a Period;
        // both set the two subscription flags to false.
        12 -> ShopState.copy(state, false, f as Map<*, *>?, null, false, false, 0L, 0.0, null, 252)
        else -> ShopState.copy(state, false, null, f as Period?, false, false, 0L, 0.0, null, 251)
    }

    /**
     * invoke calls this for r 0 and r 3: r 0 closes out a DataStoreImpl, while r 3 cancels f and
     * swallows any Throwable from cancel so that the callback itself does not throw.
     */
    fun onCompletion(cause: Throwable?) {
        when (r) {
            0 -> {
                // A failed completion first publishes a LoadErrorA holding the cause, so later
                // reads of the state flow see a final error state; a normal completion skips this
                // step.
                if (cause != null) {
                    (f as DataStoreImpl).stateFlow.j(LoadErrorA(cause))
                }
                val lock = DataStoreImpl.openFilesLock
                val store = f as DataStoreImpl
                // The path is removed under openFilesLock in either case, so the removal does not
                // race other threads that touch openFiles.
                synchronized(lock) { DataStoreImpl.openFiles.remove(store.file.absolutePath) }
            }
            else -> try {
                (f as zn.i_2).cancel()
            } catch (ignored: Throwable) {
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (r) {
        0 -> onCompletion(p1 as Throwable?)
        1 -> {
            val entry = p1 as Map.Entry<*, *>
            val names = f as Collection<*>
            val view = entry.value as View
            rm.m_2.P(names, q0.o0_2.k(view))
        }
        2 -> {
            (f as h3.h_2).k = true
            Unit
        }
        3 -> onCompletion(p1 as Throwable?)
        4 -> {
            val state = p1 as AchievementsState
            // True only when a partner exists and its url is non-empty; a null partner or url
            // gives false.
            val hasDemoPartner = (f as AchievementsViewModel).partner?.url?.isNotEmpty() == true
            AchievementsState.copy(state, null, hasDemoPartner, 3)
        }
        5 -> {
            val article = p1 as ArticleUI
            val model = (f as ArticlesFragment).articlesViewModel
            // The article id is logged as a string before navigation to the "Article" screen,
            // which is built from the same article.
            model.analytics.log(SelectionClickEvent(article.id.toString(), 1))
            ja.i_2.c(model.router, ka.c_2("Article", ScreenFactory(article, 28)))
            Unit
        }
        6 -> {
            val article = f as Article
            // A missing text or title becomes an empty string, so the screen state never holds
            // null for either.
            val text = article.text ?: ""
            val title = article.title ?: ""
            ArticleScreenState(false, title, text)
        }
        7 -> {
            val section = p1 as Section
            val model = (f as SectionsFragment).sectionsViewModel
            model.analytics.log(SelectionClickEvent(section.id.toString(), 0))
            ja.i_2.c(model.router, ka.c_2("Articles", ScreenFactory(section, 27)))
            Unit
        }
        8 -> {
            val fragment = f as HomeFragment
            fragment.navigator().execute(FragmentAction(fragment, 4))
            Unit
        }
        9, 10 -> {
            val state = p1 as MarketState
            when (r) {
                // r 9 stores the lot from f in the market state.
                9 -> MarketState.copy(state, null, f as LotItem?, 0L, 21)
                else -> {
                    val items = state.items as Iterable<*>
                    a2.e_2.B(f)
                    val list = ArrayList<Any?>(rm.j_2.M(items))
                    val iterator = items.iterator()
                    if (iterator.hasNext()) {
                        (iterator.next() as MarketItemModel).lot.id
                        throw NullPointerException()
                    }
                    MarketState.copy(state, list, null, 0L, 27)
                }
            }
        }
        11, 12, 13 -> updateShop(p1 as ShopState)
        14 -> {
            val state = p1 as TradersState
            val hasDemoPartner = (f as TopTradersViewModel).demoPartner?.url?.isNotEmpty() == true
            TradersState.copy(state, false, null, 0, 0, hasDemoPartner, 63)
        }
        // Returns f cast to the destination type for r; p1 is ignored.
        15, 16 -> if (r == 15) f as NavigationDestination? else f as ScopedDestination?
        17 -> DealsUiState.copy(p1 as DealsUiState, f as NextWeekend?, false, null, 14)
        18 -> {
            // Only a true argument acts. The UI state is set to loading before the cancel request
            // is launched in viewModelScope, so the submission ends when the view model is
            // cleared.
            if (p1 == true) {
                val model = (f as CancelBadDealDialogFragment).viewModel
                model.uiState.update(LoadingStateUpdater.ENABLE)
                model.viewModelScope.launch { CancelDealSubmitter(model).submit() }
            }
            Unit
        }
        // Only the currency pair from the trade settings is copied into the chart settings state.
        19 -> ChartSettingsState.copy(
            p1 as ChartSettingsState, (f as TradeSettings).currencyPair, null, null, null, null, 30
        )
        20 -> {
            val achievement = p1 as Achievement
            val model = (f as TraderInfoFragment).traderInfoViewModel
            un.a_2.s(model.uiState, AchievementStateUpdater(achievement, 1))
            Unit
        }
        21, 22 -> updateTraderInfo(p1 as TraderInfoState)
        23 -> {
            // p1 is an index into the view model's languages list; an index out of range throws
            // before anything is saved. The locale code is first saved to storage and then passed
            // to UpdateSettingCoroutine.
            val index = (p1 as Number).toInt()
            val model = (f as UserSettingsFragment).userSettingsViewModel
            val locale = (model.languages[index] as RemoteLanguage).code
            model.localeManager.storage.saveLocale(locale)
            o9.d_2.j(g1_2.e(model), null, UpdateSettingCoroutine(model, locale, null), 3)
            Unit
        }
        24 -> {
            val state = p1 as UserSettingsState
            val language = f as RemoteLanguage?
            val languageName = language?.name ?: ""
            // Only the language name changes; a null language yields an empty name.
            UserSettingsState.copy(state, false, false, false, false, false, false, true, languageName, 63)
        }
        25 -> {
            val state = p1 as WalletState
            val hasDemoPartner = (f as WalletViewModel).demoPartner?.url?.isNotEmpty() == true
            WalletState.copy(state, false, null, hasDemoPartner, 7)
        }
        // An element that is the collection itself, compared by identity, is shown as "(this
        // Collection)", so a collection that contains itself does not recurse forever.
        26 -> if (p1 === f as rm.a_2?) "(this Collection)" else p1.toString()
        28 -> hn.n_2.d0(f as CharSequence, p1 as en.c_2)
        else -> {
            // Fallback for any other r, including 27. A mapped exception is also kept when its
            // message equals the original's toString: for IOException("timeout"), a mapped message
            // of "java.io.IOException: timeout" passes. Null is returned when the mapper throws.
            val error = p1 as Throwable
            val mapper = f as (Throwable) -> Throwable
            // Keep the mapped exception only if it still carries the original message
            runCatching {
                val mapped = mapper(error)
                if (error.message != mapped.message && mapped.message != error.toString()) null else mapped
            }.getOrNull()
        }
    }
}
