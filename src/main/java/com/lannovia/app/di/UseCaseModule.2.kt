package com.lannovia.app.di

import com.lannovia.app.core.BuildConfig
import com.lannovia.app.data.firebase.FirebaseRemoteSource
import com.lannovia.app.di.impl.UserAuthProvider
import com.lannovia.app.domain.model.app.CanSuggestRefUseCase
import com.lannovia.app.domain.model.app.ConfirmSuggestRefUseCase
import com.lannovia.app.domain.repository.AppRepository
import com.lannovia.app.domain.repository.ArcadeBattlefieldRepository
import com.lannovia.app.domain.repository.AuthRepository
import com.lannovia.app.domain.repository.BattlefieldRepository
import com.lannovia.app.domain.repository.BillingRepository
import com.lannovia.app.domain.repository.FastTradingRepository
import com.lannovia.app.domain.repository.FeedsRepository
import com.lannovia.app.domain.repository.LeaderboardRepository
import com.lannovia.app.domain.repository.MinerRepository
import com.lannovia.app.domain.repository.RemoteConfigRepository
import com.lannovia.app.domain.repository.TradeRepository
import com.lannovia.app.domain.repository.UserRepository
import com.lannovia.app.domain.usecase.app.CanRateAppUseCase
import com.lannovia.app.domain.usecase.app.CheckAppVersionUseCase
import com.lannovia.app.domain.usecase.app.ConfirmRateAppUseCase
import com.lannovia.app.domain.usecase.app.EmitAppEventUseCase
import com.lannovia.app.domain.usecase.app.GetDemoPartnerUseCase
import com.lannovia.app.domain.usecase.app.GetSettingsUseCase
import com.lannovia.app.domain.usecase.app.MarkAsShownAppVersionUseCase
import com.lannovia.app.domain.usecase.app.ObserveAppEventUseCase
import com.lannovia.app.domain.usecase.auth.IsAuthorizedUserUseCase
import com.lannovia.app.domain.usecase.auth.IsReAuthRequiredUseCase
import com.lannovia.app.domain.usecase.auth.ResetPasswordConfirmUseCase
import com.lannovia.app.domain.usecase.auth.ResetPasswordUseCase
import com.lannovia.app.domain.usecase.auth.SignInEmailUseCase
import com.lannovia.app.domain.usecase.auth.SignInGoogleUseCase
import com.lannovia.app.domain.usecase.auth.SignUpEmailUseCase
import com.lannovia.app.domain.usecase.battlefield.EmitTokensUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldStepsUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetArcadeLevelUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.StartArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.CompleteBattlefieldLevelUseCase
import com.lannovia.app.domain.usecase.fast.CheckFastResultUseCase
import com.lannovia.app.domain.usecase.fast.IsCompletedFastTradingTutorialUseCase
import com.lannovia.app.domain.usecase.fast.SaveCompletedFastTradingTutorialUseCase
import com.lannovia.app.domain.usecase.fast.SaveLostResultUseCase
import com.lannovia.app.domain.usecase.fast.SendLostResultUseCase
import com.lannovia.app.domain.usecase.feed.UnsubscribeFeedsUseCase
import com.lannovia.app.domain.usecase.rating.GetLeaderboardUseCase
import com.lannovia.app.domain.usecase.rating.GetLeagueUseCase
import com.lannovia.app.domain.usecase.rating.IncrementBalanceUseCase
import com.lannovia.app.domain.usecase.rating.IsLeaderboardTutorialCompleteUseCase
import com.lannovia.app.domain.usecase.rating.SetLeaderboardTutorialCompleteUseCase
import com.lannovia.app.domain.usecase.remote.ObserveLobbyBannerUseCase
import com.lannovia.app.domain.usecase.reward.ApplyRegistrationRewardUseCase
import com.lannovia.app.domain.usecase.tournament.GetInitBalanceUseCase
import com.lannovia.app.domain.usecase.trade.GetWalletRatesUseCase
import com.lannovia.app.domain.usecase.user.GetBalancesUseCase
import com.lannovia.app.domain.utils.InstallIdProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import ua.wc.billing.BillingManager

/**
 * Every use case here is a Koin single, so one instance is created lazily on first request and
 * then shared for the container's lifetime. Any state a use case keeps is therefore shared by
 * every caller. Each get<T>() must match a definition in another loaded module. If one is missing,
 * Koin fails when this single is first resolved, not when the module is loaded.
 */
val useCaseModule = module {

    single { GetBalancesUseCase(get<UserRepository>()) }
    single { CheckFastResultUseCase(get<FastTradingRepository>(), get<UserRepository>()) }
    single { IncrementBalanceUseCase(get<LeaderboardRepository>()) }
    single { GetLeagueUseCase(get<LeaderboardRepository>(), get<AuthRepository>()) }
    single { SaveLostResultUseCase(get<FastTradingRepository>()) }
    single { SendLostResultUseCase(get<FastTradingRepository>(), get<UserRepository>()) }
    single { GetSettingsUseCase(get<AppRepository>(), get<TradeRepository>()) }

    // App version
    single { CheckAppVersionUseCase(get<AppRepository>(), get<BuildConfig>()) }
    single { MarkAsShownAppVersionUseCase(get<AppRepository>()) }

    // Auth
    single {
        // Arguments are positional and must follow the constructor's parameter order. Every
        // parameter here has a distinct explicit type, so a mismatch fails to compile rather than
        // binding the wrong instance.
        SignInEmailUseCase(
            get<AuthRepository>(),
            get<AppRepository>(),
            get<UserRepository>(),
            get<MinerRepository>(),
            get<UserAuthProvider>(),
            get<InstallIdProvider>()
        )
    }
    single {
        // The order differs from SignInEmailUseCase, so follow this class's own constructor.
        // BillingManager and BillingRepository must also be registered, or resolving sign-up
        // fails.
        SignUpEmailUseCase(
            get<BillingManager>(),
            get<BillingRepository>(),
            get<UserAuthProvider>(),
            get<AuthRepository>(),
            get<UserRepository>(),
            get<InstallIdProvider>(),
            get<MinerRepository>()
        )
    }
    single { ResetPasswordUseCase(get<AuthRepository>()) }
    single { ResetPasswordConfirmUseCase(get<AuthRepository>()) }
    single {
        SignInGoogleUseCase(
            get<AuthRepository>(),
            get<UserRepository>(),
            get<AppRepository>(),
            get<MinerRepository>(),
            get<InstallIdProvider>()
        )
    }
    single { EmitTokensUseCase(get<BattlefieldRepository>(), get<AuthRepository>()) }
    single { IsAuthorizedUserUseCase(get<AuthRepository>()) }
    single { IsReAuthRequiredUseCase(get<AuthRepository>()) }

    // Tutorial
    single { SaveCompletedFastTradingTutorialUseCase(get<FastTradingRepository>(), get<AuthRepository>()) }
    single { IsCompletedFastTradingTutorialUseCase(get<FastTradingRepository>(), get<AuthRepository>()) }

    // This takes FirebaseRemoteSource directly rather than a repository, as does
    // ObserveLobbyBannerUseCase, so a FirebaseRemoteSource definition must be present in the
    // graph.
    single { GetDemoPartnerUseCase(get<FirebaseRemoteSource>()) }
    single { GetInitBalanceUseCase(get<UserRepository>()) }
    single { SetLeaderboardTutorialCompleteUseCase(get<LeaderboardRepository>()) }
    single { IsLeaderboardTutorialCompleteUseCase(get<LeaderboardRepository>()) }
    // The CoroutineScope comes from whatever definition is bound to that type. Because this use
    // case is a single, it keeps that one scope for as long as the container lives, not for the
    // lifetime of any screen that calls it.
    single { GetLeaderboardUseCase(get<LeaderboardRepository>(), get<UserRepository>(), get<CoroutineScope>()) }
    single { GetWalletRatesUseCase(get<TradeRepository>()) }

    // Battlefield
    single {
        // This resolves the same CoroutineScope binding as GetLeaderboardUseCase, so both hold
        // whatever that definition supplies for the container's lifetime.
        CompleteBattlefieldLevelUseCase(
            get<ArcadeBattlefieldRepository>(),
            get<UserRepository>(),
            get<AuthRepository>(),
            get<CoroutineScope>()
        )
    }
    single { GetArcadeLevelUseCase(get<BattlefieldRepository>()) }
    single {
        // Starting an arcade battlefield needs RemoteConfigRepository as well as the battlefield,
        // auth and user repositories. All four must be registered before this single is first
        // requested.
        StartArcadeBattlefieldUseCase(
            get<ArcadeBattlefieldRepository>(),
            get<AuthRepository>(),
            get<RemoteConfigRepository>(),
            get<UserRepository>()
        )
    }
    single { GetBattlefieldStepsUseCase(get<ArcadeBattlefieldRepository>()) }

    // Feeds
    single { UnsubscribeFeedsUseCase(get<FeedsRepository>()) }

    single { ObserveAppEventUseCase(get<AppRepository>()) }
    single { EmitAppEventUseCase(get<AppRepository>()) }

    // Suggest Referral
    single { CanSuggestRefUseCase(get<AppRepository>(), get<RemoteConfigRepository>()) }
    single { ConfirmSuggestRefUseCase(get<AppRepository>()) }

    // Suggest Rate app
    single { CanRateAppUseCase(get<AppRepository>()) }
    single { ConfirmRateAppUseCase(get<AppRepository>()) }

    // Registration Reward
    single { ApplyRegistrationRewardUseCase(get<UserRepository>()) }

    // Firebase
    single { ObserveLobbyBannerUseCase(get<FirebaseRemoteSource>()) }
}
