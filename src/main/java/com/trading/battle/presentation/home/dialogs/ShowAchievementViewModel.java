/*
 * Backs the achievement dialog. Construction creates a one-shot event channel, exposed as
 * achievementFlow, and an achievementState starting at RewardState(0, "", ""). It then launches
 * AchievementByIdUpdater to fill the dialog. onConfirm launches AchievementActionRunner. Both
 * runners are handed this view model, so they share its stored handle, repository, source, router,
 * channel and state.
 */
package com.trading.battle.presentation.home.dialogs;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.achievement.AchievementActionRunner;
import app.achievement.AchievementByIdUpdater;
import app.achievement.RewardState;

import kotlinx.coroutines.flow.FlowKt;
import com.github.terrakok.cicerone.Router;

import app.holder.ValueHolder;

import kotlinx.coroutines.channels.Channel;
import dorvaren.ui.MultiRoleHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;

public final class ShowAchievementViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final ValueHolder achievementRepository;
    public final MultiRoleHandler achievementSource;
    public final Router achievementSettings;
    public final Channel achievementChannel;
    public final Flow achievementFlow;
    public final MutableStateFlow<RewardState> achievementState;

    public ShowAchievementViewModel(SavedStateHandle savedStateHandle, ValueHolder achievementTracker, MultiRoleHandler achievementEvents, Router achievementManager) {
        this.savedStateHandle = savedStateHandle;
        this.achievementRepository = achievementTracker;
        this.achievementSource = achievementEvents;
        this.achievementSettings = achievementManager;
        // Capacity -2 is the BUFFERED setting in kotlinx. With SUSPEND, a sender waits rather than
        // dropping an event when the buffer is full.
        this.achievementChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to a single collector, so an event is consumed once and
        // is not replayed to a later collector.
        this.achievementFlow = FlowKt.receiveAsFlow(this.achievementChannel);
        this.achievementState = StateFlowKt.MutableStateFlow(new RewardState(0, "", ""));
        // Starts only after the channel and state exist, because the updater works through this
        // view model's fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new AchievementByIdUpdater(this).perform((kotlin.coroutines.Continuation) launchContinuation));
    }

    /** The dialog's confirm button: AchievementActionRunner sends the dialog's next event. */
    public final void onConfirm() {
        // Every tap starts a new runner, so repeated taps can leave several runners active at
        // once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new AchievementActionRunner(this).perform((kotlin.coroutines.Continuation) launchContinuation));
    }

    /** The interstitial comes before closing unless the rating prompt may open (achievementSource). */
    public final boolean shouldShowAd() {
        return !this.achievementSource.canOpenRatingPrompt();
    }
}
