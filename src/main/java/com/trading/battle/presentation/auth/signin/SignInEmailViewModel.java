package com.trading.battle.presentation.auth.signin;

import app.account.BaseViewModel;
import app.ads.ui.AdSlideHolder;
import app.analytics.EventReporter;
import app.locale.ValueFetcher;
import app.signin.EmailSignInState;

import account.EmailSignUp;
import account.GuestRegistrar;

import com.bytedance.sdk.openadsdk.core.l_2;

import kotlin.jvm.internal.Intrinsics;

import session.ResultItem;

import ln.c_2;

import mn.b_2;
import mn.v0_2;
import mn.z0_2;

/**
 * The constructor starts no work. It only stores dependencies and builds the channel, flow and
 * initial state.
 */
public final class SignInEmailViewModel extends BaseViewModel {
    public final ResultItem userSession;
    public final EmailSignUp signInRepository;
    public final AdSlideHolder validator;
    public final GuestRegistrar emailValidator;
    public final ValueFetcher tokenStore;
    public final EventReporter appAnalytics;
    public final c_2 eventChannel;
    public final b_2 eventFlow;
    public final z0_2 uiState;

    public SignInEmailViewModel(ResultItem userSession, EmailSignUp signInRepository, AdSlideHolder validator, GuestRegistrar emailValidator, ValueFetcher tokenStore, EventReporter appAnalytics) {
        super();
        // Only appAnalytics is null-checked. The five other dependencies are stored as passed.
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");

        this.userSession = userSession;
        this.signInRepository = signInRepository;
        this.validator = validator;
        this.emailValidator = emailValidator;
        this.tokenStore = tokenStore;
        this.appAnalytics = appAnalytics;
        this.eventChannel = xo.a_2.a(-2, null, 6);
        // This is built from eventChannel, so keep it after that assignment.
        this.eventFlow = l_2.v(this.eventChannel);
        this.uiState = v0_2.b(new EmailSignInState(false));
    }
}
