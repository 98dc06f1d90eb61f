/*
 * Backs the changelog screen. The constructor seeds an empty State with a fixed string and reads
 * an optional limit from the saved-state handle. It then launches ChangelogCollector in the
 * view-model scope with that limit. Unlike the other screens here, it extends ViewModel directly.
 */
package com.trading.battle.presentation.changelog;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import changelog.ChangelogCollector;
import app.state3.State;

import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;

import app.wrapper.ResultWrapper;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ChangelogViewModel extends ViewModel {

    public final ResultWrapper resultWrapper;
    public final MutableStateFlow<State> state;

    public ChangelogViewModel(SavedStateHandle savedStateHandle, ResultWrapper resultWrapper, Router resultItem) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.resultWrapper = resultWrapper;
        this.state = StateFlowKt.MutableStateFlow(new State(EmptyList.INSTANCE, "0.6.96"));
        // The key may be absent, in which case the collector gets 0; a screen opened with limit 20
        // passes 20. A stored value that is not an Integer throws ClassCastException here.
        Integer limit = (Integer) savedStateHandle.get("limit");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangelogCollector(this, limit != null ? limit.intValue() : 0, null));
    }
}
