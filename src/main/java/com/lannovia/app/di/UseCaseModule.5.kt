package com.lannovia.app.di

import com.lannovia.app.domain.usecase.achievements.ClearCacheAchievementsUseCase
import com.lannovia.app.domain.usecase.achievements.GetCurrentUserAchievementsUseCase
import com.lannovia.app.domain.usecase.ads.IsGdprRequestedUseCase
import com.lannovia.app.domain.usecase.ads.SetGdprRequestedUseCase
import com.lannovia.app.domain.usecase.app.CanNotificationPermissionRequestUseCase
import com.lannovia.app.domain.usecase.app.GetNotificationPermissionKeysUseCase
import com.lannovia.app.domain.usecase.app.IsMaintenanceRequiredUseCase
import com.lannovia.app.domain.usecase.app.ObserveFirebaseSettingsUseCase
import com.lannovia.app.domain.usecase.app.UpdateSettingsUseCase
import com.lannovia.app.domain.usecase.appsflyer.IsAppsFlyerSentUseCase
import com.lannovia.app.domain.usecase.appsflyer.SetAppsFlyerSentUseCase
import com.lannovia.app.domain.usecase.auction.IsAuctionAvailableUseCase
import com.lannovia.app.domain.usecase.auth.GetUserIdUseCase
import com.lannovia.app.domain.usecase.auth.SetStateProcessAuthUseCase
import com.lannovia.app.domain.usecase.auth.SignInGuestUseCase
import com.lannovia.app.domain.usecase.auth.SyncPremiumUseCase
import com.lannovia.app.domain.usecase.battlefield.AttackNodeUseCase
import com.lannovia.app.domain.usecase.battlefield.ExplorePointUseCase
import com.lannovia.app.domain.usecase.battlefield.GetAvailableRewardListUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldRatesUseCase
import com.lannovia.app.domain.usecase.battlefield.GetCurrentBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldEventUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldParticipantFeedsUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldPointsFeedsUseCase
import com.lannovia.app.domain.usecase.battlefield.SetTokensUseCase
import com.lannovia.app.domain.usecase.battlefield.TakeRewardUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.ClearCompletedArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.message.ToggleMessageCategoryStatusUseCase
import com.lannovia.app.domain.usecase.miner.GetLastActivityAtUseCase
import com.lannovia.app.domain.usecase.premium.ActivatePremiumUseCase
import com.lannovia.app.domain.usecase.premium.GetPremiumOfferUseCase
import com.lannovia.app.domain.usecase.premium.GetPremiumSubscriptionsUseCase
import com.lannovia.app.domain.usecase.premium.SetPremiumOfferShownUseCase
import com.lannovia.app.domain.usecase.remote.AwaitRemoteConfigUseCase
import com.lannovia.app.domain.usecase.tournament.GetRatingsUseCase
import com.lannovia.app.domain.usecase.tournament.GetTournamentStatsUseCase
import com.lannovia.app.domain.usecase.trade.GetCandlesticksUseCase
import com.lannovia.app.domain.usecase.trade.GetNextWeekendUseCase
import com.lannovia.app.domain.usecase.trade.UpdateTradeSettingsUseCase
import com.lannovia.app.domain.usecase.widget.UpdateWidgetNotificationParamsUseCase
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every definition here is a Koin singleton: one instance per Koin container, built on first
 * lookup and kept after. The helper call order below only sets registration order, not the order
 * objects are built.
 */
internal val useCaseModule = module {

    // Each helper returns a KoinDefinition, and this module drops it. The helpers matter only for
    // the definitions they register.
    app()
    ads()
    signInGuest()
    auth()
    appsFlyer()
    maintenance()
    message()
    miner()
    trade()
    remote()
    achievements()
    battlefield()
    arcade()
    widget()
    tournament()
    premium()
    auction()
}

private fun Module.widget(): KoinDefinition<UpdateWidgetNotificationParamsUseCase> {
    return single {
        UpdateWidgetNotificationParamsUseCase(get())
    }
}

private fun Module.arcade(): KoinDefinition<ClearCompletedArcadeBattlefieldUseCase> {
    return single {
        ClearCompletedArcadeBattlefieldUseCase(get())
    }
}

private fun Module.auction(): KoinDefinition<IsAuctionAvailableUseCase> = single {
    // Each get() resolves the type of the matching constructor parameter when this singleton is
    // first built. If no loaded module defines that type, the failure shows up on that first
    // lookup, not when the module is loaded.
    IsAuctionAvailableUseCase(get(), get(), get(), get())
}

/**
 * Only the last single is returned. The earlier ones are registered as a side effect, so the
 * returned definition never covers everything a helper adds.
 */
private fun Module.premium(): KoinDefinition<GetPremiumOfferUseCase> {
    single { SetPremiumOfferShownUseCase(get()) }
    single { GetPremiumSubscriptionsUseCase(get()) }
    return single {
        GetPremiumOfferUseCase(get(), get(), get())
    }
}

private fun Module.tournament(): KoinDefinition<GetTournamentStatsUseCase> {
    single { GetRatingsUseCase(get()) }
    return single {
        GetTournamentStatsUseCase(get())
    }
}

/**
 * These battlefield use cases are singletons, so any state one of them holds is shared by every
 * caller in the app.
 */
private fun Module.battlefield(): KoinDefinition<SetTokensUseCase> {
    single { GetCurrentBattlefieldUseCase(get()) }
    single { ObserveBattlefieldEventUseCase(get()) }
    single { GetBattlefieldRatesUseCase(get()) }
    single { ObserveBattlefieldParticipantFeedsUseCase(get()) }
    single { ObserveBattlefieldPointsFeedsUseCase(get()) }
    single { GetAvailableRewardListUseCase(get()) }
    // TakeRewardUseCase needs two separately resolved dependencies. Changing its constructor means
    // changing this get() count to match.
    single { TakeRewardUseCase(get(), get()) }
    single { ExplorePointUseCase(get()) }
    single { AttackNodeUseCase(get()) }
    return single {
        SetTokensUseCase(get(), get())
    }
}

private fun Module.remote(): KoinDefinition<ObserveFirebaseSettingsUseCase> {
    single {
        AwaitRemoteConfigUseCase(get())
    }
    return single {
        ObserveFirebaseSettingsUseCase(get())
    }
}

private fun Module.trade(): KoinDefinition<GetNextWeekendUseCase> {
    single { GetCandlesticksUseCase(get()) }
    single { UpdateTradeSettingsUseCase(get()) }
    return single {
        GetNextWeekendUseCase(get())
    }
}

private fun Module.miner(): KoinDefinition<GetLastActivityAtUseCase> {
    return single {
        GetLastActivityAtUseCase(get())
    }
}

private fun Module.message(): KoinDefinition<ToggleMessageCategoryStatusUseCase> {
    return single {
        ToggleMessageCategoryStatusUseCase(get())
    }
}

private fun Module.maintenance(): KoinDefinition<IsMaintenanceRequiredUseCase> {
    return single {
        IsMaintenanceRequiredUseCase(get(), get())
    }
}

private fun Module.auth(): KoinDefinition<ActivatePremiumUseCase> {
    single { GetUserIdUseCase(get()) }
    single { SetStateProcessAuthUseCase(get()) }
    single { SyncPremiumUseCase(get(), get()) }
    return single {
        ActivatePremiumUseCase(get())
    }
}


/**
 * UpdateSettingsUseCase is built with two dependencies, and the other two use cases here with one
 * each. All are shared singletons.
 */
private fun Module.app(): KoinDefinition<CanNotificationPermissionRequestUseCase> {
    single { UpdateSettingsUseCase(get(), get()) }
    single { GetNotificationPermissionKeysUseCase(get()) }
    return single {
        CanNotificationPermissionRequestUseCase(get())
    }
}

private fun Module.appsFlyer(): KoinDefinition<IsAppsFlyerSentUseCase> {
    single {
        SetAppsFlyerSentUseCase(get())
    }
    return single {
        IsAppsFlyerSentUseCase(get())
    }
}

private fun Module.achievements(): KoinDefinition<ClearCacheAchievementsUseCase> {
    single {
        GetCurrentUserAchievementsUseCase(get())
    }
    return single {
        ClearCacheAchievementsUseCase(get())
    }
}

private fun Module.ads(): KoinDefinition<IsGdprRequestedUseCase> {
    single {
        SetGdprRequestedUseCase(get())
    }
    return single {
        IsGdprRequestedUseCase(get())
    }
}

/**
 * The return type is inferred as KoinDefinition<SignInGuestUseCase>. All nine parameter types must
 * be defined in some loaded module before the first sign-in lookup.
 */
private fun Module.signInGuest() = single {
    SignInGuestUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get())
}
