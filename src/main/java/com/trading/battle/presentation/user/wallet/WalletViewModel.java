/*
 * Prepares the wallet screen. After reporting a screen event, it starts from a state with false
 * flags, the number 100 and an empty list, and launches WalletLoadLambda in the view model scope.
 * It then reads the demo partner from the remote config held by the handler. Finally it applies a
 * ViewModelUpdateLambda that receives this view model.
 */
package com.trading.battle.presentation.user.wallet;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.account.BaseViewModel;
import app.achievements.DealsLogger;
import analytics.EventPreset;
import app.analytics.EventReporter;
import app.config.RemoteDataRepository;
import app.notification.AppUtils;
import app.account.ViewModelUpdateLambda;
import app.wallet.WalletLoadLambda;
import app.wallet.WalletState;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import com.trading.battle.domain.models.remote.DemoPartner;

import kotlinx.coroutines.BuildersKt;
import kotlin.collections.EmptyList;

import dorvaren.ui.MultiRoleHandler;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.github.terrakok.cicerone.Router;

public final class WalletViewModel extends BaseViewModel {
    public final Router walletApi;
    public final DealsLogger walletRepository;
    public final EventReporter analytics;
    public final Channel effectChannel;
    public final Flow effects;
    public final MutableStateFlow<WalletState> mutableState;
    public final DemoPartner demoPartner;

    public WalletViewModel(Router walletApi, DealsLogger walletRepository, MultiRoleHandler handler, EventReporter appAnalytics) {
        this.walletApi = walletApi;
        this.walletRepository = walletRepository;
        this.analytics = appAnalytics;
        // Buffered channel whose sender suspends when full; receiveAsFlow delivers each effect to
        // a single collector.
        this.effectChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.effects = FlowKt.receiveAsFlow(effectChannel);
        this.mutableState = StateFlowKt.MutableStateFlow(new WalletState(false, 100, EmptyList.INSTANCE, false));
        appAnalytics.report(EventPreset.WALLET_SCREEN);
        // The load job is launched before demoPartner is assigned below, so the job cannot count
        // on that field being set when it starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new WalletLoadLambda(this).invoke((kotlin.coroutines.Continuation) launchContinuation));
        this.demoPartner = ((RemoteDataRepository) handler.payload).getDemoPartner();
        // Runs last, after demoPartner is assigned, because the update receives this view model
        // and can read that field.
        AppUtils.update(mutableState, new ViewModelUpdateLambda(this, 25));
    }
}
