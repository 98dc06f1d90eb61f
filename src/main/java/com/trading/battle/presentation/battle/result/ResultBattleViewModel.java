/*
 * Holds the injected RewardEmitter and a LoadingState flow that starts at 0.0 and false; nothing
 * in this class changes that state.
 */
package com.trading.battle.presentation.battle.result;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ads.RewardEmitter;

import app.briraTro.LoadingState;

import app.account.BaseViewModel;

public final class ResultBattleViewModel extends BaseViewModel {

    public final RewardEmitter resultRepository;
    public final MutableStateFlow<LoadingState> uiState;

    public ResultBattleViewModel(RewardEmitter battleResultSource) {
        this.resultRepository = battleResultSource;
        this.uiState = StateFlowKt.MutableStateFlow(new LoadingState(0.0, false));
    }
}
