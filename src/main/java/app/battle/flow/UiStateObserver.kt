package app.battle.flow

import app.achievements2.AchievementsState
import app.achievements2.TraderInfoFragment
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.billing.Period
import com.lannovia.app.R
import com.trading.battle.data.sources.services.BattleService
import com.trading.battle.data.sources.services.TaskService
import com.trading.battle.presentation.base.NavigationViewModel
import com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel
import com.trading.battle.presentation.maintenance.MaintenanceViewModel
import com.trading.battle.presentation.user.settings.UserSettingsViewModel
import app.tournament2.EnterTournamentConfirmDialog
import app.tournament2.EnterTournamentStateObserver
import app.tournament.TournamentNavigationObserver
import app.tournament4.TournamentListNavigationObserver
import app.currency.pairs.ChooseCurrencyPairDialog
import app.ui.binding.DealPanelBinding
import app.deals2.DealsUiState
import app.deals2.TournamentDealsOpenedFragment
import kotlinx.coroutines.flow.update as updateState
import format.StringFormatter
import app.landarel.LandaRelDialog
import app.landarel.ReferralEmptyState
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import app.base.LobbyFragment
import app.base.LobbyNavigationObserver
import app.account.NavigationStateObserver
import app.bootstrap.BattleSnapshotObserver
import app.bootstrap.TaskArrangedObserver
import app.currency.pairs.PairPlacedObserver
import collectors.ViewModelCollector
import app.analytics.LocalizationKey
import timber.log.Timber
import maintenance.MaintenanceStatus
import app.model3.AppState
import app.model3.GlobalTournament
import app.model3.LocaleSet
import app.model3.MonthTournament
import app.model3.UserInfo
import app.model3.WeekTournament
import app.navigation.Destinations
import app.premium.ErrorState
import app.premium.NeedPremiumDialogFragment
import app.ads.restrictions.BlockedState
import app.ads.restrictions.NotBlocked
import app.ads.restrictions.RestrictionState as TimeLeftState
import app.ads.restrictions.WarningState
import app.rewardads.AdState
import app.rewardads.AdStatus
import app.rewardads.IdleAdState
import app.rewardads.RewardedAdManager
import app.sharing.platform.ShareUtils
import app.shop.ExpiryCountdownTimer
import app.shop.ShopClickListener
import app.shop.ShopFragment
import app.shop.ShopState
import app.country.CountryState
import app.country.TraderFragment
import ui.setTextColorRes
import ui.setTintRes
import ui.updateText

/**
 * One collector serves many flows: branch selects the handler and fixes what target and value must
 * be. A branch paired with the wrong target or value type throws ClassCastException. The branches
 * whose screens collect through a class of their own call it (1, 2, 3, 7, 9, 11, 13, 14, 16).
 */
class UiStateObserver(val target: Any, val branch: Int) : FlowCollector<Any?> {

    /**
     * Each call runs only the branch fixed at construction, with no else, so a branch number
     * outside 0 to 21 quietly drops every value. Branches that delegate build a new observer on
     * every emission, so nothing such an observer holds carries over to the next value.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            // The cast to SessionState is non-null, so a null value fails here instead of being
            // stored.
            0 -> (target as RequestSessionContinuation).lastState.set(value as SessionState)
            1 -> BattleSnapshotObserver(target as BattleService).emit(value)
            2 -> TaskArrangedObserver(target as TaskService).emit(value)
            3 -> NavigationStateObserver(target as NavigationViewModel).emit(value)
            4 -> {
                val errorState = value as ErrorState
                val f = target as NeedPremiumDialogFragment
                // checkNotNull throws IllegalStateException when the fragment's _binding is null,
                // so this branch must only see values while the binding exists.
                checkNotNull(f._binding).tvMessage.text = errorState.cause
            }
            5 -> StringFormatter.format(value)
            6 -> {
                // Only the EMPTY referral state dismisses the dialog; every other value is
                // ignored.
                if (value == ReferralEmptyState.EMPTY) {
                    (target as LandaRelDialog).dismiss()
                }
            }
            7 -> LobbyNavigationObserver(target as LobbyFragment).emit(value)
            // handleUiEvent casts target to CustomizeViewModel itself, so the target check happens
            // there and not at this line.
            8 -> handleUiEvent(value as UserInfo)
            // The target goes through uncast, together with the branch number 9, so
            // ViewModelCollector makes its own choice of handler and target type.
            9 -> ViewModelCollector(target, 9).emit(value)
            10 -> {
                val shopState = value as ShopState
                val f = target as ShopFragment
                val b = f.binding
                // The progress bar follows only the loading flag; the buttons below apply their
                // own loading checks.
                b.progressBar.visibility = if (shopState.loading) View.VISIBLE else View.GONE
                val monthlyPrice = shopState.prices[Period.Monthly]
                val annualPrice = shopState.prices[Period.Annual]
                // Either micros value is null when its plan's price or payload is missing, and
                // then the discount falls back to 0.0.
                val micros = annualPrice?.payload?.priceMicros
                val monthMicros = monthlyPrice?.payload?.priceMicros
                // percentage saved by the annual plan against twelve monthly payments
                val discount = if (micros != null && monthMicros != null) {
                    100 - (micros / 1000000.0) / (monthMicros / 1000000.0 * 12) * 100
                } else 0.0
                // Unlike the annual button below, this one is also hidden for premium users.
                b.btnGetPremiumMouth.visibility = if ((!shopState.loading && monthlyPrice != null) && !shopState.userIsPremium) View.VISIBLE else View.GONE
                if (monthlyPrice != null) {
                    b.tvMonthPrice.text = monthlyPrice.price
                    // The listener is set again on every emission; priceType 1 marks the monthly
                    // plan and 2 the annual plan.
                    b.btnGetPremiumMouth.setOnClickListener(ShopClickListener(f, priceType = 1))
                }
                b.btnGetPremiumYear.visibility = if (shopState.loading || annualPrice == null) View.GONE else View.VISIBLE
                if (annualPrice != null) {
                    b.tvYearPrice.text = annualPrice.price
                    b.tvAnnualDiscount.visibility = if (discount > 0.0) View.VISIBLE else View.GONE
                    // toInt truncates, so a 49.9 discount shows as "-49%". The text is set even
                    // when the label is hidden.
                    b.tvAnnualDiscount.text = "-" + discount.toInt() + "%"
                    b.btnGetPremiumYear.setOnClickListener(ShopClickListener(f, priceType = 2))
                }
                // This when is an expression with no else, so it compiles only if Monthly and
                // Annual are Period's only cases. A missing price reaches translate as null.
                val selectedText = when (shopState.selected) {
                    Period.Monthly -> f.localization.translate(
                        LocalizationKey.prem_price_desc,
                        monthlyPrice?.price,
                        f.localization.translate(LocalizationKey.time_unit_month)
                    )
                    Period.Annual -> f.localization.translate(
                        LocalizationKey.prem_price_desc,
                        annualPrice?.price,
                        f.localization.translate(LocalizationKey.time_unit_year)
                    )
                }
                b.tvPriceDescription.text = selectedText
                // The check marks and tints below all follow shopState.selected, so exactly one
                // plan looks selected.
                b.ivMonth.visibility = if (shopState.selected == Period.Monthly) View.VISIBLE else View.GONE
                b.ivYear.visibility = if (shopState.selected == Period.Annual) View.VISIBLE else View.GONE
                b.btnGetPremiumMouth.setTintRes(if (shopState.selected == Period.Monthly) R.color.white else R.color.gray5)
                b.btnGetPremiumYear.setTintRes(if (shopState.selected == Period.Annual) R.color.white else R.color.gray5)
                if (shopState.amount == 0.0) b.tvMerge?.visibility = View.GONE
                // the merge offer stays open for one hour
                val timerEnd = shopState.timestamp + 3600000L
                // The offer shows only while time remains and the amount is positive. Once the
                // hour has passed, this branch no longer changes tvMerge.
                if (timerEnd - System.currentTimeMillis() > 0 && shopState.amount > 0.0) {
                    // The clock is read again here, so millis can be a few milliseconds less than
                    // the value checked above.
                    val millis = timerEnd - System.currentTimeMillis()
                    val amountStr = shopState.amount.toInt().toString()
                    val text = f.localization.translate(LocalizationKey.merge_shop_timer, amountStr)
                    val span = SpannableStringBuilder(text)
                    // The span starts at the first "$" in the translated text. Spannable.setSpan
                    // rejects a negative start, so this relies on the translation containing "$".
                    val amountIdx = text.indexOf("\$")
                    // For amount "250" with "$" at index 10, endIdx is 15, so the span covers the
                    // "$", the three digits and one more character.
                    val endIdx = amountStr.length + amountIdx + 2
                    span.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(f.requireContext(), R.color.paleOrange)),
                        amountIdx, endIdx,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // The bold style uses the same range as the colour, so both always mark the
                    // same characters.
                    span.setSpan(StyleSpan(Typeface.BOLD), amountIdx, endIdx, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    f.binding.tvMerge.visibility = View.VISIBLE
                    val timer = ExpiryCountdownTimer(millis, f, span, text)
                    // Whatever timer the fragment held is cancelled before the new one is stored
                    // and started, so repeated emissions leave the fragment holding one started
                    // timer.
                    f.countDownTimer?.cancel()
                    f.countDownTimer = timer
                    timer.start()
                }
            }
            11 -> TournamentNavigationObserver(target as TournamentViewModel).emit(value)
            12 -> {
                val state = value as DealsUiState
                val t = target as TournamentDealsOpenedFragment
                val b = checkNotNull(t._binding)
                // The three views split the cases this way: while loading, only the progress bar
                // shows; once loaded, the list shows if data exists, and tvEmpty shows otherwise.
                b.rvOpenedDeals.visibility = if (state.data.isNotEmpty() && !state.dataLoading) View.VISIBLE else View.GONE
                b.progressBar.visibility = if (state.dataLoading) View.VISIBLE else View.GONE
                b.tvEmpty.visibility = if (state.data.isNotEmpty()) View.GONE else if (!state.dataLoading) View.VISIBLE else View.GONE
                // When the adapter is null, neither currentDeal nor the items are updated for this
                // emission.
                val adapter = t.adapter
                adapter?.currentDeal = state.nextWeekend
                adapter?.setItems(state.data)
            }
            13 -> EnterTournamentStateObserver(target as EnterTournamentConfirmDialog).emit(value)
            14 -> TournamentListNavigationObserver(target as TournamentsListViewModel).emit(value)
            15 -> {
                val state = value as AdState
                val b = target as DealPanelBinding
                // IdleAdState.EMPTY shows the progress bar and hides the bonus label; any other
                // AdState shows the label instead.
                b.progressBarBonus.visibility = if (state == IdleAdState.EMPTY) View.VISIBLE else View.GONE
                b.tvGetExtraBonus.visibility = if (state == IdleAdState.EMPTY) View.GONE else View.VISIBLE
            }
            16 -> PairPlacedObserver(target as ChooseCurrencyPairDialog).emit(value)
            17 -> {
                val state = value as CountryState
                // While loading, nothing is written, so the views keep whatever the last loaded
                // state put there.
                if (!state.loading) {
                    val f = target as TraderFragment
                    val b = checkNotNull(f._binding)
                    // A name that is empty or only whitespace shows the translated guest label
                    // instead.
                    if (!state.name.isBlank()) {
                        b.tvName.updateText(state.name)
                    } else {
                        b.tvName.updateText(f.localization.translate(LocalizationKey.guest))
                    }
                    b.tvFlag.updateText(ShareUtils.countryCodeToFlag(state.country))
                    // daysWithUs is passed as the argument for the with_us_days translation.
                    b.tvRegAt.updateText(f.localization.translate(LocalizationKey.with_us_days, state.daysWithUs))
                }
            }
            18 -> {
                val state = value as AchievementsState
                val f = target as TraderInfoFragment
                val b = checkNotNull(f._binding)
                // The when has no else, so it covers every subtype of the domain type. The rows
                // below use domain.name instead, keyed on the string "GLOBAL".
                b.tvDomain.updateText(when (state.domain) {
                    is GlobalTournament -> f.localization.translate(LocalizationKey.trader_global_stat)
                    is MonthTournament -> f.localization.translate(LocalizationKey.trader_month_stat)
                    is WeekTournament -> f.localization.translate(LocalizationKey.trader_week_stat)
                })
                b.tvMonthWinsTournaments.visibility = if (state.domain.name == "GLOBAL") View.VISIBLE else View.GONE
                b.tvWeeksWinsTournaments.visibility = if (state.domain.name == "GLOBAL") View.VISIBLE else View.GONE
                b.tvTournaments.visibility = if (state.domain.name == "GLOBAL") View.VISIBLE else View.GONE
                b.tvAchievements.visibility = if (state.achievements.isNotEmpty()) View.VISIBLE else View.GONE
                val achievementsAdapter = f.achievementsAdapter
                // The whole item list is replaced and fully redrawn on each emission.
                achievementsAdapter.items = state.achievements
                achievementsAdapter.notifyDataSetChanged()
                // A null position, achievement or stats leaves the matching views showing their
                // previous content; position 5 shows as "# 5".
                state.position?.let { b.tvPosition.updateText("# $it") }
                state.achievement?.let {
                    b.titleText.text = it.title
                    b.descriptionText.text = it.description
                }
                state.stats?.let {
                    b.totalText.text = it.ordersTotal.toString()
                    // String.format uses the default locale, so 12.345 becomes "$ 12.3" and may
                    // show a comma as the decimal separator.
                    b.avgWinText.text = String.format("$ %.1f", it.ordersAvg)
                    b.avgLossText.text = String.format("$ %.1f", it.ordersMax)
                    val maxFails = it.ordersMaxLost
                    // Only an exact 0.0 takes this path, which sets the text colour to white and
                    // the text to "0".
                    if (maxFails == 0.0) {
                        b.tvMaxFailsAmount.setTextColorRes(R.color.white)
                        b.tvMaxFailsAmount.apply { text = "0" }
                    } else {
                        // abs means the text always reads "- $ x", whatever sign ordersMaxLost
                        // has; -3.46 shows as "- $ 3.5".
                        b.tvMaxFailsAmount.text = "- " + String.format("$ %.1f", abs(maxFails))
                    }
                    val maxWis = it.ordersMaxWon
                    if (maxWis == 0.0) {
                        b.tvMaxWinsAmount.setTextColorRes(R.color.white)
                        b.tvMaxWinsAmount.apply { text = "0" }
                    } else {
                        // A value of 12.0 shows as "+ $ 12.0".
                        b.tvMaxWinsAmount.text = "+ " + String.format("$ %.1f", maxWis)
                    }
                    // The tournament counters are written only for the GLOBAL domain, and a null
                    // count shows as "0".
                    if (state.domain.name == "GLOBAL") {
                        b.winsText.text = (it.tournamentTotal ?: 0).toString()
                        b.lossesText.text = (it.tournamentWeeklyWin ?: 0).toString()
                        b.monthlyText.text = (it.tournamentMonthlyWin ?: 0).toString()
                    }
                }
            }
            19 -> {
                // Unlike the other branches, this cast allows null, and the when below gives null
                // its own case.
                val timeLeftState = value as TimeLeftState?
                val vm = target as MaintenanceViewModel
                // BlockedState keeps any warning and WarningState keeps any block, while
                // NotBlocked clears both. Null updates no state and instead sends the ACTIVE
                // status as an event.
                when (timeLeftState) {
                    is BlockedState -> vm.mutableState.updateState { it.copy(blockedState = timeLeftState) }
                    NotBlocked -> vm.mutableState.updateState { it.copy(blockedState = null, warningState = null) }
                    is WarningState -> vm.mutableState.updateState { it.copy(warningState = timeLeftState) }
                    // emit is a suspending call, so this collector can wait here before it takes
                    // the next value.
                    null -> vm.mutableEvents.emit(MaintenanceStatus.ACTIVE)
                }
            }
            20 -> {
                val appEvent = value as AppState
                // Every AppState is logged, but only LocaleSet casts the target and navigates
                // home, so other events never touch the target.
                Timber.d("observeAppEventsUseCase " + appEvent)
                if (appEvent is LocaleSet) {
                    val vm = target as UserSettingsViewModel
                    vm.settingsApi.navigate(Destinations.home())
                }
            }
            21 -> {
                val s = value as AdStatus
                // SUCCESS and CLOSE each push an IdleAdState to the manager's statusFlow; any
                // other status is ignored.
                when (s) {
                    AdStatus.SUCCESS -> {
                        val m = target as RewardedAdManager
                        // EMPTY is the state that branch 15 shows as a progress bar with the bonus
                        // label hidden.
                        m.statusFlow.emit(IdleAdState.EMPTY)
                    }
                    AdStatus.CLOSE -> {
                        val m = target as RewardedAdManager
                        // DEFAULT is one of the states branch 15 shows as the bonus label, with no
                        // progress bar.
                        m.statusFlow.emit(IdleAdState.DEFAULT)
                    }
                }
            }
        }
    }

    /**
     * Branch 8: the user info goes to CustomizeViewModel's state (branch 3's NavigationViewModel
     * stands in app.account.NavigationStateObserver).
     */
    fun handleUiEvent(it: UserInfo) {
        (target as CustomizeViewModel).uiState.updateState { state -> state.copy(userInfo = it) }
    }
}
