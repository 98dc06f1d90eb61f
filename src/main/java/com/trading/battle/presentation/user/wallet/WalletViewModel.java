package com.trading.battle.presentation.user.wallet;

import androidx.lifecycle.g1_2;

import app.account.BaseViewModel;
import app.achievements.DealsLogger;
import app.analytics.AnalyticsEvent;
import app.analytics.EventReporter;
import app.config.RemoteDataRepository;
import app.notification.AppUtils;
import app.query.RpcUtil;
import app.trading.ViewModelUpdateLambda;
import app.wallet.WalletLoadLambda;
import app.wallet.WalletState;

import channels.EffectChannel;

import com.bytedance.sdk.openadsdk.core.l_2;
import com.trading.battle.domain.models.remote.DemoPartner;

import concurrency.CoroutineLauncher;

import lists.Lists;

import dorvaren.ui.MultiRoleHandler;

import mn.EffectFlow;
import mn.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import results.ResultItem;

/**
 * Wallet screen. Its state also carries the demo partner taken from remote config at construction.
 */
public final class WalletViewModel extends BaseViewModel {
    public final ResultItem walletApi;
    public final DealsLogger walletRepository;
    public final EventReporter analytics;
    public final EffectChannel effectChannel;
    public final EffectFlow effects;
    public final MutableStateFlow mutableState;
    public final DemoPartner demoPartner;

    public WalletViewModel(ResultItem walletApi, DealsLogger walletRepository, MultiRoleHandler handler, EventReporter appAnalytics) {
        this.walletApi = walletApi;
        this.walletRepository = walletRepository;
        this.analytics = appAnalytics;
        this.effectChannel = RpcUtil.createChannel(-2, null, 6);
        this.effects = l_2.v(effectChannel);
        // The initial state starts with an empty list.
        this.mutableState = FlowFactory.createStateFlow(new WalletState(false, 100, Lists.EMPTY, false));
        appAnalytics.report(AnalyticsEvent.WALLET_SCREEN);
        CoroutineLauncher.launch(g1_2.e(this), null, new WalletLoadLambda(this, null), 3);
        // This cast requires handler.payload to be a RemoteDataRepository. Anything else throws
        // ClassCastException during construction.
        this.demoPartner = ((RemoteDataRepository) handler.payload).getDemoPartner();
        // This receives this view model and reads demoPartner, so it must stay after the
        // assignment above.
        AppUtils.update(mutableState, new ViewModelUpdateLambda(this, 25));
    }
}
