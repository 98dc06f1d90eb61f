/*
 * Builds the trader info tab's state holder and starts its three loads. Each load is a job object
 * built with this view model and the uid, plus the domain for the statistics and tournament count
 * loads. The jobs run as separate coroutines in the view model's scope.
 */
package com.trading.battle.presentation.home.trader.info;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.account.BaseViewModel;
import app.achievements.AchievementFilter;
import app.achievements.DealsHolder;
import app.achievements2.LoadAchievementsJob;
import app.achievements2.LoadCategoryStatsJob;
import app.achievements2.LoadPlayerCountJob;
import app.core3.TaskHolder;
import app.model3.Domain;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Trader info tab for the trader and domain named by the "uid" and "domain" arguments. Achievements,
 * statistics and the tournament count load side by side when the view model is created.
 */
public final class TraderInfoViewModel extends BaseViewModel {
    public final DealsHolder statisticsUseCase;
    public final AchievementFilter achievementsUseCase;
    public final TaskHolder tournamentsRepository;
    /**
     * Starts as an empty TraderInfoUiState: no achievements, and null statistics and count, so
     * statDataVisibility stays false until statistics arrive.
     */
    public final MutableStateFlow<TraderInfoUiState> uiState;

    public TraderInfoViewModel(SavedStateHandle savedStateHandle, DealsHolder statisticsUseCase, AchievementFilter achievementsUseCase, TaskHolder tournamentsRepository) {
        this.statisticsUseCase = statisticsUseCase;
        this.achievementsUseCase = achievementsUseCase;
        this.tournamentsRepository = tournamentsRepository;
        this.uiState = StateFlowKt.MutableStateFlow(new TraderInfoUiState());
        // A missing "uid" or "domain" argument throws NullPointerException here through
        // checkNotNull, so no job is created or launched.
        String uid = (String) savedStateHandle.get("uid");
        Intrinsics.checkNotNull(uid);
        Domain domain = (Domain) savedStateHandle.get("domain");
        Intrinsics.checkNotNull(domain);
        // The achievements load needs only the uid. The statistics and tournament count are looked
        // up for the trader within the given domain.
        LoadAchievementsJob achievementsJob = new LoadAchievementsJob(this, uid);
        LoadCategoryStatsJob statsJob = new LoadCategoryStatsJob(this, uid, domain);
        LoadPlayerCountJob countJob = new LoadPlayerCountJob(this, uid, domain);
        // Each job gets its own launch, so the three run concurrently and stop when viewModelScope
        // is cancelled. Their results can reach uiState in any order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> achievementsJob.invoke((Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> statsJob.invoke((Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> countJob.invoke((Continuation) launchContinuation));
    }
}
