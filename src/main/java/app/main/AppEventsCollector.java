/*
 * Flow collector that reacts to app events for MainViewModel. Kind 0 receives DomainBase values
 * and only restarts loading for DomainFiltered. Any other kind receives AppState values, logs them
 * and maps each one to one of these: a view event on the view model's eventChannel, a trading
 * session restart, a config-loading coroutine or a language update. Sends go through the caller's
 * continuation, so emit may report suspension while the other actions run before it returns.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;
import app.bootstrap.TradingSession;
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventsCollector implements FlowCollector {

    public final MainViewModel viewModel;

    public final int kind;

    public AppEventsCollector(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A send's result (Unit, or COROUTINE_SUSPENDED while the channel is full) is this emit's.
        Object unit = Unit.INSTANCE;
        int i2 = this.kind;
        final MainViewModel mainViewModel = this.viewModel;
        switch (i2) {
            case 0:
                // Any other DomainBase subtype is ignored.
                if (((DomainBase) obj) instanceof DomainFiltered) {
                    mainViewModel.startLoad();
                }
                return unit;
            default:
                AppState appState = (AppState) obj;
                StringBuilder sb = new StringBuilder("observeAppEventsUseCase ");
                sb.append(appState);
                Timber.Forest.d(sb.toString());
                // The branches are tested in order and at most one runs. An AppState matching none
                // of them is only logged.
                if (appState instanceof AmountChanged) {
                    // The price event is sent, then the session is cancelled, started again and
                    // reloaded. Idle2 does the same restart without an event.
                    unit = mainViewModel.eventChannel.send(new PriceEvent(((AmountChanged) appState).amount), continuation);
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
                    // Carries the rating id and position of the changed item; ItemClickedEvent
                    // rejects a null rating id.
                    unit = mainViewModel.eventChannel.send(new ItemClickedEvent(positionChanged.ratingId, positionChanged.position), continuation);
                } else if (appState instanceof CurrencyRates) {
                    CurrencyRates currencyRates = (CurrencyRates) appState;
                    // Argument order matters: ButtonsEvent takes primary, secondary, then the
                    // checked button, so a null tertiary fails in its constructor.
                    unit = mainViewModel.eventChannel.send(new ButtonsEvent(currencyRates.primary, currencyRates.secondary, currencyRates.tertiary), continuation);
                } else if (appState instanceof DomainChanged) {
                    Domain domain = ((DomainChanged) appState).domain;

                    // Only a WeekTournament domain starts config loading. It runs in a new
                    // coroutine on the view model scope, so emit does not wait for it and the load
                    // ends when that scope is cancelled.
                    if (domain instanceof WeekTournament) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, loadContinuation) -> ConfigLoadCoroutineKt.configLoadCoroutine(mainViewModel, domain, loadContinuation));
                    }
                } else if (Intrinsics.areEqual(appState, Refreshed.THREE)) {
                    unit = mainViewModel.eventChannel.send(RetryEvent.instance, continuation);
                } else {
                    // A locale change sends ClosedEvent only while isStarted is set, but calls
                    // updateLanguage(true) either way.
                    boolean z = appState instanceof LocaleSet;

                    ClosedEvent closedEvent = ClosedEvent.instance;
                    if (z) {
                        if (mainViewModel.isStarted) {
                            unit = mainViewModel.eventChannel.send(closedEvent, continuation);
                        }
                        mainViewModel.updateLanguage(true);
                    } else if (!(appState instanceof NoData) && !(appState instanceof Loading)) {
                        if (appState instanceof Empty) {
                            // Empty sends the same ClosedEvent as a locale change, but
                            // unconditionally.
                            unit = mainViewModel.eventChannel.send(closedEvent, continuation);
                        } else if (appState instanceof Idle) {
                            unit = mainViewModel.eventChannel.send(EmptyEvent.instance, continuation);
                        } else if (Intrinsics.areEqual(appState, Refreshed.TWO)) {
                            // Refreshed.TWO sends an enabled flag event, the same event a
                            // FlagState with enabled true produces.
                            unit = mainViewModel.eventChannel.send(new FlagEvent(true), continuation);
                        } else if (Intrinsics.areEqual(appState, Refreshed.ONE)) {
                            // Refreshed.ONE and FOUR send the sixth and second shared MarkerEvent
                            // instances. MarkerEvent defines no fields or equals, so receivers can
                            // tell these apart only by reference.
                            unit = mainViewModel.eventChannel.send(MarkerEvent.sixthInstance, continuation);
                        } else if (Intrinsics.areEqual(appState, Refreshed.FOUR)) {
                            unit = mainViewModel.eventChannel.send(MarkerEvent.secondInstance, continuation);
                        } else if (appState instanceof FlagState) {
                            unit = mainViewModel.eventChannel.send(new FlagEvent(((FlagState) appState).enabled), continuation);
                        }
                    } else {
                        mainViewModel.tradingService.start();
                    }
                }
                return unit;
        }
    }
}
