/*
 * Drives a reward dialog whose content depends on the integer "type" argument. The constructor
 * seeds rewardState with the video-reward layout, then picks the title, amount text, description,
 * buttons and bonus for the type. It reports the matching analytics event and writes the choice
 * into the state in one final atomic update. handleAction later reads the stored type back from
 * the state. It then applies a domain, checks a daily reward or loads a reward; the last two run
 * in viewModelScope and are handed this view model.
 */
package com.trading.battle.presentation.home.dialogs.reward.other;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEvent2;
import analytics.EventPreset;
import app.analytics.EventReporter;
import app.analytics.LocalizationKey;
import app.analytics.ScreenEvent;

import app.billing2.RegistrationRetrier;
import app.billing2.VideoRegistrationRetrier;

import app.model3.DailyReward;
import app.model3.Domain;


import app.reward.DialogState;

import kotlinx.coroutines.flow.FlowKt;
import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.channels.Channel;
import dorvaren.ui.MultiRoleHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
public final class RewardViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final Router rewardRepository;
    public final VideoRegistrationRetrier rewardSettings;
    public final MultiRoleHandler rewardTracker;
    public final EventReporter appAnalytics;
    public final MutableStateFlow rewardState;
    public final Channel rewardChannel;
    public final Flow rewardFlow;

    public RewardViewModel(SavedStateHandle savedStateHandle, Router rewardManager, VideoRegistrationRetrier rewardSettings, RegistrationRetrier videoRepository, MultiRoleHandler rewardEvents, EventReporter appAnalytics) {
        this.savedStateHandle = savedStateHandle;
        this.rewardRepository = rewardManager;
        this.rewardSettings = rewardSettings;
        this.rewardTracker = rewardEvents;
        this.appAnalytics = appAnalytics;
        LocalizationKey title = LocalizationKey.reward_bonus_video_title;
        LocalizationKey description = LocalizationKey.reward_description_view_video;
        LocalizationKey button = LocalizationKey.reward_watch;
        // These defaults double as the type 0 layout. Case 0 changes none of the local values, so
        // its final state equals this one apart from the type written at the end.
        this.rewardState = StateFlowKt.MutableStateFlow(new DialogState(false, false, 0, title, "+ $300", description, button, null, null, null, null));
        // Only cases 5 and 7 set a second button; every other type ends with none.
        LocalizationKey secondButton = null;
        this.rewardChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.rewardFlow = FlowKt.receiveAsFlow(this.rewardChannel);
        // A missing "type" argument counts as type 0, the video reward dialog.
        Integer savedType = (Integer) savedStateHandle.get("type");
        int type;
        if (savedType != null) {
            type = savedType;
        } else {
            type = 0;
        }
        String amount = "+ $300";
        Double bonusValue;
        MutableStateFlow mutableState = this.rewardState;
        Object value;
        // Types outside 0 to 7 fall to default: no analytics event, no bonus, and the video-reward
        // texts remain.
        switch (type) {
            case 0:
                appAnalytics.report(ScreenEvent.videoRewardPopup);
                bonusValue = null;
                break;
            case 1:
                appAnalytics.report(new AnalyticsEvent2(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, Boolean.TRUE));
                // Type 1 keeps the video title but shows "+ $600", the pickup button and no
                // description. handleAction treats it as the domain case.
                button = LocalizationKey.reward_pickup;
                amount = "+ $600";
                bonusValue = null;
                description = null;
                break;
            case 2:
                appAnalytics.report(EventPreset.REGISTRATION_REWARD);
                title = LocalizationKey.reward_bonus_registration_title;
                // Types 2, 3 and 4 share the fixed bonus 5000.0 and the "+ $%s" amount template.
                // Of these three, only types 2 and 4 report an analytics event.
                bonusValue = 5000.0;
                description = LocalizationKey.reward_description_registration;
                button = LocalizationKey.auth_sign_up;
                amount = "+ $%s";
                break;
            case 3:
                title = LocalizationKey.reward_bonus_registration_title;
                bonusValue = 5000.0;
                button = LocalizationKey.reward_pickup;
                description = null;
                amount = "+ $%s";
                break;
            case 4:
                appAnalytics.report(EventPreset.INVITED_REWARD);
                title = LocalizationKey.reward_bonus_invited_title;
                bonusValue = 5000.0;
                description = LocalizationKey.reward_description_invited;
                // Only the referral code is replaced
                do {
                    // The compareAndSet loop re-reads and retries until no other write lands
                    // between the read and the set. The referral code stored here survives the
                    // final update after the switch, which keeps it.
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, DialogState.copy$default((DialogState) value, false, false, 0, null, null, null, null, null, (String) this.savedStateHandle.get("referral_code"), null, null, 1791)));
                amount = "+ $%s";
                break;
            case 5:
                title = LocalizationKey.your_take_bonus;
                button = LocalizationKey.ok;
                secondButton = LocalizationKey.video_x2;
                // Only the reward is replaced
                do {
                    // The daily reward from the "reward" argument is stored now. The final update
                    // keeps it, while it replaces the title and buttons chosen here.
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, DialogState.copy$default((DialogState) value, false, false, 0, null, null, null, null, (DailyReward) this.savedStateHandle.get("reward"), null, null, null, 1919)));
                bonusValue = null;
                description = null;
                amount = "+ $%s";
                break;
            case 6:
                appAnalytics.report(EventPreset.DEMO_PARTNER);
                title = LocalizationKey.demo_partner_title;
                description = LocalizationKey.demo_partner_desc;
                button = LocalizationKey.demo_partner_btn;
                // The bonus comes from the "profit" argument. If that argument is absent,
                // bonusValue is null, while the amount still uses the "+ $%s" template.
                bonusValue = (Double) savedStateHandle.get("profit");
                amount = "+ $%s";
                break;
            case 7:
                appAnalytics.report(new AnalyticsEvent2(null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, Boolean.TRUE));
                // Type 7 shares type 1's analytics event and pickup button. It differs by keeping
                // "+ $300" and adding the video x2 second button.
                button = LocalizationKey.reward_pickup;
                secondButton = LocalizationKey.video_x2;
                description = null;
                bonusValue = null;
                break;
            default:
                bonusValue = null;
                break;
        }
        // Keeps the flags, reward and referral code; replaces the rest
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DialogState.copy$default((DialogState) value, false, false, type, title, amount, description, button, null, null, bonusValue, secondButton, 387)));
    }

    public final void handleAction() {
        // For example, type 1 applies the domain directly and type 5 checks the daily reward. Any
        // other type, such as 0 or an unknown 9, loads a reward.
        int type = ((DialogState) this.rewardState.getValue()).type;
        if (type == 1) {
            applyDomain(this);
        } else if (type != 5) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.reward.RewardLoadCoroutineKt.rewardLoadCoroutine(this, (kotlin.coroutines.Continuation) launchContinuation));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.reward.RewardCheckCoroutineKt.checkReward(this, (kotlin.coroutines.Continuation) launchContinuation));
        }
    }

    /**
     * Static, and given the view model explicitly. Does nothing when the "domain" argument is
     * absent, so a type 1 dialog without it ignores the action.
     */
    public static void applyDomain(RewardViewModel rewardViewModel) {
        Domain domain = (Domain) rewardViewModel.savedStateHandle.get("domain");
        if (domain != null) {
            MutableStateFlow mutableState = rewardViewModel.rewardState;
            DialogState dialogState;
            // Only the first flag is set
            do {
                dialogState = (DialogState) mutableState.getValue();
            } while (!mutableState.compareAndSet(dialogState, DialogState.copy$default(dialogState, true, false, 0, null, null, null, null, null, null, null, null, 2046)));
            // The flag is written before the submit task starts, so the task and any collector
            // already see the updated state.
            BuildersKt.launch(ViewModelKt.getViewModelScope(rewardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.reward.RewardSubmitTaskKt.rewardSubmitTask(rewardViewModel, domain, true, (kotlin.coroutines.Continuation) launchContinuation));
        }
    }
}
