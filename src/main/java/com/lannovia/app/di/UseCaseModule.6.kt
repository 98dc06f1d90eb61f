package com.lannovia.app.di

import com.lannovia.app.di.qualifier.CalculationQualifier
import com.lannovia.app.domain.service.CalculationService
import com.lannovia.app.domain.usecase.ads.IsReadyToShowAppOpenAdUseCase
import com.lannovia.app.domain.usecase.ads.UpdateTimeShowOpenAppUseCase
import com.lannovia.app.domain.usecase.app.GetMaintenanceUseCase
import com.lannovia.app.domain.usecase.app.IncrementLaunchCounterUseCase
import com.lannovia.app.domain.usecase.auth.FirstSignUpUseCase
import com.lannovia.app.domain.usecase.auth.IsUserPremiumUseCase
import com.lannovia.app.domain.usecase.auth.NotifyLoggedInUseCase
import com.lannovia.app.domain.usecase.auth.RefreshFCMTokenUseCase
import com.lannovia.app.domain.usecase.auth.SyncDeviceIdUseCase
import com.lannovia.app.domain.usecase.battlefield.DefendPointUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldInfoUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldSettingsUseCase
import com.lannovia.app.domain.usecase.battlefield.GetFightTimeLeftUseCase
import com.lannovia.app.domain.usecase.battlefield.IncrementBattlefieldSessionCounterUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldMessageUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldTeamMessageUseCase
import com.lannovia.app.domain.usecase.battlefield.SetFightTimeLeftUseCase
import com.lannovia.app.domain.usecase.lobby.GetBoardingButtonUseCase
import com.lannovia.app.domain.usecase.lobby.GetLastShowLobbyMainButtonUseCase
import com.lannovia.app.domain.usecase.lobby.SetLastShowLobbyMainButtonUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculatePlinkoBasketUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBalanceUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBetUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBonusBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBalanceUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBonusBallsCountUseCase
import com.lannovia.app.domain.usecase.message.MarkAsReadMessageUseCase
import com.lannovia.app.domain.usecase.trade.EmitTradeEventUseCase
import com.lannovia.app.domain.usecase.trade.ObserveCandlesticksUseCase
import com.lannovia.app.domain.usecase.trade.ObserveTradeEventUseCase
import com.lannovia.app.domain.usecase.transaction.CreateLocalTransactionUseCase
import com.lannovia.app.domain.usecase.transaction.PushLocalTransactionsUseCase
import com.lannovia.app.domain.usecase.user.ObserveUserEventUseCase
import com.lannovia.app.domain.usecase.widget.CalculateWidgetLayoutUseCase
import com.lannovia.app.domain.usecase.widget.ConsumeWidgetLayoutUseCase
import com.lannovia.app.domain.usecase.widget.IsWidgetNotificationEnableUseCase
import org.koin.dsl.module

// Koin singletons for the use cases, each resolving its repositories and services from the scope.
private val UseCaseModule = module {
    // Each single is built once per Koin container, lazily on first request, and then shared, so
    // any state a use case keeps is app-wide. Every get() takes its type from the matching
    // constructor parameter, so reordering parameters needs no edit here. A new parameter type
    // with no definition fails only at runtime, on first resolution, not at compile time.
    single { GetBattlefieldInfoUseCase(get()) }
    single { GetBattlefieldSettingsUseCase(get()) }
    single { DefendPointUseCase(get()) }
    single { SetFightTimeLeftUseCase(get(), get()) }
    single { GetFightTimeLeftUseCase(get(), get(), get()) }
    single { IncrementBattlefieldSessionCounterUseCase(get(), get()) }

    single { SyncDeviceIdUseCase(get(), get()) }
    single { RefreshFCMTokenUseCase(get()) }
    single { NotifyLoggedInUseCase(get()) }
    single { FirstSignUpUseCase(get(), get(), get(), get(), get()) }
    single { IsUserPremiumUseCase(get()) }

    single { CreateLocalTransactionUseCase(get(), get()) }
    single {
        // The qualifier selects the CalculationService bound under CalculationQualifier. A bare
        // get() would only match an unqualified binding, and would fail when this use case is
        // first resolved if no such binding exists.
        PushLocalTransactionsUseCase(get<CalculationService>(CalculationQualifier.qualifier()), get())
    }

    single { ObserveCandlesticksUseCase(get()) }

    single { ObservePlinkoBallsCountUseCase(get()) }
    single { ObservePlinkoBonusBallsCountUseCase(get(), get()) }
    single { SetPlinkoBallsCountUseCase(get()) }
    single { SetPlinkoBonusBallsCountUseCase(get(), get()) }
    // These take no dependencies but are still shared singletons, not fresh per call.
    single { CalculatePlinkoBasketUseCase() }
    single { GetPlinkoBetUseCase() }
    single { GetPlinkoBalanceUseCase(get()) }
    single { SetPlinkoBalanceUseCase(get()) }


    single { ObserveTradeEventUseCase(get()) }
    single { EmitTradeEventUseCase(get()) }

    single { GetMaintenanceUseCase(get()) }

    single { IsReadyToShowAppOpenAdUseCase(get(), get()) }
    single { UpdateTimeShowOpenAppUseCase(get(), get(), get()) }

    // The six get() calls resolve by parameter type alone, so two parameters of the same type
    // receive the same instance.
    single { GetBoardingButtonUseCase(get(), get(), get(), get(), get(), get()) }
    single { IncrementLaunchCounterUseCase(get()) }

    single { MarkAsReadMessageUseCase(get()) }
    single { ObserveBattlefieldMessageUseCase(get()) }
    single { ObserveBattlefieldTeamMessageUseCase(get()) }

    single { ObserveUserEventUseCase(get()) }

    single { CalculateWidgetLayoutUseCase(get(), get()) }
    single { IsWidgetNotificationEnableUseCase(get()) }
    single { ConsumeWidgetLayoutUseCase(get()) }

    single { GetLastShowLobbyMainButtonUseCase(get()) }
    single { SetLastShowLobbyMainButtonUseCase(get()) }
}
