package com.lannovia.app.di

import com.lannovia.app.core.BuildConfig
import com.lannovia.app.data.memory.UserMemorySource
import com.lannovia.app.domain.model.user.ObserveUserInfoUseCase
import com.lannovia.app.domain.model.user.SyncUserUseCase
import com.lannovia.app.domain.repository.AdsRepository
import com.lannovia.app.domain.repository.AnalyticsRepository
import com.lannovia.app.domain.repository.AppRepository
import com.lannovia.app.domain.repository.ArcadeBattlefieldRepository
import com.lannovia.app.domain.repository.AuthRepository
import com.lannovia.app.domain.repository.BillingRepository
import com.lannovia.app.domain.repository.LuckyZoneRepository
import com.lannovia.app.domain.repository.RemoteConfigRepository
import com.lannovia.app.domain.repository.TournamentRepository
import com.lannovia.app.domain.repository.TradeRepository
import com.lannovia.app.domain.repository.UserRepository
import com.lannovia.app.domain.service.DealsService
import com.lannovia.app.domain.usecase.ads.ConfirmAdsRevenueNotifyUseCase
import com.lannovia.app.domain.usecase.ads.IncrementAdsRevenueUseCase
import com.lannovia.app.domain.usecase.ads.ProcessReferrerUseCase
import com.lannovia.app.domain.usecase.app.AutoSelectLanguageUseCase
import com.lannovia.app.domain.usecase.app.CheckUpdateAppVersionUseCase
import com.lannovia.app.domain.usecase.app.IsVibrationEnabledUseCase
import com.lannovia.app.domain.usecase.app.ObserveNavigationDisplayConfigUseCase
import com.lannovia.app.domain.usecase.app.SetStartUpdateAppVersionUseCase
import com.lannovia.app.domain.usecase.app.SetVibrationEnabledUseCase
import com.lannovia.app.domain.usecase.app.StartSessionLocalUseCase
import com.lannovia.app.domain.usecase.auth.CheckUserPremiumUseCase
import com.lannovia.app.domain.usecase.auth.CreateGuestUseCase
import com.lannovia.app.domain.usecase.auth.InvalidateTokenUseCase
import com.lannovia.app.domain.usecase.auth.UserChangedUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldIntroUseCase
import com.lannovia.app.domain.usecase.battlefield.GetTutorialSettingsUseCase
import com.lannovia.app.domain.usecase.battlefield.PayForBattlefieldUseCase
import com.lannovia.app.domain.usecase.lobby.GetLobbyMainStepUseCase
import com.lannovia.app.domain.usecase.lobby.SetLobbyMainStepUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculateLuckyBallBasketsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBetConfigUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObserveLuckyBallUnlockUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBallsAnalyticsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObserveRouletteUnlockAtUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetLuckyBallUnlockUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBallsAnalyticsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetRouletteUnlockAtUseCase
import com.lannovia.app.domain.usecase.slots.GetFreeSpinSlotsUseCase
import com.lannovia.app.domain.usecase.tournament.GetPreviousTournamentWinnersUseCase
import com.lannovia.app.domain.usecase.tournament.GetRatingPositionUseCase
import com.lannovia.app.domain.usecase.tournament.GetTournamentInfoUseCase
import com.lannovia.app.domain.usecase.tournament.GetTournamentsUseCase
import com.lannovia.app.domain.usecase.tournament.MergeBalanceTournamentUseCase
import com.lannovia.app.domain.usecase.tournament.ResetTournamentBalanceUseCase
import com.lannovia.app.domain.usecase.tournament.TakeParticipateUseCase
import com.lannovia.app.domain.usecase.trade.GetDisabledCurrencyPairsUseCase
import com.lannovia.app.domain.usecase.transaction.IsExchangeTutorialCompletedUseCase
import com.lannovia.app.domain.utils.InstallIdProvider
import com.lannovia.app.presentation.localization.L10N
import org.koin.core.module.Module
import org.koin.dsl.module

import ua.wc.billing.BillingManager

/**
 * The module only declares factories. No use case is constructed until something first asks Koin
 * for it.
 */
val useCaseModule = module { registerUseCases(this) }

/**
 * Every entry is a Koin single: one instance per Koin context, built lazily on first request and
 * then shared by all callers. A use case must therefore keep no per-caller state. Entries are
 * keyed by class, so declaring the same type twice either overrides or fails, depending on the
 * override setting.
 */
private fun registerUseCases(module: Module) {
    // with(module) makes the Module the receiver, so single and get resolve against it.
    with(module) {
        // App
        single<ObserveNavigationDisplayConfigUseCase> { ObserveNavigationDisplayConfigUseCase(get<RemoteConfigRepository>()) }
        single<StartSessionLocalUseCase> { StartSessionLocalUseCase(get<AppRepository>()) }
        single<AutoSelectLanguageUseCase> { AutoSelectLanguageUseCase(get<L10N>()) }
        single<SetStartUpdateAppVersionUseCase> { SetStartUpdateAppVersionUseCase(get<AppRepository>()) }
        // BuildConfig is taken from the graph rather than referenced statically, so some other
        // loaded module has to bind it.
        single<CheckUpdateAppVersionUseCase> { CheckUpdateAppVersionUseCase(get<AppRepository>(), get<BuildConfig>()) }
        single<SetLobbyMainStepUseCase> { SetLobbyMainStepUseCase(get<AppRepository>()) }
        single<GetLobbyMainStepUseCase> { GetLobbyMainStepUseCase(get<AppRepository>()) }
        single<ConfirmAdsRevenueNotifyUseCase> { ConfirmAdsRevenueNotifyUseCase(get<AdsRepository>()) }
        single<IsVibrationEnabledUseCase> { IsVibrationEnabledUseCase(get<AppRepository>()) }
        single<SetVibrationEnabledUseCase> { SetVibrationEnabledUseCase(get<AppRepository>()) }

        // Ads
        single<IncrementAdsRevenueUseCase> { IncrementAdsRevenueUseCase(get<AdsRepository>()) }
        // Each get<T>() is resolved only when this single is first built. A type missing from
        // every loaded module fails there at runtime, not when the module is loaded.
        single<ProcessReferrerUseCase> { ProcessReferrerUseCase(get<AdsRepository>(), get<AuthRepository>(), get<AnalyticsRepository>(), get<InstallIdProvider>()) }

        // Lucky Zone
        single<CalculateLuckyBallBasketsUseCase> { CalculateLuckyBallBasketsUseCase() }
        single<ObserveLuckyBallUnlockUseCase> { ObserveLuckyBallUnlockUseCase(get<LuckyZoneRepository>()) }
        single<SetLuckyBallUnlockUseCase> { SetLuckyBallUnlockUseCase(get<LuckyZoneRepository>()) }
        single<ObserveRouletteUnlockAtUseCase> { ObserveRouletteUnlockAtUseCase(get<LuckyZoneRepository>()) }
        single<SetRouletteUnlockAtUseCase> { SetRouletteUnlockAtUseCase(get<LuckyZoneRepository>()) }
        // This takes no constructor dependencies, yet it is still a shared singleton.
        single<GetPlinkoBetConfigUseCase> { GetPlinkoBetConfigUseCase() }
        single<ObservePlinkoBallsAnalyticsUseCase> { ObservePlinkoBallsAnalyticsUseCase(get<LuckyZoneRepository>()) }
        single<SetPlinkoBallsAnalyticsUseCase> { SetPlinkoBallsAnalyticsUseCase(get<LuckyZoneRepository>()) }

        // Battlefield
        single<GetTutorialSettingsUseCase> { GetTutorialSettingsUseCase(get<ArcadeBattlefieldRepository>(), get<RemoteConfigRepository>(), get<AuthRepository>()) }
        single<GetBattlefieldIntroUseCase> { GetBattlefieldIntroUseCase(get<RemoteConfigRepository>()) }
        single<PayForBattlefieldUseCase> { PayForBattlefieldUseCase(get<UserRepository>()) }

        // Tournament
        single<GetTournamentInfoUseCase> {
            GetTournamentInfoUseCase(get<UserRepository>(), get<TournamentRepository>())
        }
        single<GetTournamentsUseCase> {
            GetTournamentsUseCase(get<TournamentRepository>())
        }
        single<GetRatingPositionUseCase> { GetRatingPositionUseCase(get<AuthRepository>(), get<TournamentRepository>()) }
        single<GetPreviousTournamentWinnersUseCase> { GetPreviousTournamentWinnersUseCase(get<TournamentRepository>()) }
        single<TakeParticipateUseCase> { TakeParticipateUseCase(get<TournamentRepository>(), get<UserRepository>()) }
        // Four bindings across tournament, trade, user and deals are resolved together. If any one
        // is unbound, the first reset attempt throws.
        single<ResetTournamentBalanceUseCase> { ResetTournamentBalanceUseCase(get<TournamentRepository>(), get<TradeRepository>(), get<UserRepository>(), get<DealsService>()) }

        // User
        single<ObserveUserInfoUseCase> { ObserveUserInfoUseCase(get<UserRepository>()) }
        single<SyncUserUseCase> { SyncUserUseCase(get<UserRepository>()) }
        // Seven dependencies are resolved on first use, including BillingManager from the billing
        // library. Guest creation cannot be resolved until all of them can.
        single<CreateGuestUseCase> { CreateGuestUseCase(get<BillingManager>(), get<BillingRepository>(), get<AuthRepository>(), get<UserRepository>(), get<AppRepository>(), get<InstallIdProvider>(), get<TournamentRepository>()) }

        // Auth
        single<UserChangedUseCase> { UserChangedUseCase(get<AppRepository>(), get<AuthRepository>(), get<InstallIdProvider>(), get<UserRepository>()) }
        // Only AuthRepository is needed here.
        single<InvalidateTokenUseCase> { InvalidateTokenUseCase(get<AuthRepository>()) }
        // Like CreateGuestUseCase, this resolves the BillingManager and BillingRepository bindings
        // alongside UserRepository.
        single<CheckUserPremiumUseCase> { CheckUserPremiumUseCase(get<BillingManager>(), get<UserRepository>(), get<BillingRepository>()) }

        // Transaction
        single<IsExchangeTutorialCompletedUseCase> { IsExchangeTutorialCompletedUseCase(get<UserRepository>(), get<AuthRepository>()) }

        // Trade
        single<GetDisabledCurrencyPairsUseCase> { GetDisabledCurrencyPairsUseCase(get<TradeRepository>()) }

        // Tournament
        single<MergeBalanceTournamentUseCase> { MergeBalanceTournamentUseCase(get<TournamentRepository>(), get<UserMemorySource>(), get<UserRepository>(), get<AuthRepository>()) }

        // Slots
        single<GetFreeSpinSlotsUseCase> { GetFreeSpinSlotsUseCase(get<LuckyZoneRepository>()) }
    }
}
