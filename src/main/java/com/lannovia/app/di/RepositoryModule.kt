/*
 * Declares a Koin module that binds each domain repository interface to its data-layer
 * implementation, one singleton per interface. Every constructor argument is filled by get(),
 * which Koin resolves by the parameter's type from definitions that have to be loaded into the
 * same Koin application, presumably from other modules. Resolution happens lazily, when an
 * interface is first requested, so the order of the single blocks here doesn't matter. If a
 * required type has no definition, Koin fails at that first request, not when the module loads.
 */
package com.lannovia.app.di

import com.lannovia.app.data.repository.AuctionRepositoryImpl
import com.lannovia.app.data.repository.AuthRepositoryImpl
import com.lannovia.app.data.repository.BillingRepositoryImpl
import com.lannovia.app.data.repository.ChronosRepositoryImpl
import com.lannovia.app.data.repository.FastTradingRepositoryImpl
import com.lannovia.app.data.repository.LeaderboardRepositoryImpl
import com.lannovia.app.data.repository.LuckyZoneRepositoryImpl
import com.lannovia.app.data.repository.MaintenanceRepositoryImpl
import com.lannovia.app.data.repository.MinerRepositoryImpl
import com.lannovia.app.data.repository.RemoteConfigRepositoryImpl
import com.lannovia.app.data.repository.WidgetNotificationRepositoryImpl
import com.lannovia.app.data.repository.achievements.AchievementsRepositoryImpl
import com.lannovia.app.data.repository.ads.AdsRepositoryImpl
import com.lannovia.app.data.repository.analytics.AnalyticsRepositoryImpl
import com.lannovia.app.data.repository.app.AppRepositoryImpl
import com.lannovia.app.data.repository.battlefield.ArcadeBattlefieldRepositoryImpl
import com.lannovia.app.data.repository.battlefield.BattlefieldLobbyRepositoryImpl
import com.lannovia.app.data.repository.battlefield.BattlefieldRepositoryImpl
import com.lannovia.app.data.repository.candlesticks.CandlesticksRepositoryImpl
import com.lannovia.app.data.repository.challenges.GeneralChallengesRepositoryImpl
import com.lannovia.app.data.repository.deals.LocalDealsRepositoryImpl
import com.lannovia.app.data.repository.faq.FaqRepositoryImpl
import com.lannovia.app.data.repository.feeds.FeedsRepositoryImpl
import com.lannovia.app.data.repository.message.MessageRepositoryImpl
import com.lannovia.app.data.repository.tournament.TournamentRepositoryImpl
import com.lannovia.app.data.repository.trade.TradeRepositoryImpl
import com.lannovia.app.data.repository.transaction.TransactionRepositoryImpl
import com.lannovia.app.data.repository.user.UserRepositoryImpl
import com.lannovia.app.domain.repository.AchievementsRepository
import com.lannovia.app.domain.repository.AdsRepository
import com.lannovia.app.domain.repository.AnalyticsRepository
import com.lannovia.app.domain.repository.AppRepository
import com.lannovia.app.domain.repository.ArcadeBattlefieldRepository
import com.lannovia.app.domain.repository.AuctionRepository
import com.lannovia.app.domain.repository.AuthRepository
import com.lannovia.app.domain.repository.BattlefieldLobbyRepository
import com.lannovia.app.domain.repository.BattlefieldRepository
import com.lannovia.app.domain.repository.BillingRepository
import com.lannovia.app.domain.repository.CandlesticksRepository
import com.lannovia.app.domain.repository.ChronosRepository
import com.lannovia.app.domain.repository.FaqRepository
import com.lannovia.app.domain.repository.FastTradingRepository
import com.lannovia.app.domain.repository.FeedsRepository
import com.lannovia.app.domain.repository.GeneralChallengesRepository
import com.lannovia.app.domain.repository.LeaderboardRepository
import com.lannovia.app.domain.repository.LocalDealsRepository
import com.lannovia.app.domain.repository.LuckyZoneRepository
import com.lannovia.app.domain.repository.MaintenanceRepository
import com.lannovia.app.domain.repository.MessageRepository
import com.lannovia.app.domain.repository.MinerRepository
import com.lannovia.app.domain.repository.RemoteConfigRepository
import com.lannovia.app.domain.repository.TournamentRepository
import com.lannovia.app.domain.repository.TradeRepository
import com.lannovia.app.domain.repository.TransactionRepository
import com.lannovia.app.domain.repository.UserRepository
import com.lannovia.app.domain.repository.WidgetNotificationRepository

import org.koin.dsl.module

/**
 * The module has to be passed to Koin's startKoin or loadKoinModules alongside the modules that
 * supply the clients, data stores, DAOs, memory sources and json. Otherwise the get() calls below
 * have nothing to resolve.
 */
val repositoryModule = module {
    // single<RemoteConfigRepository> registers the definition under the interface type only.
    // Callers must inject RemoteConfigRepository, because asking for RemoteConfigRepositoryImpl
    // directly finds no definition.
    single<RemoteConfigRepository> { RemoteConfigRepositoryImpl(get()) }
    single<MaintenanceRepository> { MaintenanceRepositoryImpl(get(), get()) }
    // Positional get() calls rely on Kotlin inferring each argument's type from the constructor
    // signature. Reordering or retyping that constructor's parameters changes what is injected
    // without any edit here.
    single<AuthRepository> { AuthRepositoryImpl(get(), get(), get(), get(), get()) }
    single<CandlesticksRepository> { CandlesticksRepositoryImpl(get()) }
    single<FeedsRepository> { FeedsRepositoryImpl(get()) }
    single<TradeRepository> {
        // Named arguments keep this binding correct even if the constructor's parameter order
        // changes. Renaming a parameter, though, breaks compilation here.
        TradeRepositoryImpl(
            settingsClient = get(),
            orderClient = get(),
            tournamentOrderClient = get(),
            candlestickClient = get(),
            appDataStore = get(),
            tradeMemorySource = get(),
            firebaseRemoteSource = get(),
            appMemorySource = get(),
            json = get()
        )
    }
    single<AppRepository> {
        AppRepositoryImpl(
            settingsClient = get(),
            appMemorySource = get(),
            appDataStore = get(),
            json = get()
        )
    }
    // Every dependency comes from outside this module, including externalScope. Whatever that
    // definition yields is shared with every other consumer of the same type, because this
    // repository is created once and holds onto it.
    single<UserRepository> {
        UserRepositoryImpl(
            statisticsClient = get(),
            transactionClient = get(),
            userClient = get(),
            dailyRewardsClient = get(),
            json = get(),
            userMemorySource = get(),
            externalScope = get(),
            appDataStore = get(),
            referralClient = get(),
            userAuthProvider = get(),
            userDataStore = get(),
            bfUserParamsDao = get()
        )
    }
    // Because this is a single, its instance and the appDataStore it captures live for the whole
    // Koin application. It is not recreated per screen.
    single<MessageRepository> {
        MessageRepositoryImpl(
            notificationsClient = get(),
            json = get(),
            appDataStore = get()
        )
    }
    single<TournamentRepository> {
        TournamentRepositoryImpl(
            statisticsClient = get(),
            tournamentClient = get(),
            appDataStore = get()
        )
    }
    // These short bindings pass two unnamed get() calls. Two constructor parameters of the same
    // type would both receive the same resolved instance.
    single<AdsRepository> { AdsRepositoryImpl(get(), get()) }
    single<BillingRepository> { BillingRepositoryImpl(get(), get()) }
    single<ChronosRepository> { ChronosRepositoryImpl(get()) }
    single<FaqRepository> { FaqRepositoryImpl(get(), get()) }
    single<AchievementsRepository> {
        AchievementsRepositoryImpl(
            l10n = get(),
            appMemorySource = get(),
            achievementsClient = get(),
            json = get(),
            userAuthProvider = get()
        )
    }
    single<LocalDealsRepository> {
        LocalDealsRepositoryImpl(
            json = get(),
            closedDealDao = get(),
            dealsDataStore = get(),
            userAuthProvider = get()
        )
    }
    single<AnalyticsRepository> { AnalyticsRepositoryImpl(get()) }
    // bfUserParamsDao and userDataStore are also injected into the user, arcade battlefield, fast
    // trading, leaderboard and auction repositories. Each receives whatever single instance or
    // factory result Koin provides for those types.
    single<BattlefieldRepository> {
        BattlefieldRepositoryImpl(
            battleClient = get(),
            battlefieldMemorySource = get(),
            json = get(),
            userDataStore = get(),
            bfUserParamsDao = get(),
            battlefieldDao = get()
        )
    }
    // grpcAuthenticator is injected only into this repository within this module.
    single<BattlefieldLobbyRepository> {
        BattlefieldLobbyRepositoryImpl(
            lobbyClient = get(),
            grpcAuthenticator = get()
        )
    }
    single<FastTradingRepository> {
        FastTradingRepositoryImpl(
            appDataStore = get(),
            bfUserParamsDao = get()
        )
    }
    // Same as the battlefield binding above, without battleClient but with battlefieldStepsDao
    // added. The two repositories share the memory source, DAO and data store definitions that
    // Koin resolves.
    single<ArcadeBattlefieldRepository> { ArcadeBattlefieldRepositoryImpl(
        battlefieldMemorySource = get(),
        json = get(),
        userDataStore = get(),
        bfUserParamsDao = get(),
        battlefieldDao = get(),
        battlefieldStepsDao = get()
    ) }
    // minerMemorySource and minerDao are resolved only here within this module. A missing
    // definition for either surfaces only when MinerRepository is first requested.
    single<MinerRepository> { MinerRepositoryImpl(
        minerDao = get(),
        userDataStore = get(),
        firebaseRemoteSource = get(),
        json = get(),
        minerMemorySource = get(),
        userAuthProvider = get()
    ) }
    // userAuthProvider is resolved for several repositories in this module: user, achievements,
    // local deals, miner, transaction and leaderboard.
    single<TransactionRepository> {
        TransactionRepositoryImpl(
            transactionDao = get(),
            userAuthProvider = get()
        )
    }
    // The single dependency, widgetDataStore, is resolved only for this binding.
    single<WidgetNotificationRepository> {
        WidgetNotificationRepositoryImpl(
            widgetDataStore = get()
        )
    }
    single<LuckyZoneRepository> {
        LuckyZoneRepositoryImpl(
            luckyZoneDataStore = get(),
            json = get()
        )
    }
    single<LeaderboardRepository> {
        LeaderboardRepositoryImpl(
            json = get(),
            userDataStore = get(),
            bfUserParamsDao = get(),
            userAuthProvider = get()
        )
    }
    // localAuctionClient is requested nowhere else in this module. Any change to its type has to
    // be matched by the module that defines it.
    single<AuctionRepository> {
        AuctionRepositoryImpl(
            localAuctionClient = get(),
            json = get(),
            bfUserParamsDao = get(),
            userDataStore = get()
        )
    }
    // appDataStore, used here and by several other repositories, is the most widely shared
    // dependency in this module. Changing how it is defined affects all of these bindings at once.
    single<GeneralChallengesRepository> {
        GeneralChallengesRepositoryImpl(
            appDataStore = get(),
            challengeDataStore = get(),
            generalChallengesClient = get()
        )
    }
}
