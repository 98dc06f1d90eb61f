package com.lannovia.app.di

import com.lannovia.app.domain.model.app.CanSuggestRefUseCase
import com.lannovia.app.domain.model.app.ConfirmSuggestRefUseCase
import com.lannovia.app.domain.model.user.ObserveUserInfoUseCase
import com.lannovia.app.domain.model.user.SyncUserUseCase
import com.lannovia.app.domain.usecase.achievements.ClearCacheAchievementsUseCase
import com.lannovia.app.domain.usecase.achievements.GetAchievementUseCase
import com.lannovia.app.domain.usecase.achievements.GetCurrentUserAchievementsUseCase
import com.lannovia.app.domain.usecase.ads.ConfirmAdsRevenueNotifyUseCase
import com.lannovia.app.domain.usecase.ads.GetRemoteConfigAdsUseCase
import com.lannovia.app.domain.usecase.ads.GetUnlockRewardAdAtUseCase
import com.lannovia.app.domain.usecase.ads.IncrementAdsRevenueUseCase
import com.lannovia.app.domain.usecase.ads.IsGdprRequestedUseCase
import com.lannovia.app.domain.usecase.ads.IsReadyToShowAppOpenAdUseCase
import com.lannovia.app.domain.usecase.ads.ProcessReferrerUseCase
import com.lannovia.app.domain.usecase.ads.SetGdprRequestedUseCase
import com.lannovia.app.domain.usecase.ads.SetUnlockRewardAdAtUseCase
import com.lannovia.app.domain.usecase.ads.UpdateTimeShowOpenAppUseCase
import com.lannovia.app.domain.usecase.app.AutoSelectLanguageUseCase
import com.lannovia.app.domain.usecase.app.CanNotificationPermissionRequestUseCase
import com.lannovia.app.domain.usecase.app.CanRateAppUseCase
import com.lannovia.app.domain.usecase.app.CheckAppVersionUseCase
import com.lannovia.app.domain.usecase.app.CheckUpdateAppVersionUseCase
import com.lannovia.app.domain.usecase.app.ConfirmRateAppUseCase
import com.lannovia.app.domain.usecase.app.EmitAppEventUseCase
import com.lannovia.app.domain.usecase.app.GetDemoPartnerUseCase
import com.lannovia.app.domain.usecase.app.GetMaintenanceUseCase
import com.lannovia.app.domain.usecase.app.GetNotificationPermissionKeysUseCase
import com.lannovia.app.domain.usecase.app.GetSettingsUseCase
import com.lannovia.app.domain.usecase.app.IncrementLaunchCounterUseCase
import com.lannovia.app.domain.usecase.app.IncrementSessionDurationUseCase
import com.lannovia.app.domain.usecase.app.IsMaintenanceRequiredUseCase
import com.lannovia.app.domain.usecase.app.IsVibrationEnabledUseCase
import com.lannovia.app.domain.usecase.app.LobbyProTradingCheckUseCase
import com.lannovia.app.domain.usecase.app.LobbyProTradingUpdateUseCase
import com.lannovia.app.domain.usecase.app.MarkAsShownAppVersionUseCase
import com.lannovia.app.domain.usecase.app.ObserveAppEventUseCase
import com.lannovia.app.domain.usecase.app.ObserveFirebaseSettingsUseCase
import com.lannovia.app.domain.usecase.app.ObserveMaintenanceStatusUseCase
import com.lannovia.app.domain.usecase.app.ObserveNavigationDisplayConfigUseCase
import com.lannovia.app.domain.usecase.app.SetStartUpdateAppVersionUseCase
import com.lannovia.app.domain.usecase.app.SetVibrationEnabledUseCase
import com.lannovia.app.domain.usecase.app.StartSessionLocalUseCase
import com.lannovia.app.domain.usecase.app.UpdateSettingsUseCase
import com.lannovia.app.domain.usecase.appsflyer.IsAppsFlyerSentUseCase
import com.lannovia.app.domain.usecase.appsflyer.SetAppsFlyerSentUseCase
import com.lannovia.app.domain.usecase.auction.ClaimAuctionRewardUseCase
import com.lannovia.app.domain.usecase.auction.IsAuctionAvailableUseCase
import com.lannovia.app.domain.usecase.auth.CheckUserPremiumUseCase
import com.lannovia.app.domain.usecase.auth.CreateGuestUseCase
import com.lannovia.app.domain.usecase.auth.DeleteAccountUseCase
import com.lannovia.app.domain.usecase.auth.FirstSignUpUseCase
import com.lannovia.app.domain.usecase.auth.GetUserIdUseCase
import com.lannovia.app.domain.usecase.auth.InvalidateTokenUseCase
import com.lannovia.app.domain.usecase.auth.IsAuthorizedUserUseCase
import com.lannovia.app.domain.usecase.auth.IsReAuthRequiredUseCase
import com.lannovia.app.domain.usecase.auth.IsUserPremiumUseCase
import com.lannovia.app.domain.usecase.auth.NotifyLoggedInUseCase
import com.lannovia.app.domain.usecase.auth.RefreshFCMTokenUseCase
import com.lannovia.app.domain.usecase.auth.ResetPasswordConfirmUseCase
import com.lannovia.app.domain.usecase.auth.ResetPasswordUseCase
import com.lannovia.app.domain.usecase.auth.SetStateProcessAuthUseCase
import com.lannovia.app.domain.usecase.auth.SignInAppleUseCase
import com.lannovia.app.domain.usecase.auth.SignInEmailUseCase
import com.lannovia.app.domain.usecase.auth.SignInGoogleUseCase
import com.lannovia.app.domain.usecase.auth.SignInGuestUseCase
import com.lannovia.app.domain.usecase.auth.SignUpEmailUseCase
import com.lannovia.app.domain.usecase.auth.SyncDeviceIdUseCase
import com.lannovia.app.domain.usecase.auth.SyncPremiumUseCase
import com.lannovia.app.domain.usecase.auth.TestUseCase
import com.lannovia.app.domain.usecase.auth.UserChangedUseCase
import com.lannovia.app.domain.usecase.battlefield.AttackNodeUseCase
import com.lannovia.app.domain.usecase.battlefield.ClearBFUserParamsUseCase
import com.lannovia.app.domain.usecase.battlefield.CompleteTutorialUseCase
import com.lannovia.app.domain.usecase.battlefield.DefendPointUseCase
import com.lannovia.app.domain.usecase.battlefield.EmitTokensUseCase
import com.lannovia.app.domain.usecase.battlefield.ExplorePointUseCase
import com.lannovia.app.domain.usecase.battlefield.GetAvailableRewardListUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldInfoUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldIntroUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldRatesUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldSettingsUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldStepsUseCase
import com.lannovia.app.domain.usecase.battlefield.GetCurrentBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.GetFightTimeLeftUseCase
import com.lannovia.app.domain.usecase.battlefield.GetTemplatesUseCase
import com.lannovia.app.domain.usecase.battlefield.GetTutorialBattlefieldRatesUseCase
import com.lannovia.app.domain.usecase.battlefield.GetTutorialSettingsUseCase
import com.lannovia.app.domain.usecase.battlefield.IncrementBattlefieldSessionCounterUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldEventUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldMessageUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldParticipantFeedsUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldPointsFeedsUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldTeamMessageUseCase
import com.lannovia.app.domain.usecase.battlefield.PayForBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.SetFightTimeLeftUseCase
import com.lannovia.app.domain.usecase.battlefield.SetTokensUseCase
import com.lannovia.app.domain.usecase.battlefield.TakeRewardUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.ClearCompletedArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.CompleteArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetActiveArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetArcadeLevelUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetBotParamsUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.StartArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.CompleteBattlefieldLevelUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.GetBattlefieldLevelsUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.SetBattlefieldLevelsUseCase
import com.lannovia.app.domain.usecase.challenges.GeneralChallengesStatusUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqArticleUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqArticlesUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqSectionsUseCase
import com.lannovia.app.domain.usecase.fast.CheckFastResultUseCase
import com.lannovia.app.domain.usecase.fast.FastTradingCanShowAdUseCase
import com.lannovia.app.domain.usecase.fast.GetFastTradeRatesUseCase
import com.lannovia.app.domain.usecase.fast.IsCompletedFastTradingTutorialUseCase
import com.lannovia.app.domain.usecase.fast.SaveCompletedFastTradingTutorialUseCase
import com.lannovia.app.domain.usecase.fast.SaveFastResultUseCase
import com.lannovia.app.domain.usecase.fast.SaveLostResultUseCase
import com.lannovia.app.domain.usecase.fast.SendLostResultUseCase
import com.lannovia.app.domain.usecase.fast.TransactionFastTradeUseCase
import com.lannovia.app.domain.usecase.feed.SubscribeFeedsUseCase
import com.lannovia.app.domain.usecase.feed.UnsubscribeFeedsUseCase
import com.lannovia.app.domain.usecase.lobby.GetBoardingButtonUseCase
import com.lannovia.app.domain.usecase.lobby.GetLastShowLobbyMainButtonUseCase
import com.lannovia.app.domain.usecase.lobby.GetLobbyMainStepUseCase
import com.lannovia.app.domain.usecase.lobby.SetLastShowLobbyMainButtonUseCase
import com.lannovia.app.domain.usecase.lobby.SetLobbyMainStepUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculateLuckyBallBasketsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculatePlinkoBasketUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculateRouletteSectionsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBalanceUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBetConfigUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBetUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObserveLuckyBallUnlockUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBallsAnalyticsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBonusBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObserveRouletteUnlockAtUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetLuckyBallUnlockUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBalanceUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBallsAnalyticsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBonusBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetRouletteUnlockAtUseCase
import com.lannovia.app.domain.usecase.message.GetMessageCategoryStatusesUseCase
import com.lannovia.app.domain.usecase.message.GetMessagesUseCase
import com.lannovia.app.domain.usecase.message.MarkAsReadMessageUseCase
import com.lannovia.app.domain.usecase.message.ToggleMessageCategoryStatusUseCase
import com.lannovia.app.domain.usecase.miner.GetLastActivityAtUseCase
import com.lannovia.app.domain.usecase.premium.ActivatePremiumUseCase
import com.lannovia.app.domain.usecase.premium.GetPremiumOfferUseCase
import com.lannovia.app.domain.usecase.premium.GetPremiumSubscriptionsUseCase
import com.lannovia.app.domain.usecase.premium.SetPremiumOfferShownUseCase
import com.lannovia.app.domain.usecase.rating.GetLeaderboardUseCase
import com.lannovia.app.domain.usecase.rating.GetLeagueUseCase
import com.lannovia.app.domain.usecase.rating.IncrementBalanceUseCase
import com.lannovia.app.domain.usecase.rating.IsLeaderboardTutorialCompleteUseCase
import com.lannovia.app.domain.usecase.rating.SetLeaderboardTutorialCompleteUseCase
import com.lannovia.app.domain.usecase.remote.AwaitRemoteConfigUseCase
import com.lannovia.app.domain.usecase.remote.GetRemoteAllLanguagesUseCase
import com.lannovia.app.domain.usecase.remote.GetRemoteLanguagesUseCase
import com.lannovia.app.domain.usecase.remote.GetSampleAnalyticsUseCase
import com.lannovia.app.domain.usecase.remote.ObserveLobbyBannerUseCase
import com.lannovia.app.domain.usecase.reward.ApplyRegistrationRewardUseCase
import com.lannovia.app.domain.usecase.reward.ChargeRewardUseCase
import com.lannovia.app.domain.usecase.reward.GetDailyRewardUseCase
import com.lannovia.app.domain.usecase.reward.TakeDailyRewardUseCase
import com.lannovia.app.domain.usecase.slots.GetFreeSpinSlotsUseCase
import com.lannovia.app.domain.usecase.slots.GetSlotsMachineCycleUseCase
import com.lannovia.app.domain.usecase.slots.IncFreeSpinProgressUseCase
import com.lannovia.app.domain.usecase.slots.IncSlotsMachineAnalyticsUseCase
import com.lannovia.app.domain.usecase.slots.ObserveSlotsMachineAnalyticsUseCase
import com.lannovia.app.domain.usecase.slots.UnlockFreeSpinUseCase
import com.lannovia.app.domain.usecase.slots.UpdateSlotsMachineCycleUseCase
import com.lannovia.app.domain.usecase.tournament.GetInitBalanceUseCase
import com.lannovia.app.domain.usecase.tournament.GetPreviousTournamentWinnersUseCase
import com.lannovia.app.domain.usecase.tournament.GetRatingPositionUseCase
import com.lannovia.app.domain.usecase.tournament.GetRatingsUseCase
import com.lannovia.app.domain.usecase.tournament.GetTournamentInfoUseCase
import com.lannovia.app.domain.usecase.tournament.GetTournamentStatsUseCase
import com.lannovia.app.domain.usecase.tournament.GetTournamentsUseCase
import com.lannovia.app.domain.usecase.tournament.MergeBalanceTournamentUseCase
import com.lannovia.app.domain.usecase.tournament.ResetTournamentBalanceUseCase
import com.lannovia.app.domain.usecase.tournament.TakeParticipateUseCase
import com.lannovia.app.domain.usecase.trade.EmitTradeEventUseCase
import com.lannovia.app.domain.usecase.trade.GetCandlesticksUseCase
import com.lannovia.app.domain.usecase.trade.GetDisabledCurrencyPairsUseCase
import com.lannovia.app.domain.usecase.trade.GetNextWeekendUseCase
import com.lannovia.app.domain.usecase.trade.GetOpenedDealsUseCase
import com.lannovia.app.domain.usecase.trade.GetTradeSettingsUseCase
import com.lannovia.app.domain.usecase.trade.GetWalletRatesUseCase
import com.lannovia.app.domain.usecase.trade.ObserveCandlesticksUseCase
import com.lannovia.app.domain.usecase.trade.ObserveTradeEventUseCase
import com.lannovia.app.domain.usecase.trade.UpdateTradeSettingsUseCase
import com.lannovia.app.domain.usecase.transaction.CreateLocalTransactionUseCase
import com.lannovia.app.domain.usecase.transaction.ExchangeBalanceUseCase
import com.lannovia.app.domain.usecase.transaction.IsExchangeTutorialCompletedUseCase
import com.lannovia.app.domain.usecase.transaction.PushLocalTransactionsUseCase
import com.lannovia.app.domain.usecase.user.ApplyReferralCodeUseCase
import com.lannovia.app.domain.usecase.user.EmitUserEventUseCase
import com.lannovia.app.domain.usecase.user.GetBalancesUseCase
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

import org.koin.core.module.Module

// Registers each use case as a single in the Koin module.
internal fun Module.registerUseCases() {
    // Each `single` is built lazily the first time it is requested, then reused for as long as
    // this Koin context runs. Declaration order doesn't affect resolution, because `get()` runs
    // inside the lambda at creation time. A dependency may be declared further down this block or
    // in another loaded module. If no definition exists for a requested type, Koin throws
    // `NoBeanDefFoundException` when the use case is first requested, not when the module is
    // loaded.
    single { AwaitRemoteConfigUseCase(get()) }
    single { IsMaintenanceRequiredUseCase(get()) }
    single { GetMaintenanceUseCase(get()) }
    single { ObserveMaintenanceStatusUseCase(get()) }
    // Every screen and worker that injects this type receives the same instance. Any field a use
    // case keeps is therefore shared app-wide, and calls from different coroutines can overlap.
    single { IsAuthorizedUserUseCase(get()) }
    single { SignInGuestUseCase(get()) }
    single { FirstSignUpUseCase(get()) }
    // The four `get()` calls are resolved purely by each constructor parameter's type. Two
    // parameters of the same type would receive the same instance unless a qualifier is added. If
    // the parameter count changes, the number of `get()` calls here must change with it, or the
    // call won't compile.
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
    // Both dependencies are resolved before the constructor runs. If either one is another use
    // case from this block, that use case is created first and then shared with every other
    // consumer.
    single { SyncUserUseCase(get(), get()) }
    single { GetRatingPositionUseCase(get(), get()) }
    single { GetUserStatisticUseCase(get()) }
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
    // Three dependencies are resolved by type. If one of them in turn needs this use case,
    // resolution loops, so the dependency graph here must stay acyclic.
    single { ApplyRegistrationRewardUseCase(get(), get(), get()) }
    // Pairs like this emit/observe pair each resolve their own dependency. An emitted event
    // reaches the observer only when that shared type is itself a `single`. A `factory` would give
    // each side a separate instance.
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
    // Both dependencies are held for the lifetime of this singleton. Nothing with a shorter life,
    // such as an Activity or a screen-scoped object, can be injected here without being kept alive
    // past its owner.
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
    // Three dependencies are injected. Their argument order follows the constructor, and changing
    // it only matters if two of the parameters share a type.
    single { TakeParticipateUseCase(get(), get(), get()) }
    single { GetTournamentsUseCase(get()) }
    single { GetTournamentInfoUseCase(get(), get()) }
    single { GetPreviousTournamentWinnersUseCase(get()) }
    single { ResetTournamentBalanceUseCase(get(), get()) }
    single { CheckUserPremiumUseCase(get(), get()) }
    single { ProcessReferrerUseCase(get()) }
    single { MergeBalanceTournamentUseCase(get(), get()) }
    single { EmitUserEventUseCase(get()) }
    single { GetRefLinkUseCase(get()) }
    single { GetReferralsStatsUseCase(get()) }
    single { ApplyReferralCodeUseCase(get()) }
    single { GetUserInfoUseCase(get()) }
    single { GetUserAchievementsUseCase(get()) }
    single { GetAchievementUseCase(get()) }
    single { GetOpenedDealsUseCase(get()) }
    single { IncrementSessionDurationUseCase(get()) }
    // Subscribe and unsubscribe are separate singletons. They affect the same subscriptions only
    // through whatever dependency they both resolve.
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
    // `ExplorePointUseCase`, `AttackNodeUseCase` and `DefendPointUseCase` each take two
    // dependencies, while the rest of the battlefield group takes one. Adding a parameter to any
    // of them requires another `get()` here.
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
    // This setter and the getter below keep a value in step only through a common resolved
    // dependency. The use cases themselves are distinct instances.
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
    // Four dependencies are resolved by type, with the same constraints as `CreateGuestUseCase`
    // above. The first call to this use case also creates any of the four that haven't been built
    // yet, so that first call can take longer than later ones.
    single { AutoSelectLanguageUseCase(get(), get(), get(), get()) }
    single { InvalidateTokenUseCase(get()) }
    single { GetBattlefieldIntroUseCase(get()) }
    single { GetTutorialSettingsUseCase(get()) }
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
    // The lucky-zone set/observe pairs rely on a common dependency to connect writes to observers.
    // Registering that dependency as anything other than a single instance would separate them.
    single { SetRouletteUnlockAtUseCase(get()) }
    single { ObserveRouletteUnlockAtUseCase(get()) }
    single { SetLuckyBallUnlockUseCase(get()) }
    single { ObserveLuckyBallUnlockUseCase(get()) }
    single { CalculateLuckyBallBasketsUseCase(get()) }
    single { GetFreeSpinSlotsUseCase(get()) }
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
    // Plinko balance, ball-count and bonus-ball setters each pair with a getter or observer
    // registered nearby. Each side reaches the stored value through its own `get()`, so the pairs
    // stay consistent only while their dependency resolves to one instance.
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
    // Calling `registerUseCases()` inside two modules that are loaded together registers every
    // type twice. Koin then either overrides the earlier definition or refuses to start, depending
    // on its override setting.
    single { UserChangedUseCase(get()) }
}
