package com.trading.battle.presentation.changelog;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.m1_2;

import changelog.ChangelogCollector;
import app.state3.VersionedState;

import core.ResultItem;

import mn.v0_2;
import mn.z0_2;

import o9.d_2;

import repository.ResultWrapper;

import rm.o_2;

import tournament.api.e_2;

/**
 * This extends m1_2 directly rather than BaseViewModel, unlike the other screen models.
 */
public final class ChangelogViewModel extends m1_2 {

    public final ResultWrapper resultWrapper;
    public final z0_2 state;

    public ChangelogViewModel(d1_2 savedStateHandle, ResultWrapper resultWrapper, ResultItem resultItem) {
        e_2.k(savedStateHandle, "savedStateHandle");
        this.resultWrapper = resultWrapper;
        this.state = v0_2.b(new VersionedState(o_2.a, "0.6.96"));
        Integer limit = (Integer) savedStateHandle.b("limit");
        // When "limit" is absent from the saved state, 0 is passed to the collector.
        d_2.j(g1_2.e(this), null, new ChangelogCollector(this, limit != null ? limit.intValue() : 0, null), 3);
    }
}
