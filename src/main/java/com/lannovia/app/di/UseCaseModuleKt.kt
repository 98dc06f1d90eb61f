/*
 * Builds each domain use case from dependencies resolved out of a Koin scope, with one top-level
 * factory function per use case. Every function has the (Scope, ParametersHolder) shape of a Koin
 * definition lambda and constructs a new instance on each call; whether that instance is later
 * reused depends on how the function is registered. Each constructor argument comes from a bare
 * scope.get(), whose type Kotlin infers from the parameter it fills, so dependencies are looked up
 * by type when the function runs. If any of those types has no definition, Koin throws when the
 * use case is requested, not when this file loads. The functions share no state and can be called
 * in any order.
 */
package com.lannovia.app.di

import com.lannovia.app.domain.model.user.ObserveUserInfoUseCase
import com.lannovia.app.domain.usecase.achievements.GetAchievementUseCase
import com.lannovia.app.domain.usecase.ads.GetRemoteConfigAdsUseCase
import com.lannovia.app.domain.usecase.ads.GetUnlockRewardAdAtUseCase
import com.lannovia.app.domain.usecase.ads.SetUnlockRewardAdAtUseCase
import com.lannovia.app.domain.usecase.app.IncrementSessionDurationUseCase
import com.lannovia.app.domain.usecase.app.LobbyProTradingCheckUseCase
import com.lannovia.app.domain.usecase.app.LobbyProTradingUpdateUseCase
import com.lannovia.app.domain.usecase.app.ObserveMaintenanceStatusUseCase
import com.lannovia.app.domain.usecase.battlefield.ClearBFUserParamsUseCase
import com.lannovia.app.domain.usecase.battlefield.CompleteTutorialUseCase
import com.lannovia.app.domain.usecase.battlefield.GetTutorialBattlefieldRatesUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.GetBattlefieldLevelsUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.SetBattlefieldLevelsUseCase
import com.lannovia.app.domain.usecase.fast.FastTradingCanShowAdUseCase
import com.lannovia.app.domain.usecase.fast.GetFastTradeRatesUseCase
import com.lannovia.app.domain.usecase.fast.SaveFastResultUseCase
import com.lannovia.app.domain.usecase.fast.TransactionFastTradeUseCase
import com.lannovia.app.domain.usecase.feed.SubscribeFeedsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculateRouletteSectionsUseCase
import com.lannovia.app.domain.usecase.remote.GetRemoteAllLanguagesUseCase
import com.lannovia.app.domain.usecase.reward.ChargeRewardUseCase
import com.lannovia.app.domain.usecase.reward.GetDailyRewardUseCase
import com.lannovia.app.domain.usecase.reward.TakeDailyRewardUseCase
import com.lannovia.app.domain.usecase.slots.GetSlotsMachineCycleUseCase
import com.lannovia.app.domain.usecase.slots.IncFreeSpinProgressUseCase
import com.lannovia.app.domain.usecase.slots.IncSlotsMachineAnalyticsUseCase
import com.lannovia.app.domain.usecase.slots.ObserveSlotsMachineAnalyticsUseCase
import com.lannovia.app.domain.usecase.slots.UnlockFreeSpinUseCase
import com.lannovia.app.domain.usecase.slots.UpdateSlotsMachineCycleUseCase
import com.lannovia.app.domain.usecase.trade.GetOpenedDealsUseCase
import com.lannovia.app.domain.usecase.trade.GetTradeSettingsUseCase
import com.lannovia.app.domain.usecase.user.ApplyReferralCodeUseCase
import com.lannovia.app.domain.usecase.user.EmitUserEventUseCase
import com.lannovia.app.domain.usecase.user.GetPremiumUseCase
import com.lannovia.app.domain.usecase.user.GetRefLinkUseCase
import com.lannovia.app.domain.usecase.user.GetReferralsStatsUseCase
import com.lannovia.app.domain.usecase.user.GetTransactionsUseCase
import com.lannovia.app.domain.usecase.user.GetUserAchievementsUseCase
import com.lannovia.app.domain.usecase.user.GetUserInfoUseCase
import com.lannovia.app.domain.usecase.user.GetUserStatisticUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves one dependency, typed by the constructor's only parameter; every single-argument
 * provider below follows this same pattern.
 */
fun provideEmitUserEventUseCase(scope: Scope, it: ParametersHolder): EmitUserEventUseCase {
    return EmitUserEventUseCase(
        scope.get()
    )
}

/**
 * Four scope.get() calls fill four constructor parameters in order, and each call takes its type
 * from the parameter it lands in. Adding or removing a constructor parameter therefore means
 * adding or removing a get() here, or this call stops compiling.
 */
fun provideCompleteTutorialUseCase(scope: Scope, it: ParametersHolder): CompleteTutorialUseCase {
    return CompleteTutorialUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

fun provideGetTransactionsUseCase(scope: Scope, it: ParametersHolder): GetTransactionsUseCase {
    return GetTransactionsUseCase(
        scope.get()
    )
}

fun provideGetUserStatisticUseCase(scope: Scope, it: ParametersHolder): GetUserStatisticUseCase {
    return GetUserStatisticUseCase(
        scope.get()
    )
}

fun provideGetRefLinkUseCase(scope: Scope, it: ParametersHolder): GetRefLinkUseCase {
    return GetRefLinkUseCase(
        scope.get()
    )
}

fun provideGetTutorialBattlefieldRatesUseCase(scope: Scope, it: ParametersHolder): GetTutorialBattlefieldRatesUseCase {
    return GetTutorialBattlefieldRatesUseCase(
        scope.get()
    )
}

fun provideIncFreeSpinProgressUseCase(scope: Scope, it: ParametersHolder): IncFreeSpinProgressUseCase {
    return IncFreeSpinProgressUseCase(
        scope.get()
    )
}

fun provideChargeRewardUseCase(scope: Scope, it: ParametersHolder): ChargeRewardUseCase {
    return ChargeRewardUseCase(
        scope.get()
    )
}

/**
 * Two dependencies are resolved. No qualifier is passed, so if both constructor parameters had the
 * same type, both calls would return the one unqualified definition Koin holds for that type.
 */
fun provideGetReferralsStatsUseCase(scope: Scope, it: ParametersHolder): GetReferralsStatsUseCase {
    return GetReferralsStatsUseCase(
        scope.get(),
        scope.get()
    )
}

fun provideClearBFUserParamsUseCase(scope: Scope, it: ParametersHolder): ClearBFUserParamsUseCase {
    return ClearBFUserParamsUseCase(
        scope.get()
    )
}

fun provideUnlockFreeSpinUseCase(scope: Scope, it: ParametersHolder): UnlockFreeSpinUseCase {
    return UnlockFreeSpinUseCase(
        scope.get()
    )
}

/**
 * Kotlin evaluates arguments left to right, so the first dependency is resolved, and created if it
 * is not yet cached, before the second lookup runs. If the second lookup throws, the first has
 * already been obtained.
 */
fun provideGetRemoteConfigAdsUseCase(scope: Scope, it: ParametersHolder): GetRemoteConfigAdsUseCase {
    return GetRemoteConfigAdsUseCase(
        scope.get(),
        scope.get()
    )
}

fun provideApplyReferralCodeUseCase(scope: Scope, it: ParametersHolder): ApplyReferralCodeUseCase {
    return ApplyReferralCodeUseCase(
        scope.get()
    )
}

fun provideGetFastTradeRatesUseCase(scope: Scope, it: ParametersHolder): GetFastTradeRatesUseCase {
    return GetFastTradeRatesUseCase(
        scope.get()
    )
}

fun provideUpdateSlotsMachineCycleUseCase(scope: Scope, it: ParametersHolder): UpdateSlotsMachineCycleUseCase {
    return UpdateSlotsMachineCycleUseCase(
        scope.get()
    )
}

fun provideGetUnlockRewardAdAtUseCase(scope: Scope, it: ParametersHolder): GetUnlockRewardAdAtUseCase {
    return GetUnlockRewardAdAtUseCase(
        scope.get()
    )
}

fun provideGetUserInfoUseCase(scope: Scope, it: ParametersHolder): GetUserInfoUseCase {
    return GetUserInfoUseCase(
        scope.get()
    )
}

/**
 * Both dependencies are looked up in the scope that asked for this use case. Definitions scoped
 * there are found first, and other types are found through Koin's usual search of linked and root
 * scopes.
 */
fun provideTransactionFastTradeUseCase(scope: Scope, it: ParametersHolder): TransactionFastTradeUseCase {
    return TransactionFastTradeUseCase(
        scope.get(),
        scope.get()
    )
}

/**
 * Single dependency resolved by type. A change to the constructor's parameter type changes which
 * definition is pulled, with no edit needed here.
 */
fun provideGetSlotsMachineCycleUseCase(scope: Scope, it: ParametersHolder): GetSlotsMachineCycleUseCase {
    return GetSlotsMachineCycleUseCase(
        scope.get()
    )
}

fun provideSetUnlockRewardAdAtUseCase(scope: Scope, it: ParametersHolder): SetUnlockRewardAdAtUseCase {
    return SetUnlockRewardAdAtUseCase(
        scope.get()
    )
}

fun provideGetUserAchievementsUseCase(scope: Scope, it: ParametersHolder): GetUserAchievementsUseCase {
    return GetUserAchievementsUseCase(
        scope.get()
    )
}

/**
 * Single dependency resolved by type, like the other one-argument providers in this file.
 */
fun provideSaveFastResultUseCase(scope: Scope, it: ParametersHolder): SaveFastResultUseCase {
    return SaveFastResultUseCase(
        scope.get()
    )
}

fun provideIncSlotsMachineAnalyticsUseCase(scope: Scope, it: ParametersHolder): IncSlotsMachineAnalyticsUseCase {
    return IncSlotsMachineAnalyticsUseCase(
        scope.get()
    )
}

fun provideTakeDailyRewardUseCase(scope: Scope, it: ParametersHolder): TakeDailyRewardUseCase {
    return TakeDailyRewardUseCase(
        scope.get()
    )
}

fun provideGetAchievementUseCase(scope: Scope, it: ParametersHolder): GetAchievementUseCase {
    return GetAchievementUseCase(
        scope.get()
    )
}

fun provideLobbyProTradingUpdateUseCase(scope: Scope, it: ParametersHolder): LobbyProTradingUpdateUseCase {
    return LobbyProTradingUpdateUseCase(
        scope.get()
    )
}

fun provideObserveSlotsMachineAnalyticsUseCase(scope: Scope, it: ParametersHolder): ObserveSlotsMachineAnalyticsUseCase {
    return ObserveSlotsMachineAnalyticsUseCase(
        scope.get()
    )
}

/**
 * Two dependencies are resolved in constructor order. The lookup happens each time this function
 * runs, not once at startup.
 */
fun provideObserveMaintenanceStatusUseCase(scope: Scope, it: ParametersHolder): ObserveMaintenanceStatusUseCase {
    return ObserveMaintenanceStatusUseCase(
        scope.get(),
        scope.get()
    )
}

fun provideGetOpenedDealsUseCase(scope: Scope, it: ParametersHolder): GetOpenedDealsUseCase {
    return GetOpenedDealsUseCase(
        scope.get()
    )
}

fun provideLobbyProTradingCheckUseCase(scope: Scope, it: ParametersHolder): LobbyProTradingCheckUseCase {
    return LobbyProTradingCheckUseCase(
        scope.get()
    )
}

fun provideCalculateRouletteSectionsUseCase(scope: Scope, it: ParametersHolder): CalculateRouletteSectionsUseCase {
    return CalculateRouletteSectionsUseCase(
        scope.get()
    )
}

/**
 * Three dependencies fill the constructor positionally. Each get() is typed by its slot, so
 * swapping two parameters of different types in the constructor needs no change here.
 */
fun provideGetDailyRewardUseCase(scope: Scope, it: ParametersHolder): GetDailyRewardUseCase {
    return GetDailyRewardUseCase(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/**
 * Single dependency resolved by type. Any state kept across calls belongs to that dependency,
 * since this function holds none itself.
 */
fun provideIncrementSessionDurationUseCase(scope: Scope, it: ParametersHolder): IncrementSessionDurationUseCase {
    return IncrementSessionDurationUseCase(
        scope.get()
    )
}

fun provideGetTradeSettingsUseCase(scope: Scope, it: ParametersHolder): GetTradeSettingsUseCase {
    return GetTradeSettingsUseCase(
        scope.get()
    )
}

/**
 * Three dependencies are resolved by type. A definition missing for any one of them makes the
 * whole construction fail, and no partial use case is returned.
 */
fun provideGetBattlefieldLevelsUseCase(scope: Scope, it: ParametersHolder): GetBattlefieldLevelsUseCase {
    return GetBattlefieldLevelsUseCase(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/**
 * Single dependency resolved by type. This use case's type is imported from the domain model
 * package rather than a usecase package, so a rename there must update that import.
 */
fun provideObserveUserInfoUseCase(scope: Scope, it: ParametersHolder): ObserveUserInfoUseCase {
    return ObserveUserInfoUseCase(
        scope.get()
    )
}

fun provideSubscribeFeedsUseCase(scope: Scope, it: ParametersHolder): SubscribeFeedsUseCase {
    return SubscribeFeedsUseCase(
        scope.get()
    )
}

fun provideFastTradingCanShowAdUseCase(scope: Scope, it: ParametersHolder): FastTradingCanShowAdUseCase {
    return FastTradingCanShowAdUseCase(
        scope.get()
    )
}

/**
 * Two dependencies are resolved in constructor order. If both are unqualified definitions of
 * distinct types, their order in the constructor and here does not affect which instances are
 * picked.
 */
fun provideSetBattlefieldLevelsUseCase(scope: Scope, it: ParametersHolder): SetBattlefieldLevelsUseCase {
    return SetBattlefieldLevelsUseCase(
        scope.get(),
        scope.get()
    )
}

/**
 * Three dependencies are resolved by type. As in every provider here, the ParametersHolder
 * argument has no effect on which instances are chosen.
 */
fun provideGetPremiumUseCase(scope: Scope, it: ParametersHolder): GetPremiumUseCase {
    return GetPremiumUseCase(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/**
 * Single dependency resolved by type. This is the last provider, and like the others it has no
 * side effect beyond the lookups and the constructor call.
 */
fun provideGetRemoteAllLanguagesUseCase(scope: Scope, it: ParametersHolder): GetRemoteAllLanguagesUseCase {
    return GetRemoteAllLanguagesUseCase(
        scope.get()
    )
}
