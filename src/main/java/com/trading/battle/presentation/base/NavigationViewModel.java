/*
 * Backs the navigation shell. The constructor stores the injected sources and seeds an
 * AccountState from fixed literals, with empty text and two false flags. It then launches
 * CollectNavigationState with this view model. That collector runs in the view-model scope and is
 * cancelled when the view model is cleared. The getters expose the stored sources under other
 * names for code outside this class.
 */
package com.trading.battle.presentation.base;

import account.GuestRegistrar;

import app.achievements.DealsLogger;
import app.achievements.DealsStepRunner;
import app.achievements.UserMemoryChecker;

import app.ads.ui.AdSlideHolder;

import androidx.lifecycle.ViewModelKt;

import com.github.terrakok.cicerone.Router;

import app.locale.ClientHolder;
import app.locale.ValueFetcher;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.filter.Predicate;

import app.account.AccountState;
import app.account.BaseViewModel;
import app.account.CollectNavigationState;

public final class NavigationViewModel extends BaseViewModel {
    public final Router resultItem;
    public final AdSlideHolder adSlideHolder;
    public final ClientHolder clientHolder;
    public final DealsStepRunner dealsStepRunner;
    public final DealsLogger dealsLogger;
    public final GuestRegistrar guestRegistrar;
    public final UserMemoryChecker userMemoryChecker;
    public final ValueFetcher valueFetcher;
    public final DealsStepRunner dealsStepRunner2;
    public final Predicate predicate;
    public final MutableStateFlow state;

    public NavigationViewModel(Router resultItem, AdSlideHolder adSlideHolder, ClientHolder clientHolder, DealsStepRunner dealsStepRunner, DealsLogger dealsLogger, GuestRegistrar guestRegistrar, UserMemoryChecker userMemoryChecker, ValueFetcher valueFetcher, DealsStepRunner dealsStepRunner2, Predicate predicate) {
        this.resultItem = resultItem;
        this.adSlideHolder = adSlideHolder;
        this.clientHolder = clientHolder;
        this.dealsStepRunner = dealsStepRunner;
        this.dealsLogger = dealsLogger;
        this.guestRegistrar = guestRegistrar;
        this.userMemoryChecker = userMemoryChecker;
        this.valueFetcher = valueFetcher;
        this.dealsStepRunner2 = dealsStepRunner2;
        this.predicate = predicate;
        this.state = StateFlowKt.MutableStateFlow(new AccountState("0.6.96", "", false, false));
        // Launched last, so every field, state included, is already set when the collector
        // receives this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectNavigationState(this, null));
    }

    /** The account state the side menu (SideMenuSyncSuspend) collects and initNavigation resets. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<AccountState> getUiState() {
        // The field is a raw MutableStateFlow, so it is cast back to its element type. The
        // constructor seeds it with an AccountState.
        return (MutableStateFlow<AccountState>) this.state;
    }

    /** The names app.account's initNavigation steps read the injected sources by. */
    public final AdSlideHolder getResources() {
        return this.adSlideHolder;
    }

    public final GuestRegistrar getAppConfig() {
        return this.guestRegistrar;
    }

    public final ValueFetcher getConfigStore() {
        return this.valueFetcher;
    }

    public final UserMemoryChecker getVersionStore() {
        return this.userMemoryChecker;
    }
}
