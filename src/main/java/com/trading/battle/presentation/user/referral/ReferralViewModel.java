package com.trading.battle.presentation.user.referral;

import androidx.lifecycle.g1_2;

import app.account.BaseViewModel;
import app.achievements.DetailLoader;
import app.achievements.ProfileRefreshUseCase;
import app.analytics.AnalyticsEvent;
import app.analytics.EventReporter;
import app.notification.AppUtils;
import app.query.RpcUtil;
import app.referral.ReferralLoadJob;
import app.referral.ReferralState;
import app.referral.ReferralStateReducer;

import channels.EffectChannel;

import com.bytedance.sdk.openadsdk.core.l_2;

import concurrency.CoroutineLauncher;

import mn.EffectFlow;
import mn.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import results.ResultItem;

/**
 * Referral screen. Effects travel through a channel, separate from the state flow.
 */
public final class ReferralViewModel extends BaseViewModel {
    public final ResultItem referralApi;
    public final DetailLoader profileRepository;
    public final ProfileRefreshUseCase walletRepository;
    public final MutableStateFlow mutableState;
    public final EffectChannel effectChannel;
    public final EffectFlow effects;

    public ReferralViewModel(ResultItem referralApi, DetailLoader profileRepository, ProfileRefreshUseCase walletRepository, EventReporter eventsProvider) {
        this.referralApi = referralApi;
        this.profileRepository = profileRepository;
        this.walletRepository = walletRepository;
        this.mutableState = FlowFactory.createStateFlow(new ReferralState(false, false, null));
        this.effectChannel = RpcUtil.createChannel(-2, null, 6);
        this.effects = l_2.v(effectChannel);
        // The screen event is reported before any loading starts. It is reported once per
        // instance.
        eventsProvider.report(AnalyticsEvent.REFERRAL_SCREEN);
        // INIT is applied before the load job is launched, so the job starts from the initialized
        // state, not the raw constructor values.
        AppUtils.update(mutableState, ReferralStateReducer.INIT);
        CoroutineLauncher.launch(g1_2.e(this), null, new ReferralLoadJob(this, null), 3);
    }
}
