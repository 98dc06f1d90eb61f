/*
 * View model for the achievements screen. It builds a buffered event channel exposed as a flow and
 * seeds a state flow with an empty list and the flags true, false. It then starts a collector
 * coroutine in the view model scope and reads the demo partner from the handler's payload. The
 * collector and the final update both receive this, so the fields they could read are assigned
 * before them.
 */
package com.trading.battle.presentation.achievements;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.lifecycle.ViewModelKt;

import app.account.BaseViewModel;
import app.achievements.AchievementCategoriesUseCase;
import app.analytics.EventReporter;
import app.config.RemoteDataRepository;
import dorvaren.ui.MultiRoleHandler;
import app.notification.AppUtils;
import app.account.ViewModelUpdateLambda;
import achievements.AchievementsCollector;
import achievements.AchievementsState;

import kotlinx.coroutines.flow.FlowKt;
import com.trading.battle.domain.models.remote.DemoPartner;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.EmptyList;

public final class AchievementsViewModel extends BaseViewModel {
    public final Router userSession;
    public final AchievementCategoriesUseCase achievementsRepository;
    public final EventReporter appAnalytics;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final MutableStateFlow uiState;
    public final DemoPartner partner;

    public AchievementsViewModel(Router userSession, AchievementCategoriesUseCase achievementsRepository, MultiRoleHandler appDataHandler, EventReporter appAnalytics) {
        super();
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");

        this.userSession = userSession;
        this.achievementsRepository = achievementsRepository;
        this.appAnalytics = appAnalytics;
        // Capacity -2 is the coroutine library's BUFFERED setting; with SUSPEND, a sender waits
        // rather than dropping events once the buffer is full.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to one collector only, so events are consumed once rather
        // than replayed.
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        this.uiState = StateFlowKt.MutableStateFlow(new AchievementsState(EmptyList.INSTANCE, true, false));
        // Launched on the view model scope, so the collection is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new AchievementsCollector(this).collect((kotlin.coroutines.Continuation) launchContinuation));
        // The cast throws ClassCastException if payload is not a RemoteDataRepository.
        this.partner = ((RemoteDataRepository) appDataHandler.payload).getDemoPartner();
        AppUtils.update(this.uiState, new ViewModelUpdateLambda(this, 4));
    }
}
