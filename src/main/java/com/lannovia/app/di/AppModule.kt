/*
 * Builds the Koin module that creates the app's shared singletons: a coroutine scope, the
 * launcher, localization, JSON, error handling and several services. Every binding here is a
 * single, so each type is created once and reused. The scope and its Job are built eagerly when
 * Koin starts, and the rest on first request. Dependencies are wired through get(), so the same
 * scope, Json and L10N objects reach FileL10NImpl, ErrorHandlerImpl and the other consumers.
 */
package com.lannovia.app.di

import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.data.datastore.AppDataStore
import com.lannovia.app.data.platform.InstallReferrerService
import com.lannovia.app.di.impl.ErrorHandlerImpl
import com.lannovia.app.di.impl.UserAuthProvider
import com.lannovia.app.di.qualifier.CalculationQualifier
import com.lannovia.app.domain.service.CalculationService
import com.lannovia.app.domain.service.LocalAuctionService
import com.lannovia.app.domain.service.miner.MinerService
import com.lannovia.app.domain.utils.InstallIdProvider
import com.lannovia.app.presentation.entry.Launcher
import com.lannovia.app.presentation.fcm.FcmServiceDelegate
import com.lannovia.app.presentation.localization.FileL10NImpl
import com.lannovia.app.presentation.localization.L10N

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val appModule = module {
    single<CoroutineScope>(createdAtStart = true) {
        // The scope is tied to the SupervisorJob singleton, so a failing child coroutine does not
        // cancel its siblings, while cancelling that Job cancels all work launched in this scope.
        CoroutineScope(Dispatchers.b() + get<Job>())
    }

    // This is declared after the scope, but get resolves it lazily, so the order of definitions
    // does not matter.
    single<Job>(createdAtStart = true) { SupervisorJob() }

    single<Launcher> {
        // Each argument is resolved by type from the graph, so a missing binding for any of them
        // fails only when Launcher is first requested.
        Launcher(
            isMaintenanceRequiredUseCase = get(),
            isAuthorizedUserUseCase = get(),
            firstSignUpUseCase = get(),
            setStateProcessAuthUseCase = get(),
            processReferrerUseCase = get(),
            notifyLoggedInUseCase = get(),
            syncDeviceIdUseCase = get(),
            refreshFCMTokenUseCase = get(),
            getSettingsUseCase = get(),
            tradingService = get(),
            errorHandler = get(),
            syncUserUseCase = get(),
            observeMaintenanceStatusUseCase = get(),
            isReadyToShowAppOpenAdUseCase = get(),
            incrementLaunchCounterUseCase = get(),
            isReAuthRequiredUseCase = get(),
            getSampleAnalyticsUseCase = get(),
            buildConfig = get(),
            l10n = get(),
            sessionAnalytics = get(),
            autoSelectLanguageUseCase = get(),
            updateSettingsUseCase = get(),
            tutorialController = get(),
            consumeWidgetLayoutUseCase = get(),
            calculateWidgetLayoutUseCase = get(),
            chronosService = get(),
            updateWidgetNotificationParamsUseCase = get(),
            isWidgetNotificationEnableUseCase = get(),
            analytics = get(),
        )
    }

    single<L10N> {
        FileL10NImpl(
            coroutine = get(),
            json = get(),
            storage = get(),
        )
    }

    // This binding hands out the same AppDataStore singleton rather than a new instance, so
    // AppDataStore must implement L10N.Storage.
    single<L10N.Storage> { get<AppDataStore>() }

    // Json — единый instance для всего приложения.
    single<Json> {
        Json {
            j(true)
            i(true)
        }
    }

    single<ErrorHandler> {
        ErrorHandlerImpl(
            l10n = get(),
            json = get(),
            scope = get(),
        )
    }

    single<InstallIdProvider> {
        InstallIdProvider(
            buildConfig = get(),
        )
    }

    single<UserAuthProvider> {
        UserAuthProvider(
            userDataStore = get(),
        )
    }

    single<InstallReferrerService> { InstallReferrerService() }

    // singleOf resolves each constructor parameter by type.
    singleOf(::FcmServiceDelegate)

    singleOf(::MinerService)

    single<LocalAuctionService> {
        // The arguments are positional, so their order must match the constructor's parameters,
        // and each get resolves by that parameter's type.
        LocalAuctionService(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        ) { value ->
            // Triggers a recalculation when the calculation service asks for one
            val service = get<CalculationService>(CalculationQualifier.qualifier)
            // The qualified CalculationService is looked up inside the callback on each run, not
            // when LocalAuctionService is built, and recalculate runs only when shouldRecalculate
            // accepts the value.
            if (service.shouldRecalculate(value)) {
                service.recalculate()
            }
        }
    }

}
