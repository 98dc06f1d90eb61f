/*
 * Builds the Koin dependency graph for the app's domain use cases and exposes it as useCaseModule.
 * Creating that value runs registerUseCases on the new Module. That function declares singles with
 * explicit type arguments, then calls the Module.registerUseCases extension for a long list of
 * further singles, then includes the modules held by UseCaseModulePart2, UseCaseModulePart3,
 * UseCaseModulePart5 and the private UseCaseModule. Every definition here is a single, so Koin
 * builds a use case on its first request, resolving each constructor argument through get(), and
 * returns that same instance afterwards. Repositories, services, BillingManager,
 * InstallIdProvider, L10N, BuildConfig and CoroutineScope are only requested here and never
 * declared, so other loaded modules must provide them.
 */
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
import com.lannovia.app.data.firebase.FirebaseRemoteSource
import com.lannovia.app.di.impl.UserAuthProvider
import com.lannovia.app.domain.model.app.CanSuggestRefUseCase
import com.lannovia.app.domain.model.app.ConfirmSuggestRefUseCase
import com.lannovia.app.domain.repository.BattlefieldRepository
import com.lannovia.app.domain.repository.FastTradingRepository
import com.lannovia.app.domain.repository.FeedsRepository
import com.lannovia.app.domain.repository.LeaderboardRepository
import com.lannovia.app.domain.repository.MinerRepository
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
import kotlinx.coroutines.CoroutineScope
import com.lannovia.app.domain.usecase.auction.ClaimAuctionRewardUseCase
import com.lannovia.app.domain.usecase.auth.DeleteAccountUseCase
import com.lannovia.app.domain.usecase.auth.SignInAppleUseCase
import com.lannovia.app.domain.usecase.auth.TestUseCase
import com.lannovia.app.domain.usecase.battlefield.GetTemplatesUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.CompleteArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetActiveArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetBotParamsUseCase
import com.lannovia.app.domain.usecase.challenges.GeneralChallengesStatusUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqArticleUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqArticlesUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqSectionsUseCase
import com.lannovia.app.domain.usecase.message.GetMessageCategoryStatusesUseCase
import com.lannovia.app.domain.usecase.message.GetMessagesUseCase
import com.lannovia.app.domain.usecase.remote.GetRemoteLanguagesUseCase
import com.lannovia.app.domain.usecase.remote.GetSampleAnalyticsUseCase
import com.lannovia.app.domain.usecase.transaction.ExchangeBalanceUseCase
import com.lannovia.app.domain.usecase.achievements.ClearCacheAchievementsUseCase
import com.lannovia.app.domain.usecase.achievements.GetAchievementUseCase
import com.lannovia.app.domain.usecase.achievements.GetCurrentUserAchievementsUseCase
import com.lannovia.app.domain.usecase.ads.GetRemoteConfigAdsUseCase
import com.lannovia.app.domain.usecase.ads.GetUnlockRewardAdAtUseCase
import com.lannovia.app.domain.usecase.ads.IsGdprRequestedUseCase
import com.lannovia.app.domain.usecase.ads.IsReadyToShowAppOpenAdUseCase
import com.lannovia.app.domain.usecase.ads.SetGdprRequestedUseCase
import com.lannovia.app.domain.usecase.ads.SetUnlockRewardAdAtUseCase
import com.lannovia.app.domain.usecase.ads.UpdateTimeShowOpenAppUseCase
import com.lannovia.app.domain.usecase.app.CanNotificationPermissionRequestUseCase
import com.lannovia.app.domain.usecase.app.GetMaintenanceUseCase
import com.lannovia.app.domain.usecase.app.GetNotificationPermissionKeysUseCase
import com.lannovia.app.domain.usecase.app.IncrementLaunchCounterUseCase
import com.lannovia.app.domain.usecase.app.IncrementSessionDurationUseCase
import com.lannovia.app.domain.usecase.app.IsMaintenanceRequiredUseCase
import com.lannovia.app.domain.usecase.app.LobbyProTradingCheckUseCase
import com.lannovia.app.domain.usecase.app.LobbyProTradingUpdateUseCase
import com.lannovia.app.domain.usecase.app.ObserveFirebaseSettingsUseCase
import com.lannovia.app.domain.usecase.app.ObserveMaintenanceStatusUseCase
import com.lannovia.app.domain.usecase.app.UpdateSettingsUseCase
import com.lannovia.app.domain.usecase.appsflyer.IsAppsFlyerSentUseCase
import com.lannovia.app.domain.usecase.appsflyer.SetAppsFlyerSentUseCase
import com.lannovia.app.domain.usecase.auction.IsAuctionAvailableUseCase
import com.lannovia.app.domain.usecase.auth.FirstSignUpUseCase
import com.lannovia.app.domain.usecase.auth.GetUserIdUseCase
import com.lannovia.app.domain.usecase.auth.IsUserPremiumUseCase
import com.lannovia.app.domain.usecase.auth.NotifyLoggedInUseCase
import com.lannovia.app.domain.usecase.auth.RefreshFCMTokenUseCase
import com.lannovia.app.domain.usecase.auth.SetStateProcessAuthUseCase
import com.lannovia.app.domain.usecase.auth.SignInGuestUseCase
import com.lannovia.app.domain.usecase.auth.SyncDeviceIdUseCase
import com.lannovia.app.domain.usecase.auth.SyncPremiumUseCase
import com.lannovia.app.domain.usecase.battlefield.AttackNodeUseCase
import com.lannovia.app.domain.usecase.battlefield.ClearBFUserParamsUseCase
import com.lannovia.app.domain.usecase.battlefield.CompleteTutorialUseCase
import com.lannovia.app.domain.usecase.battlefield.DefendPointUseCase
import com.lannovia.app.domain.usecase.battlefield.ExplorePointUseCase
import com.lannovia.app.domain.usecase.battlefield.GetAvailableRewardListUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldInfoUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldRatesUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldSettingsUseCase
import com.lannovia.app.domain.usecase.battlefield.GetCurrentBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.GetFightTimeLeftUseCase
import com.lannovia.app.domain.usecase.battlefield.GetTutorialBattlefieldRatesUseCase
import com.lannovia.app.domain.usecase.battlefield.IncrementBattlefieldSessionCounterUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldEventUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldMessageUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldParticipantFeedsUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldPointsFeedsUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldTeamMessageUseCase
import com.lannovia.app.domain.usecase.battlefield.SetFightTimeLeftUseCase
import com.lannovia.app.domain.usecase.battlefield.SetTokensUseCase
import com.lannovia.app.domain.usecase.battlefield.TakeRewardUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.ClearCompletedArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.GetBattlefieldLevelsUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.SetBattlefieldLevelsUseCase
import com.lannovia.app.domain.usecase.fast.FastTradingCanShowAdUseCase
import com.lannovia.app.domain.usecase.fast.GetFastTradeRatesUseCase
import com.lannovia.app.domain.usecase.fast.SaveFastResultUseCase
import com.lannovia.app.domain.usecase.fast.TransactionFastTradeUseCase
import com.lannovia.app.domain.usecase.feed.SubscribeFeedsUseCase
import com.lannovia.app.domain.usecase.lobby.GetBoardingButtonUseCase
import com.lannovia.app.domain.usecase.lobby.GetLastShowLobbyMainButtonUseCase
import com.lannovia.app.domain.usecase.lobby.SetLastShowLobbyMainButtonUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculatePlinkoBasketUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculateRouletteSectionsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBalanceUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBetUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBonusBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBalanceUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBonusBallsCountUseCase
import com.lannovia.app.domain.usecase.message.MarkAsReadMessageUseCase
import com.lannovia.app.domain.usecase.message.ToggleMessageCategoryStatusUseCase
import com.lannovia.app.domain.usecase.miner.GetLastActivityAtUseCase
import com.lannovia.app.domain.usecase.premium.ActivatePremiumUseCase
import com.lannovia.app.domain.usecase.premium.GetPremiumOfferUseCase
import com.lannovia.app.domain.usecase.premium.GetPremiumSubscriptionsUseCase
import com.lannovia.app.domain.usecase.premium.SetPremiumOfferShownUseCase
import com.lannovia.app.domain.usecase.remote.AwaitRemoteConfigUseCase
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
import com.lannovia.app.domain.usecase.tournament.GetRatingsUseCase
import com.lannovia.app.domain.usecase.tournament.GetTournamentStatsUseCase
import com.lannovia.app.domain.usecase.trade.EmitTradeEventUseCase
import com.lannovia.app.domain.usecase.trade.GetCandlesticksUseCase
import com.lannovia.app.domain.usecase.trade.GetNextWeekendUseCase
import com.lannovia.app.domain.usecase.trade.GetOpenedDealsUseCase
import com.lannovia.app.domain.usecase.trade.GetTradeSettingsUseCase
import com.lannovia.app.domain.usecase.trade.ObserveCandlesticksUseCase
import com.lannovia.app.domain.usecase.trade.ObserveTradeEventUseCase
import com.lannovia.app.domain.usecase.trade.UpdateTradeSettingsUseCase
import com.lannovia.app.domain.usecase.transaction.CreateLocalTransactionUseCase
import com.lannovia.app.domain.usecase.transaction.PushLocalTransactionsUseCase
import com.lannovia.app.domain.usecase.user.ApplyReferralCodeUseCase
import com.lannovia.app.domain.usecase.user.EmitUserEventUseCase
import com.lannovia.app.domain.usecase.user.GetPremiumUseCase
import com.lannovia.app.domain.usecase.user.GetRefLinkUseCase
import com.lannovia.app.domain.usecase.user.GetReferralsStatsUseCase
import com.lannovia.app.domain.usecase.user.GetTransactionsUseCase
import com.lannovia.app.domain.usecase.user.GetUserAchievementsUseCase
import com.lannovia.app.domain.usecase.user.GetUserInfoUseCase
import com.lannovia.app.domain.usecase.user.GetUserStatisticUseCase
import com.lannovia.app.domain.usecase.user.ObserveUserEventUseCase
import com.lannovia.app.domain.usecase.widget.CalculateWidgetLayoutUseCase
import com.lannovia.app.domain.usecase.widget.ConsumeWidgetLayoutUseCase
import com.lannovia.app.domain.usecase.widget.IsWidgetNotificationEnableUseCase
import com.lannovia.app.domain.usecase.widget.UpdateWidgetNotificationParamsUseCase
import org.koin.core.definition.KoinDefinition
import com.lannovia.app.di.qualifier.CalculationQualifier
import com.lannovia.app.domain.service.CalculationService

/**
 * module runs its lambda at once, with a fresh Module as receiver. Passing this hands that same
 * Module to registerUseCases, so every single declared there and every module it includes ends up
 * in useCaseModule. Only definitions are recorded while this value is built. No use case or
 * repository is constructed until something resolves it from a started Koin application.
 */
val useCaseModule = module { registerUseCases(this) }

/**
 * Takes the Module as an ordinary parameter rather than as a receiver. This one-parameter shape is
 * what would collide on the JVM with the Module.registerUseCases extension further down, since
 * both would compile to a static method taking a Module. That is why the extension carries a
 * JvmName.
 */
private fun registerUseCases(module: Module) {
    // with makes the passed Module the implicit receiver. The unqualified single, includes and
    // registerUseCases() calls below therefore all register on it.
    with(module) {
        // App
        single<ObserveNavigationDisplayConfigUseCase> { ObserveNavigationDisplayConfigUseCase(get<RemoteConfigRepository>()) }
        // Naming the type argument binds the definition to exactly that class. The instance is
        // created on first lookup and then reused by every consumer for the lifetime of the Koin
        // application, so any state a use case keeps in its fields is shared between all of them.
        single<StartSessionLocalUseCase> { StartSessionLocalUseCase(get<AppRepository>()) }
        // L10N is resolved from the graph like any repository, so some loaded module must define
        // it. If none does, Koin throws when this use case is first requested, not when the module
        // is loaded.
        single<AutoSelectLanguageUseCase> { AutoSelectLanguageUseCase(get<L10N>()) }
        single<SetStartUpdateAppVersionUseCase> { SetStartUpdateAppVersionUseCase(get<AppRepository>()) }
        // BuildConfig is the imported com.lannovia.app.core type and is fetched through get like
        // the repository, so a loaded module has to supply an instance of it. The two lookups run
        // in parameter order when the single is first created.
        single<CheckUpdateAppVersionUseCase> { CheckUpdateAppVersionUseCase(get<AppRepository>(), get<BuildConfig>()) }
        // The lobby-step setter and getter each receive whatever AppRepository the graph supplies.
        // Whether both see one shared object depends on how AppRepository itself is declared, not
        // on these lines.
        single<SetLobbyMainStepUseCase> { SetLobbyMainStepUseCase(get<AppRepository>()) }
        single<GetLobbyMainStepUseCase> { GetLobbyMainStepUseCase(get<AppRepository>()) }
        // Grouping comments such as App carry no meaning for Koin, which keys each definition by
        // its type and optional qualifier. ConfirmAdsRevenueNotifyUseCase needs only AdsRepository
        // despite sitting in this group.
        single<ConfirmAdsRevenueNotifyUseCase> { ConfirmAdsRevenueNotifyUseCase(get<AdsRepository>()) }
        single<IsVibrationEnabledUseCase> { IsVibrationEnabledUseCase(get<AppRepository>()) }
        single<SetVibrationEnabledUseCase> { SetVibrationEnabledUseCase(get<AppRepository>()) }

        // Ads
        single<IncrementAdsRevenueUseCase> { IncrementAdsRevenueUseCase(get<AdsRepository>()) }
        // Worked case: the first request for ProcessReferrerUseCase performs four lookups, one
        // each for AdsRepository, AuthRepository, AnalyticsRepository and InstallIdProvider, then
        // stores the result. Each later request returns that stored instance and performs zero
        // lookups. If any of the four has no definition, the first request throws instead of
        // returning an instance.
        single<ProcessReferrerUseCase> { ProcessReferrerUseCase(get<AdsRepository>(), get<AuthRepository>(), get<AnalyticsRepository>(), get<InstallIdProvider>()) }

        // Lucky Zone
        single<CalculateLuckyBallBasketsUseCase> { CalculateLuckyBallBasketsUseCase() }
        // The four LuckyZoneRepository consumers below each resolve the repository during their
        // own first creation. They end up holding one shared repository object only if
        // LuckyZoneRepository is itself declared as a single.
        single<ObserveLuckyBallUnlockUseCase> { ObserveLuckyBallUnlockUseCase(get<LuckyZoneRepository>()) }
        single<SetLuckyBallUnlockUseCase> { SetLuckyBallUnlockUseCase(get<LuckyZoneRepository>()) }
        single<ObserveRouletteUnlockAtUseCase> { ObserveRouletteUnlockAtUseCase(get<LuckyZoneRepository>()) }
        single<SetRouletteUnlockAtUseCase> { SetRouletteUnlockAtUseCase(get<LuckyZoneRepository>()) }
        // Like CalculateLuckyBallBasketsUseCase above, built without any lookups.
        single<GetPlinkoBetConfigUseCase> { GetPlinkoBetConfigUseCase() }
        single<ObservePlinkoBallsAnalyticsUseCase> { ObservePlinkoBallsAnalyticsUseCase(get<LuckyZoneRepository>()) }
        single<SetPlinkoBallsAnalyticsUseCase> { SetPlinkoBallsAnalyticsUseCase(get<LuckyZoneRepository>()) }

        // Battlefield
        single<GetTutorialSettingsUseCase> { GetTutorialSettingsUseCase(get<ArcadeBattlefieldRepository>(), get<RemoteConfigRepository>(), get<AuthRepository>()) }
        single<GetBattlefieldIntroUseCase> { GetBattlefieldIntroUseCase(get<RemoteConfigRepository>()) }
        single<PayForBattlefieldUseCase> { PayForBattlefieldUseCase(get<UserRepository>()) }

        // Tournament
        single<GetTournamentInfoUseCase> {
            // The multi-line block behaves exactly like the one-line singles. The lambda's last
            // expression is the instance Koin stores.
            GetTournamentInfoUseCase(get<UserRepository>(), get<TournamentRepository>())
        }
        single<GetTournamentsUseCase> {
            GetTournamentsUseCase(get<TournamentRepository>())
        }
        // The two arguments carry different explicit types, so swapping their order would fail to
        // compile against the constructor instead of quietly injecting the wrong repository.
        single<GetRatingPositionUseCase> { GetRatingPositionUseCase(get<AuthRepository>(), get<TournamentRepository>()) }
        single<GetPreviousTournamentWinnersUseCase> { GetPreviousTournamentWinnersUseCase(get<TournamentRepository>()) }
        single<TakeParticipateUseCase> { TakeParticipateUseCase(get<TournamentRepository>(), get<UserRepository>()) }
        // This is the widest definition in the tournament group, with three repositories plus the
        // DealsService domain service. A failure to resolve any of the four makes the first
        // request for it throw.
        single<ResetTournamentBalanceUseCase> { ResetTournamentBalanceUseCase(get<TournamentRepository>(), get<TradeRepository>(), get<UserRepository>(), get<DealsService>()) }

        // User
        single<ObserveUserInfoUseCase> { ObserveUserInfoUseCase(get<UserRepository>()) }
        single<SyncUserUseCase> { SyncUserUseCase(get<UserRepository>()) }
        // Seven dependencies are resolved, in parameter order, on the first request.
        // BillingManager comes from the external ua.wc.billing package and is looked up in the
        // graph like the rest, so it also needs a definition in a loaded module.
        single<CreateGuestUseCase> { CreateGuestUseCase(get<BillingManager>(), get<BillingRepository>(), get<AuthRepository>(), get<UserRepository>(), get<AppRepository>(), get<InstallIdProvider>(), get<TournamentRepository>()) }

        // Auth
        single<UserChangedUseCase> { UserChangedUseCase(get<AppRepository>(), get<AuthRepository>(), get<InstallIdProvider>(), get<UserRepository>()) }
        single<InvalidateTokenUseCase> { InvalidateTokenUseCase(get<AuthRepository>()) }
        // BillingManager and BillingRepository are distinct types here, and each needs its own
        // definition for CheckUserPremiumUseCase to be built.
        single<CheckUserPremiumUseCase> { CheckUserPremiumUseCase(get<BillingManager>(), get<UserRepository>(), get<BillingRepository>()) }

        // Transaction
        single<IsExchangeTutorialCompletedUseCase> { IsExchangeTutorialCompletedUseCase(get<UserRepository>(), get<AuthRepository>()) }

        // Trade
        single<GetDisabledCurrencyPairsUseCase> { GetDisabledCurrencyPairsUseCase(get<TradeRepository>()) }

        // Tournament
        single<MergeBalanceTournamentUseCase> { MergeBalanceTournamentUseCase(get<TournamentRepository>(), get<UserMemorySource>(), get<UserRepository>(), get<AuthRepository>()) }

        // Slots
        single<GetFreeSpinSlotsUseCase> { GetFreeSpinSlotsUseCase(get<LuckyZoneRepository>()) }

        // The definitions of the other parts of this file.
        registerUseCases()
        // The registerUseCases() call just above has no arguments, so it cannot match the
        // one-parameter function and resolves to the Module extension through the with receiver.
        // includes then merges the listed modules' definitions into useCaseModule, so loading
        // useCaseModule alone makes them available. Reading UseCaseModulePart2, UseCaseModulePart3
        // and UseCaseModulePart5 initializes each object, which is when its module lambda runs.
        includes(UseCaseModulePart2.useCaseModule, UseCaseModulePart3.useCaseModule, UseCaseModulePart5.useCaseModule, UseCaseModule)
    }
}

// The definitions of the module's part 2, included by registerUseCases above.
private object UseCaseModulePart2 {
    /**
     * These singles omit the type argument, so Koin takes each definition's type from the lambda's
     * return type, the constructed class itself. Dependencies are still named with explicit get<T>
     * calls.
     */
    val useCaseModule = module {

        single { GetBalancesUseCase(get<UserRepository>()) }
        // CheckFastResultUseCase pairs FastTradingRepository with UserRepository.
        // SendLostResultUseCase below uses the same pair, while SaveLostResultUseCase needs only
        // the first.
        single { CheckFastResultUseCase(get<FastTradingRepository>(), get<UserRepository>()) }
        single { IncrementBalanceUseCase(get<LeaderboardRepository>()) }
        single { GetLeagueUseCase(get<LeaderboardRepository>(), get<AuthRepository>()) }
        single { SaveLostResultUseCase(get<FastTradingRepository>()) }
        single { SendLostResultUseCase(get<FastTradingRepository>(), get<UserRepository>()) }
        // GetSettingsUseCase needs both AppRepository and TradeRepository. Its constructor must
        // take them in exactly this order, since the explicit types pin each position.
        single { GetSettingsUseCase(get<AppRepository>(), get<TradeRepository>()) }

        // App version
        single { CheckAppVersionUseCase(get<AppRepository>(), get<BuildConfig>()) }
        single { MarkAsShownAppVersionUseCase(get<AppRepository>()) }

        // Auth
        single {
            // The six arguments are listed one per line in the constructor's parameter order.
            // Because their explicit types all differ, a reordering that breaks the types fails at
            // compile time.
            SignInEmailUseCase(
                get<AuthRepository>(),
                get<AppRepository>(),
                get<UserRepository>(),
                get<MinerRepository>(),
                get<UserAuthProvider>(),
                get<InstallIdProvider>()
            )
        }
        // SignUpEmailUseCase takes BillingManager and BillingRepository on top of the auth and
        // user sources. UserAuthProvider is imported from the di.impl package and resolved from
        // the graph like everything else.
        single {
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
        // SignInGoogleUseCase takes five of the sources SignInEmailUseCase uses, in a different
        // order and without UserAuthProvider. The explicit get<T> calls keep each argument tied to
        // its own type.
        single {
            SignInGoogleUseCase(
                get<AuthRepository>(),
                get<UserRepository>(),
                get<AppRepository>(),
                get<MinerRepository>(),
                get<InstallIdProvider>()
            )
        }
        // EmitTokensUseCase sits under the Auth heading but draws on BattlefieldRepository as well
        // as AuthRepository.
        single { EmitTokensUseCase(get<BattlefieldRepository>(), get<AuthRepository>()) }
        single { IsAuthorizedUserUseCase(get<AuthRepository>()) }
        single { IsReAuthRequiredUseCase(get<AuthRepository>()) }

        // Tutorial
        single { SaveCompletedFastTradingTutorialUseCase(get<FastTradingRepository>(), get<AuthRepository>()) }
        single { IsCompletedFastTradingTutorialUseCase(get<FastTradingRepository>(), get<AuthRepository>()) }

        // GetDemoPartnerUseCase reads FirebaseRemoteSource directly instead of going through a
        // repository type, so a FirebaseRemoteSource definition must be loaded.
        single { GetDemoPartnerUseCase(get<FirebaseRemoteSource>()) }
        single { GetInitBalanceUseCase(get<UserRepository>()) }
        single { SetLeaderboardTutorialCompleteUseCase(get<LeaderboardRepository>()) }
        single { IsLeaderboardTutorialCompleteUseCase(get<LeaderboardRepository>()) }
        // GetLeaderboardUseCase takes a CoroutineScope from the graph, alongside two repositories.
        // Resolution fails on first request unless some loaded module defines a CoroutineScope.
        single { GetLeaderboardUseCase(get<LeaderboardRepository>(), get<UserRepository>(), get<CoroutineScope>()) }
        single { GetWalletRatesUseCase(get<TradeRepository>()) }

        // Battlefield
        single {
            // CompleteBattlefieldLevelUseCase also takes the graph's CoroutineScope. If that scope
            // is declared as a single, this use case and GetLeaderboardUseCase hold the same scope
            // object.
            CompleteBattlefieldLevelUseCase(
                get<ArcadeBattlefieldRepository>(),
                get<UserRepository>(),
                get<AuthRepository>(),
                get<CoroutineScope>()
            )
        }
        // GetArcadeLevelUseCase depends on BattlefieldRepository, while its neighbours use
        // ArcadeBattlefieldRepository. These are two separate types, each resolved from its own
        // definition.
        single { GetArcadeLevelUseCase(get<BattlefieldRepository>()) }
        // StartArcadeBattlefieldUseCase needs four sources, including RemoteConfigRepository, all
        // resolved on its first request.
        single {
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

        // The observe and emit app-event use cases each take AppRepository from the graph.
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
}

// The definitions of the module's part 3, included by registerUseCases above.
private object UseCaseModulePart3 {
    /**
     * Every argument in this module is an untyped get(). Kotlin infers each lookup's type from the
     * matching constructor parameter, so these lines follow the constructor signatures. After a
     * parameter's type changes they still compile, but the graph must then hold a definition for
     * the new type.
     */
    val useCaseModule = module {
        single { GetActiveArcadeBattlefieldUseCase(get(), get()) }
        single { GetArcadeBattlefieldUseCase(get()) }
        single { CompleteArcadeBattlefieldUseCase(get(), get()) }
        single { GetBotParamsUseCase(get(), get()) }

        single { GetTemplatesUseCase(get()) }
        single { TestUseCase(get()) }

        single { DeleteAccountUseCase(get()) }
        // SignInAppleUseCase performs five inferred lookups, one per constructor parameter, in
        // parameter order.
        single { SignInAppleUseCase(get(), get(), get(), get(), get()) }
        single { GetFaqArticlesUseCase(get()) }
        single { GetFaqArticleUseCase(get()) }
        single { GetFaqSectionsUseCase(get()) }
        single { GetMessagesUseCase(get()) }
        single { GetMessageCategoryStatusesUseCase(get()) }
        // Each of ClaimAuctionRewardUseCase's four lookups takes its type from the corresponding
        // parameter. If two parameters share a type, both receive the same resolved definition.
        single { ClaimAuctionRewardUseCase(get(), get(), get(), get()) }

        single { GeneralChallengesStatusUseCase(get()) }
        // ExchangeBalanceUseCase needs three inferred dependencies, and GetSampleAnalyticsUseCase
        // below needs two.
        single { ExchangeBalanceUseCase(get(), get(), get()) }
        single { GetSampleAnalyticsUseCase(get(), get()) }
        single { GetRemoteLanguagesUseCase(get()) }
    }
}

// Registers each use case as a single in the Koin module.
@JvmName("registerUseCasesPart4")
internal fun Module.registerUseCases() {
    // The JvmName above compiles this extension as registerUseCasesPart4, which avoids a JVM
    // signature clash with the private registerUseCases(module: Module). Being internal, it can
    // also be called on any Module from elsewhere in the same compilation module. Every single in
    // it resolves its arguments through inferred get() calls.
    single { AwaitRemoteConfigUseCase(get()) }
    single { IsMaintenanceRequiredUseCase(get()) }
    single { GetMaintenanceUseCase(get()) }
    single { ObserveMaintenanceStatusUseCase(get()) }
    single { IsAuthorizedUserUseCase(get()) }
    single { SignInGuestUseCase(get()) }
    single { FirstSignUpUseCase(get()) }
    single { CreateGuestUseCase(get(), get(), get(), get()) }
    single { GetRemoteAllLanguagesUseCase(get()) }
    single { GetRemoteLanguagesUseCase(get()) }
    single { GetCandlesticksUseCase(get()) }
    single { IsUserPremiumUseCase(get()) }
    single { GetDisabledCurrencyPairsUseCase(get()) }
    single { GetTradeSettingsUseCase(get()) }
    single { GetSettingsUseCase(get()) }
    single { UpdateTradeSettingsUseCase(get()) }
    single { ObserveCandlesticksUseCase(get()) }
    single { GetTransactionsUseCase(get()) }
    single { GetDemoPartnerUseCase(get()) }
    single { GetMessagesUseCase(get()) }
    single { MarkAsReadMessageUseCase(get()) }
    single { ObserveUserInfoUseCase(get()) }
    single { SyncUserUseCase(get(), get()) }
    single { GetRatingPositionUseCase(get(), get()) }
    single { GetUserStatisticUseCase(get()) }
    // ChargeRewardUseCase, GetRemoteConfigAdsUseCase, the two unlock-reward-ad use cases,
    // TakeDailyRewardUseCase and GetDailyRewardUseCase are declared only in this list. These lines
    // alone decide how they are built.
    single { ChargeRewardUseCase(get()) }
    single { GetRemoteConfigAdsUseCase(get()) }
    single { GetUnlockRewardAdAtUseCase(get()) }
    single { SetUnlockRewardAdAtUseCase(get()) }
    single { TakeDailyRewardUseCase(get(), get()) }
    single { GetDailyRewardUseCase(get()) }
    single { ObserveUserInfoUseCase(get()) }
    single { GetPremiumUseCase(get()) }
    single { SignInEmailUseCase(get()) }
    single { SignUpEmailUseCase(get()) }
    single { ApplyRegistrationRewardUseCase(get(), get(), get()) }
    single { EmitAppEventUseCase(get()) }
    single { ObserveAppEventUseCase(get()) }
    single { ResetPasswordUseCase(get()) }
    single { ResetPasswordConfirmUseCase(get()) }
    single { SignInGoogleUseCase(get()) }
    single { SignInAppleUseCase(get()) }
    single { GetFaqSectionsUseCase(get()) }
    single { GetFaqArticlesUseCase(get()) }
    single { GetFaqArticleUseCase(get()) }
    single { GetMessageCategoryStatusesUseCase(get()) }
    single { ToggleMessageCategoryStatusUseCase(get()) }
    single { GetCurrentUserAchievementsUseCase(get()) }
    single { ClearCacheAchievementsUseCase(get()) }
    single { GetRatingsUseCase(get()) }
    single { GetTournamentStatsUseCase(get(), get()) }
    single { GetNotificationPermissionKeysUseCase(get()) }
    single { GetNextWeekendUseCase(get()) }
    single { NotifyLoggedInUseCase(get()) }
    single { SyncDeviceIdUseCase(get()) }
    single { RefreshFCMTokenUseCase(get()) }
    single { IsReadyToShowAppOpenAdUseCase(get()) }
    single { UpdateTimeShowOpenAppUseCase(get()) }
    single { IncrementLaunchCounterUseCase(get()) }
    single { EmitTradeEventUseCase(get()) }
    single { ObserveTradeEventUseCase(get()) }
    single { ObserveUserEventUseCase(get()) }
    single { TakeParticipateUseCase(get(), get(), get()) }
    single { GetTournamentsUseCase(get()) }
    single { GetTournamentInfoUseCase(get(), get()) }
    single { GetPreviousTournamentWinnersUseCase(get()) }
    single { ResetTournamentBalanceUseCase(get(), get()) }
    single { CheckUserPremiumUseCase(get(), get()) }
    single { ProcessReferrerUseCase(get()) }
    single { MergeBalanceTournamentUseCase(get(), get()) }
    // From EmitUserEventUseCase down to IncrementSessionDurationUseCase, each use case is declared
    // only here, and each takes a single inferred dependency.
    single { EmitUserEventUseCase(get()) }
    single { GetRefLinkUseCase(get()) }
    single { GetReferralsStatsUseCase(get()) }
    single { ApplyReferralCodeUseCase(get()) }
    single { GetUserInfoUseCase(get()) }
    single { GetUserAchievementsUseCase(get()) }
    single { GetAchievementUseCase(get()) }
    single { GetOpenedDealsUseCase(get()) }
    single { IncrementSessionDurationUseCase(get()) }
    // SubscribeFeedsUseCase takes two inferred dependencies, while UnsubscribeFeedsUseCase needs
    // one.
    single { SubscribeFeedsUseCase(get(), get()) }
    single { UnsubscribeFeedsUseCase(get()) }
    single { CanSuggestRefUseCase(get()) }
    single { ConfirmSuggestRefUseCase(get()) }
    single { CanRateAppUseCase(get()) }
    single { ConfirmRateAppUseCase(get()) }
    single { GetInitBalanceUseCase(get()) }
    single { CheckAppVersionUseCase(get()) }
    single { MarkAsShownAppVersionUseCase(get()) }
    single { IsReAuthRequiredUseCase(get()) }
    single { DeleteAccountUseCase(get()) }
    single { TestUseCase(get()) }
    single { GetSampleAnalyticsUseCase(get()) }
    single { GetTemplatesUseCase(get()) }
    single { ObserveBattlefieldEventUseCase(get()) }
    single { GetCurrentBattlefieldUseCase(get()) }
    single { ExplorePointUseCase(get(), get()) }
    single { AttackNodeUseCase(get(), get()) }
    single { ObserveBattlefieldPointsFeedsUseCase(get()) }
    single { ObserveBattlefieldParticipantFeedsUseCase(get()) }
    single { GetUserIdUseCase(get()) }
    single { GetAvailableRewardListUseCase(get()) }
    single { TakeRewardUseCase(get()) }
    single { GetBattlefieldRatesUseCase(get()) }
    single { SetTokensUseCase(get()) }
    single { ObserveFirebaseSettingsUseCase(get()) }
    single { ObserveBattlefieldMessageUseCase(get()) }
    single { SetFightTimeLeftUseCase(get()) }
    single { GetFightTimeLeftUseCase(get()) }
    single { GetBattlefieldInfoUseCase(get()) }
    single { ObserveBattlefieldTeamMessageUseCase(get()) }
    single { IncrementBattlefieldSessionCounterUseCase(get()) }
    single { GetBattlefieldSettingsUseCase(get()) }
    single { DefendPointUseCase(get(), get()) }
    single { PayForBattlefieldUseCase(get()) }
    single { ConfirmAdsRevenueNotifyUseCase(get()) }
    single { IncrementAdsRevenueUseCase(get()) }
    single { ObserveNavigationDisplayConfigUseCase(get()) }
    single { StartSessionLocalUseCase(get()) }
    single { AutoSelectLanguageUseCase(get(), get(), get(), get()) }
    single { InvalidateTokenUseCase(get()) }
    single { GetBattlefieldIntroUseCase(get()) }
    single { GetTutorialSettingsUseCase(get()) }
    // CompleteTutorialUseCase through FastTradingCanShowAdUseCase appear only in this list, each
    // built from one inferred dependency.
    single { CompleteTutorialUseCase(get()) }
    single { GetTutorialBattlefieldRatesUseCase(get()) }
    single { ClearBFUserParamsUseCase(get()) }
    single { GetFastTradeRatesUseCase(get()) }
    single { TransactionFastTradeUseCase(get()) }
    single { SaveFastResultUseCase(get()) }
    single { LobbyProTradingUpdateUseCase(get()) }
    single { LobbyProTradingCheckUseCase(get()) }
    single { FastTradingCanShowAdUseCase(get()) }
    single { IsCompletedFastTradingTutorialUseCase(get()) }
    single { SaveCompletedFastTradingTutorialUseCase(get()) }
    single { CheckFastResultUseCase(get()) }
    single { ObserveLobbyBannerUseCase(get()) }
    single { SaveLostResultUseCase(get()) }
    single { SendLostResultUseCase(get()) }
    single { GetArcadeLevelUseCase(get()) }
    single { EmitTokensUseCase(get()) }
    single { StartArcadeBattlefieldUseCase(get()) }
    single { GetActiveArcadeBattlefieldUseCase(get()) }
    single { GetArcadeBattlefieldUseCase(get()) }
    single { GetBotParamsUseCase(get()) }
    single { CompleteArcadeBattlefieldUseCase(get()) }
    single { ClearCompletedArcadeBattlefieldUseCase(get()) }
    single { UpdateSettingsUseCase(get()) }
    single { IsGdprRequestedUseCase(get()) }
    single { SetGdprRequestedUseCase(get()) }
    single { CanNotificationPermissionRequestUseCase(get()) }
    single { GetLastActivityAtUseCase(get()) }
    single { SetStateProcessAuthUseCase(get()) }
    single { UpdateWidgetNotificationParamsUseCase(get()) }
    single { IsWidgetNotificationEnableUseCase(get()) }
    single { CalculateWidgetLayoutUseCase(get()) }
    single { ConsumeWidgetLayoutUseCase(get()) }
    single { CreateLocalTransactionUseCase(get()) }
    single { PushLocalTransactionsUseCase(get()) }
    single { SetLastShowLobbyMainButtonUseCase(get()) }
    single { GetLastShowLobbyMainButtonUseCase(get()) }
    single { GetBoardingButtonUseCase(get()) }
    single { GetLobbyMainStepUseCase(get()) }
    single { SetLobbyMainStepUseCase(get()) }
    single { SetVibrationEnabledUseCase(get()) }
    single { IsVibrationEnabledUseCase(get()) }
    single { SetRouletteUnlockAtUseCase(get()) }
    single { ObserveRouletteUnlockAtUseCase(get()) }
    single { SetLuckyBallUnlockUseCase(get()) }
    single { ObserveLuckyBallUnlockUseCase(get()) }
    single { CalculateLuckyBallBasketsUseCase(get()) }
    single { GetFreeSpinSlotsUseCase(get()) }
    // IncFreeSpinProgressUseCase through CalculateRouletteSectionsUseCase, and the two
    // battlefield-level use cases that follow, are declared only here.
    single { IncFreeSpinProgressUseCase(get()) }
    single { UnlockFreeSpinUseCase(get()) }
    single { UpdateSlotsMachineCycleUseCase(get()) }
    single { GetSlotsMachineCycleUseCase(get()) }
    single { IncSlotsMachineAnalyticsUseCase(get()) }
    single { ObserveSlotsMachineAnalyticsUseCase(get()) }
    single { CalculateRouletteSectionsUseCase(get()) }
    single { GetBattlefieldLevelsUseCase(get()) }
    single { SetBattlefieldLevelsUseCase(get()) }
    single { GetBattlefieldStepsUseCase(get()) }
    single { CompleteBattlefieldLevelUseCase(get()) }
    single { GetLeaderboardUseCase(get()) }
    single { IncrementBalanceUseCase(get()) }
    single { IsLeaderboardTutorialCompleteUseCase(get()) }
    single { SetLeaderboardTutorialCompleteUseCase(get()) }
    single { GetLeagueUseCase(get()) }
    single { GetWalletRatesUseCase(get()) }
    single { GetBalancesUseCase(get()) }
    single { ExchangeBalanceUseCase(get()) }
    single { GeneralChallengesStatusUseCase(get()) }
    single { ClaimAuctionRewardUseCase(get()) }
    single { IsAuctionAvailableUseCase(get()) }
    single { GetPremiumSubscriptionsUseCase(get()) }
    single { GetPremiumOfferUseCase(get()) }
    single { SetPremiumOfferShownUseCase(get()) }
    single { ActivatePremiumUseCase(get()) }
    single { SyncPremiumUseCase(get()) }
    single { SetAppsFlyerSentUseCase(get()) }
    single { IsAppsFlyerSentUseCase(get()) }
    single { CalculatePlinkoBasketUseCase(get()) }
    single { SetPlinkoBalanceUseCase(get()) }
    single { GetPlinkoBalanceUseCase(get()) }
    single { SetPlinkoBallsCountUseCase(get()) }
    single { ObservePlinkoBallsCountUseCase(get()) }
    single { ObservePlinkoBonusBallsCountUseCase(get()) }
    single { SetPlinkoBonusBallsCountUseCase(get()) }
    single { GetPlinkoBetUseCase(get()) }
    single { GetPlinkoBetConfigUseCase(get()) }
    single { SetStartUpdateAppVersionUseCase(get()) }
    single { CheckUpdateAppVersionUseCase(get()) }
    single { IsExchangeTutorialCompletedUseCase(get()) }
    single { SetPlinkoBallsAnalyticsUseCase(get()) }
    single { ObservePlinkoBallsAnalyticsUseCase(get()) }
    single { UserChangedUseCase(get()) }
}

// The definitions of the module's part 5, included by registerUseCases above.
private object UseCaseModulePart5 {
    /**
     * The body only calls the private Module extensions below, in sequence. Each one registers its
     * singles on this module and returns the KoinDefinition of its last single, and that return
     * value is dropped here. Instances are still built lazily, so a helper may register a use case
     * whose dependencies are declared by a helper called later.
     */
    internal val useCaseModule = module {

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

    /**
     * Returning the KoinDefinition that single produces lets a caller chain further configuration
     * onto it. The module body above does not use it.
     */
    private fun Module.widget(): KoinDefinition<UpdateWidgetNotificationParamsUseCase> {
        return single {
            UpdateWidgetNotificationParamsUseCase(get())
        }
    }

    /**
     * ClearCompletedArcadeBattlefieldUseCase is built from one inferred dependency when first
     * requested.
     */
    private fun Module.arcade(): KoinDefinition<ClearCompletedArcadeBattlefieldUseCase> {
        return single {
            ClearCompletedArcadeBattlefieldUseCase(get())
        }
    }

    /**
     * Expression-body form of the same pattern. IsAuctionAvailableUseCase performs four inferred
     * lookups on first request.
     */
    private fun Module.auction(): KoinDefinition<IsAuctionAvailableUseCase> = single {
        IsAuctionAvailableUseCase(get(), get(), get(), get())
    }

    /**
     * Registers three singles but returns only the last definition. The first two are registered
     * as side effects of their calls, so they stay in the module whatever is returned.
     */
    private fun Module.premium(): KoinDefinition<GetPremiumOfferUseCase> {
        single { SetPremiumOfferShownUseCase(get()) }
        single { GetPremiumSubscriptionsUseCase(get()) }
        return single {
            GetPremiumOfferUseCase(get(), get(), get())
        }
    }

    /**
     * GetRatingsUseCase is registered as a side effect, and the GetTournamentStatsUseCase
     * definition is what the helper returns.
     */
    private fun Module.tournament(): KoinDefinition<GetTournamentStatsUseCase> {
        single { GetRatingsUseCase(get()) }
        return single {
            GetTournamentStatsUseCase(get())
        }
    }

    /**
     * Registers ten singles and returns only the SetTokensUseCase definition. TakeRewardUseCase
     * and SetTokensUseCase each take two inferred arguments, and the rest take one.
     */
    private fun Module.battlefield(): KoinDefinition<SetTokensUseCase> {
        single { GetCurrentBattlefieldUseCase(get()) }
        single { ObserveBattlefieldEventUseCase(get()) }
        single { GetBattlefieldRatesUseCase(get()) }
        single { ObserveBattlefieldParticipantFeedsUseCase(get()) }
        single { ObserveBattlefieldPointsFeedsUseCase(get()) }
        single { GetAvailableRewardListUseCase(get()) }
        single { TakeRewardUseCase(get(), get()) }
        single { ExplorePointUseCase(get()) }
        single { AttackNodeUseCase(get()) }
        return single {
            SetTokensUseCase(get(), get())
        }
    }

    /**
     * AwaitRemoteConfigUseCase and ObserveFirebaseSettingsUseCase each need one inferred
     * dependency.
     */
    private fun Module.remote(): KoinDefinition<ObserveFirebaseSettingsUseCase> {
        single {
            AwaitRemoteConfigUseCase(get())
        }
        return single {
            ObserveFirebaseSettingsUseCase(get())
        }
    }

    /**
     * Three trade singles are registered here; only GetNextWeekendUseCase's definition is
     * returned.
     */
    private fun Module.trade(): KoinDefinition<GetNextWeekendUseCase> {
        single { GetCandlesticksUseCase(get()) }
        single { UpdateTradeSettingsUseCase(get()) }
        return single {
            GetNextWeekendUseCase(get())
        }
    }

    /**
     * Holds a single definition, GetLastActivityAtUseCase, returned directly.
     */
    private fun Module.miner(): KoinDefinition<GetLastActivityAtUseCase> {
        return single {
            GetLastActivityAtUseCase(get())
        }
    }

    /**
     * ToggleMessageCategoryStatusUseCase is the only single this helper registers.
     */
    private fun Module.message(): KoinDefinition<ToggleMessageCategoryStatusUseCase> {
        return single {
            ToggleMessageCategoryStatusUseCase(get())
        }
    }

    /**
     * IsMaintenanceRequiredUseCase takes two inferred dependencies, both resolved on its first
     * request.
     */
    private fun Module.maintenance(): KoinDefinition<IsMaintenanceRequiredUseCase> {
        return single {
            IsMaintenanceRequiredUseCase(get(), get())
        }
    }

    /**
     * The helper's name has no effect on Koin. Its returned definition is ActivatePremiumUseCase,
     * and SyncPremiumUseCase among the side-effect singles takes two arguments.
     */
    private fun Module.auth(): KoinDefinition<ActivatePremiumUseCase> {
        single { GetUserIdUseCase(get()) }
        single { SetStateProcessAuthUseCase(get()) }
        single { SyncPremiumUseCase(get(), get()) }
        return single {
            ActivatePremiumUseCase(get())
        }
    }


    /**
     * UpdateSettingsUseCase takes two inferred arguments. The notification-permission use cases
     * take one each.
     */
    private fun Module.app(): KoinDefinition<CanNotificationPermissionRequestUseCase> {
        single { UpdateSettingsUseCase(get(), get()) }
        single { GetNotificationPermissionKeysUseCase(get()) }
        return single {
            CanNotificationPermissionRequestUseCase(get())
        }
    }

    /**
     * SetAppsFlyerSentUseCase is registered as a side effect, and IsAppsFlyerSentUseCase's
     * definition is returned.
     */
    private fun Module.appsFlyer(): KoinDefinition<IsAppsFlyerSentUseCase> {
        single {
            SetAppsFlyerSentUseCase(get())
        }
        return single {
            IsAppsFlyerSentUseCase(get())
        }
    }

    /**
     * GetCurrentUserAchievementsUseCase is registered first; the ClearCacheAchievementsUseCase
     * definition is what comes back.
     */
    private fun Module.achievements(): KoinDefinition<ClearCacheAchievementsUseCase> {
        single {
            GetCurrentUserAchievementsUseCase(get())
        }
        return single {
            ClearCacheAchievementsUseCase(get())
        }
    }

    /**
     * The two GDPR singles each take one inferred dependency, and only IsGdprRequestedUseCase's
     * definition is returned.
     */
    private fun Module.ads(): KoinDefinition<IsGdprRequestedUseCase> {
        single {
            SetGdprRequestedUseCase(get())
        }
        return single {
            IsGdprRequestedUseCase(get())
        }
    }

    /**
     * The return type is inferred from single as KoinDefinition<SignInGuestUseCase>. Nine inferred
     * lookups run, in parameter order, when SignInGuestUseCase is first requested.
     */
    private fun Module.signInGuest() = single {
        SignInGuestUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}

// Koin singletons for the use cases, each resolving its repositories and services from the scope.
private val UseCaseModule = module {
    // This private top-level module enters the graph only through the includes call in
    // registerUseCases. All of its singles use inferred get() calls.
    single { GetBattlefieldInfoUseCase(get()) }
    single { GetBattlefieldSettingsUseCase(get()) }
    single { DefendPointUseCase(get()) }
    // SetFightTimeLeftUseCase and GetFightTimeLeftUseCase take two and three dependencies
    // respectively, each inferred from its own constructor.
    single { SetFightTimeLeftUseCase(get(), get()) }
    single { GetFightTimeLeftUseCase(get(), get(), get()) }
    single { IncrementBattlefieldSessionCounterUseCase(get(), get()) }

    single { SyncDeviceIdUseCase(get(), get()) }
    single { RefreshFCMTokenUseCase(get()) }
    single { NotifyLoggedInUseCase(get()) }
    // FirstSignUpUseCase performs five inferred lookups on first request.
    single { FirstSignUpUseCase(get(), get(), get(), get(), get()) }
    single { IsUserPremiumUseCase(get()) }

    single { CreateLocalTransactionUseCase(get(), get()) }
    single {
        // The qualifier makes Koin pick the CalculationService definition registered under
        // CalculationQualifier. An unqualified lookup would target the default definition of that
        // type instead, which is a different entry. The second argument is inferred from the
        // constructor.
        PushLocalTransactionsUseCase(get<CalculationService>(CalculationQualifier.qualifier()), get())
    }

    single { ObserveCandlesticksUseCase(get()) }

    single { ObservePlinkoBallsCountUseCase(get()) }
    // The bonus-ball observer and setter each take two inferred dependencies, while the plain
    // ball-count pair takes one.
    single { ObservePlinkoBonusBallsCountUseCase(get(), get()) }
    single { SetPlinkoBallsCountUseCase(get()) }
    single { SetPlinkoBonusBallsCountUseCase(get(), get()) }
    // CalculatePlinkoBasketUseCase and GetPlinkoBetUseCase are built with no arguments and ask
    // nothing of the graph.
    single { CalculatePlinkoBasketUseCase() }
    single { GetPlinkoBetUseCase() }
    single { GetPlinkoBalanceUseCase(get()) }
    single { SetPlinkoBalanceUseCase(get()) }


    single { ObserveTradeEventUseCase(get()) }
    single { EmitTradeEventUseCase(get()) }

    single { GetMaintenanceUseCase(get()) }

    // IsReadyToShowAppOpenAdUseCase takes two inferred dependencies, and
    // UpdateTimeShowOpenAppUseCase takes three.
    single { IsReadyToShowAppOpenAdUseCase(get(), get()) }
    single { UpdateTimeShowOpenAppUseCase(get(), get(), get()) }

    // GetBoardingButtonUseCase is the widest definition in this module, with six inferred lookups.
    // A missing definition for any of them makes its first request throw.
    single { GetBoardingButtonUseCase(get(), get(), get(), get(), get(), get()) }
    single { IncrementLaunchCounterUseCase(get()) }

    single { MarkAsReadMessageUseCase(get()) }
    single { ObserveBattlefieldMessageUseCase(get()) }
    single { ObserveBattlefieldTeamMessageUseCase(get()) }

    single { ObserveUserEventUseCase(get()) }

    // CalculateWidgetLayoutUseCase needs two inferred dependencies, while the widget notification
    // check and the layout consumer take one each.
    single { CalculateWidgetLayoutUseCase(get(), get()) }
    single { IsWidgetNotificationEnableUseCase(get()) }
    single { ConsumeWidgetLayoutUseCase(get()) }

    single { GetLastShowLobbyMainButtonUseCase(get()) }
    // Like the getter above it, SetLastShowLobbyMainButtonUseCase is built from one inferred
    // dependency on first request.
    single { SetLastShowLobbyMainButtonUseCase(get()) }
}
