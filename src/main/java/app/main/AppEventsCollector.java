package app.main;

import androidx.lifecycle.ViewModelKt;
import app.bootstrap.TradingSession;
import app.context.Continuation2;
import app.model3.AmountChanged;
import app.model3.AppState;
import app.model3.CurrencyRates;
import app.model3.Domain;
import app.model3.DomainBase;
import app.model3.DomainChanged;
import app.model3.DomainFiltered;
import app.model3.Empty;
import app.model3.FlagState;
import app.model3.Idle;
import app.model3.Idle2;
import app.model3.LocaleSet;
import app.model3.Loading;
import app.model3.NoData;
import app.model3.PositionChanged;
import app.model3.Refreshed;
import app.model3.WeekTournament;
import com.trading.battle.presentation.main.MainViewModel;
import flow.FlowCollector;
import lang.Unit;
import launcher.CoroutineLauncher;
import logging.Logger3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns flow values into view-model actions. Kind 0 expects DomainBase values; any other kind
 * expects AppState values, each logged before handling.
 */
public final class AppEventsCollector implements FlowCollector {

    public final MainViewModel viewModel;

    public final int kind;

    public AppEventsCollector(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        final MainViewModel mainViewModel = this.viewModel;
        switch (i2) {
            case 0:
                // Only DomainFiltered triggers a load. Other domain values are ignored.
                if (((DomainBase) obj) instanceof DomainFiltered) {
                    mainViewModel.startLoad();
                }
                return unit;
            default:
                AppState appState = (AppState) obj;
                Logger3 logger3 = Logger3.INSTANCE;
                StringBuilder sb = new StringBuilder("observeAppEventsUseCase ");
                sb.append(appState);
                logger3.log(sb.toString());
                if (appState instanceof AmountChanged) {
                    // The price event is sent first. Then the session is cancelled and started
                    // again before a fresh load.
                    mainViewModel.eventChannel.send(new PriceEvent(((AmountChanged) appState).amount));
                    TradingSession session = mainViewModel.tradingService;
                    session.cancel();
                    session.start();
                    mainViewModel.startLoad();
                } else if (appState instanceof Idle2) {
                    TradingSession session = mainViewModel.tradingService;
                    session.cancel();
                    session.start();
                    mainViewModel.startLoad();
                } else if (appState instanceof PositionChanged) {
                    PositionChanged positionChanged = (PositionChanged) appState;
                    mainViewModel.eventChannel.send(new ItemClickedEvent(positionChanged.ratingId, positionChanged.position));
                } else if (appState instanceof CurrencyRates) {
                    CurrencyRates currencyRates = (CurrencyRates) appState;
                    mainViewModel.eventChannel.send(new ButtonsEvent(currencyRates.primary, currencyRates.secondary, currencyRates.tertiary));
                } else if (appState instanceof DomainChanged) {
                    Domain domain = ((DomainChanged) appState).domain;

                    // Only a WeekTournament domain launches a config load in the view-model scope.
                    // Other domains are dropped.
                    if (domain instanceof WeekTournament) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), null, new ConfigLoadCoroutine(mainViewModel, domain, null), 3);
                    }
                } else if (Intrinsics.areEqual(appState, Refreshed.THREE)) {
                    mainViewModel.eventChannel.send(RetryEvent.instance);
                } else {
                    boolean z = appState instanceof LocaleSet;

                    ClosedEvent closedEvent = ClosedEvent.instance;
                    // For LocaleSet, the closed event is sent only while isStarted holds, but the
                    // language is updated in every case.
                    if (z) {
                        if (mainViewModel.isStarted) {
                            mainViewModel.eventChannel.send(closedEvent);
                        }
                        mainViewModel.updateLanguage(true);
                    } else if (!(appState instanceof NoData) && !(appState instanceof Loading)) {
                        // Empty sends the same closed event as a started LocaleSet.
                        if (appState instanceof Empty) {
                            mainViewModel.eventChannel.send(closedEvent);
                        } else if (appState instanceof Idle) {
                            mainViewModel.eventChannel.send(EmptyEvent.instance);
                        } else if (Intrinsics.areEqual(appState, Refreshed.TWO)) {
                            mainViewModel.eventChannel.send(new FlagEvent(true));
                        } else if (Intrinsics.areEqual(appState, Refreshed.ONE)) {
                            mainViewModel.eventChannel.send(MarkerEvent.sixthInstance);
                        } else if (Intrinsics.areEqual(appState, Refreshed.FOUR)) {
                            mainViewModel.eventChannel.send(MarkerEvent.secondInstance);
                        } else if (appState instanceof FlagState) {
                            mainViewModel.eventChannel.send(new FlagEvent(((FlagState) appState).enabled));
                        }
                    } else {
                        // NoData and Loading only start the session, without the cancel used
                        // elsewhere.
                        mainViewModel.tradingService.start();
                    }
                }
                return unit;
        }
    }
}
