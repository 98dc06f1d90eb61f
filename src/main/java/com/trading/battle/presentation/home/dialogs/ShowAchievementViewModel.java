package com.trading.battle.presentation.home.dialogs;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.achievement.AchievementByIdUpdater;
import app.achievement.RewardState;

import com.bytedance.sdk.openadsdk.core.l_2;

import results.ResultItem;

import app.holder.ValueHolder;

import channels.EventChannel;

import dorvaren.ui.MultiRoleHandler;

import flow.MutableState;
import flow.ReadFlow;
import flow.StateFactory;

import coroutines.CoroutineLauncher;

import app.query.RpcUtil;

/**
 * Shows a single achievement. Events go out through the channel, the screen reads them through the
 * derived flow, and the state holds the reward being shown.
 */
public final class ShowAchievementViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final ValueHolder achievementRepository;
    public final MultiRoleHandler achievementSource;
    public final ResultItem achievementSettings;
    public final EventChannel achievementChannel;
    public final ReadFlow achievementFlow;
    public final MutableState achievementState;

    public ShowAchievementViewModel(SavedStateHandle savedStateHandle, ValueHolder achievementTracker, MultiRoleHandler achievementEvents, ResultItem achievementManager) {
        this.savedStateHandle = savedStateHandle;
        this.achievementRepository = achievementTracker;
        this.achievementSource = achievementEvents;
        this.achievementSettings = achievementManager;
        this.achievementChannel = RpcUtil.createChannel(-2, null, 6);
        // The channel is assigned to a field first, so that the flow is built from the same
        // instance that events are sent to.
        this.achievementFlow = l_2.v(this.achievementChannel);
        this.achievementState = StateFactory.create(new RewardState(0, "", ""));
        // Launched last, after every field is set, because the updater receives this view model.
        // It is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new AchievementByIdUpdater(this, null), 3);
    }
}
