package com.trading.battle.presentation.base;

import account.GuestRegistrar;

import app.achievements.DealsLogger;
import app.achievements.DealsStepRunner;
import app.achievements.UserMemoryChecker;

import app.ads.ui.AdSlideHolder;

import androidx.lifecycle.g1_2;

import core.ResultItem;

import app.locale.ClientHolder;
import app.locale.ValueFetcher;

import mn.v0_2;
import mn.z0_2;

import o9.d_2;

import rules.Predicate;

import app.account.AccountState;
import app.account.BaseViewModel;
import app.account.CollectNavigationState;

/**
 * Navigation shell model. It starts from a fixed AccountState and keeps it updated from a
 * coroutine bound to this view model's scope.
 */
public final class NavigationViewModel extends BaseViewModel {
    public final ResultItem resultItem;
    public final AdSlideHolder adSlideHolder;
    public final ClientHolder clientHolder;
    public final DealsStepRunner dealsStepRunner;
    public final DealsLogger dealsLogger;
    public final GuestRegistrar guestRegistrar;
    public final UserMemoryChecker userMemoryChecker;
    public final ValueFetcher valueFetcher;
    /**
     * Two DealsStepRunner instances are injected and kept in separate fields. They are not
     * interchangeable by position.
     */
    public final DealsStepRunner dealsStepRunner2;
    public final Predicate predicate;
    public final z0_2 state;

    public NavigationViewModel(ResultItem resultItem, AdSlideHolder adSlideHolder, ClientHolder clientHolder, DealsStepRunner dealsStepRunner, DealsLogger dealsLogger, GuestRegistrar guestRegistrar, UserMemoryChecker userMemoryChecker, ValueFetcher valueFetcher, DealsStepRunner dealsStepRunner2, Predicate predicate) {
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
        // The version string here matches the one ChangelogViewModel starts with. Keep both in
        // step when it changes.
        this.state = v0_2.b(new AccountState("0.6.96", "", false, false));
        // The launch comes last because CollectNavigationState receives this and may read state,
        // which must already be assigned.
        d_2.j(g1_2.e(this), null, new CollectNavigationState(this, null), 3);
    }
}
