package com.trading.battle.presentation.battle.result;

import mn.v0_2;
import mn.z0_2;

import result.BattleResultSource;

import app.briraTro.LoadingState;

import app.account.BaseViewModel;

/**
 * Battle result model. It starts at 0.0 with the flag false until battleResultSource supplies
 * data.
 */
public final class ResultBattleViewModel extends BaseViewModel {

    public final BattleResultSource battleResultSource;
    public final z0_2 state;

    public ResultBattleViewModel(BattleResultSource battleResultSource) {
        this.battleResultSource = battleResultSource;
        this.state = v0_2.b(new LoadingState(0.0, false));
    }
}
