package com.trading.battle.presentation.auth;

import app.account.BaseViewModel;
import app.analytics.EventReporter;
import app.auth.ui.AuthState;
import app.locale.ValueFetcher;

import account.GuestRegistrar;

import com.bytedance.sdk.openadsdk.core.l_2;

import kotlin.jvm.internal.Intrinsics;

import session.ResultItem;

import ln.c_2;

import mn.b_2;
import mn.v0_2;
import mn.z0_2;

/**
 * The constructor starts no work. It only stores dependencies and creates the channel, flow and
 * initial state.
 */
public final class GeneralAuthViewModel extends BaseViewModel {
    public final ResultItem userSession;
    public final GuestRegistrar authRepository;
    public final EventReporter appAnalytics;
    public final ValueFetcher tokenStore;
    public final c_2 eventChannel;
    public final b_2 eventFlow;
    public final z0_2 uiState;

    public GeneralAuthViewModel(ResultItem userSession, GuestRegistrar authRepository, EventReporter appAnalytics, ValueFetcher tokenStore) {
        super();
        // Only appAnalytics is null-checked. userSession, authRepository and tokenStore are stored
        // without a check.
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");

        this.userSession = userSession;
        this.authRepository = authRepository;
        this.appAnalytics = appAnalytics;
        this.tokenStore = tokenStore;
        this.eventChannel = xo.a_2.a(-2, null, 6);
        // This reads eventChannel, so that field must be set first.
        this.eventFlow = l_2.v(this.eventChannel);
        this.uiState = v0_2.b(new AuthState(false));
    }
}
