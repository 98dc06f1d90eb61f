/*
 * One FlowCollector class serves three flows of LobbyInfoViewModel, and kind decides which one.
 * Kind 0 logs each AppBalance and emits a loaded BalanceUI into mutableDialogState. Kind 1 takes a
 * pair of UserInfo and Integer, reports the user id and an email flag to analytics, then emits a
 * loaded UserInfoUI into mutableUiState. Any other kind waits for a DomainChecked named "GLOBAL",
 * turns loading on and starts a coroutine in the view model's scope.
 */
package app.lobby.info;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.analytics.EventReporter;
import app.analytics.AnalyticsEvent2;
import app.model3.AppBalance;
import app.model3.DomainBase;
import app.model3.DomainChecked;
import app.model3.UserInfo;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.state.LoadedState;
import app.model2.BalanceUI;
import app.model2.UserInfoUI;

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LobbyInfoFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * DomainBase branch.
     */
    public final int kind;
    public final LobbyInfoViewModel viewModel;

    public LobbyInfoFlowCollector(LobbyInfoViewModel LobbyInfoViewModel, int i) {
        this.kind = i;
        this.viewModel = LobbyInfoViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        boolean z = false;
        LobbyInfoViewModel LobbyInfoViewModel = this.viewModel;
        switch (i) {
            case 0:
                AppBalance appBalance = (AppBalance) obj;
                // A Timber tag applies only to the next log call, so it must come right before the
                // d() call.
                timber.log.Timber.Forest.tag("Balance");
                timber.log.Timber.Forest.d("balance: " + appBalance);
                MutableStateFlow stateHolder = LobbyInfoViewModel.mutableDialogState;
                double balance = appBalance.balance;
                stateHolder.emit(new LoadedState(new BalanceUI(balance, appBalance.liveBalance)), continuation);
                return unit;
            case 1:
                kotlin.Pair pair = (kotlin.Pair) obj;
                UserInfo user = (UserInfo) pair.getFirst();
                Integer num = (Integer) pair.getSecond();
                EventReporter eventReporter = LobbyInfoViewModel.analytics;
                String str = user.userId;
                // An empty email string counts as no email, so z stays false.
                if (user.email.length() > 0) {
                    z = true;
                }
                // The user id and whether the user registered with an email, as user properties.
                eventReporter.report(new AnalyticsEvent2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.valueOf(z), null, null, str, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                // The day count divides the milliseconds since createdAt by 86,400,000, truncates,
                // then adds 1. An account made 30 hours ago gives 108,000,000 / 86,400,000 = 1, so
                // day 2; one made moments ago gives day 1.
                LobbyInfoViewModel.mutableUiState.emit(new LoadedState(new UserInfoUI(user.displayName, user.email, user.photoUrl, user.referralCode, user.country, ((int) ((System.currentTimeMillis() - user.createdAt.getTime()) / 86400000)) + 1, num)), continuation);
                return unit;
            default:
                DomainBase domainBase = (DomainBase) obj;
                // Anything that is not a DomainChecked, or whose domain name is not exactly
                // "GLOBAL", is ignored and returns Unit.
                if ((domainBase instanceof DomainChecked) && kotlin.jvm.internal.Intrinsics.areEqual(((DomainChecked) domainBase).domain.name, "GLOBAL")) {
                    // The loading flag is set before launch is called, so it is on before any of
                    // the launched work runs.
                    StateFlowKt.update(LobbyInfoViewModel.mutableLoadingState, StateUpdaterKt.getSetResetLoadingTrue());
                    // Each matching emission starts a new coroutine; repeated "GLOBAL" values
                    // start more. Work in viewModelScope is cancelled when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(LobbyInfoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LobbyInfoLaunchCoroutine(LobbyInfoViewModel).run((kotlin.coroutines.Continuation) c));
                }
                return unit;
        }
    }
}
