package com.trading.battle.presentation.update;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.m1_2;

import app.analytics.AnalyticsEvent;
import app.analytics.EventReporter;
import app.billing2.ServiceHolder;
import app.notification.AppUtils;
import app.update.dialog.DialogStateUpdate;
import app.update.dialog.EmitUpdateEvent;
import app.update.dialog.FetchAppUpdateInfo;
import app.update.dialog.UpdateAppState;

import concurrency.CoroutineLauncher;

import mn.FlowFactory;
import mn.p0_2;
import mn.q0_2;
import mn.u0_2;
import mn.z0_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAppViewModel extends m1_2 {
    public final ServiceHolder updateRepository;
    public final z0_2 mutableState;
    public final q0_2 state;
    public final u0_2 mutableEvents;
    public final p0_2 events;
    public boolean updateChecked;

    public UpdateAppViewModel(d1_2 savedStateHandle, EventReporter eventsProvider, ServiceHolder updateRepository) {
        this.updateRepository = updateRepository;
        // Both boolean fields come from the same "isRequiredUpdate" saved-state entry, so they
        // always start equal.
        this.mutableState = FlowFactory.createStateFlow(new UpdateAppState(true, Intrinsics.areEqual(savedStateHandle.b("isRequiredUpdate"), Boolean.TRUE), Intrinsics.areEqual(savedStateHandle.b("isRequiredUpdate"), Boolean.TRUE), false));
        this.state = new q0_2(mutableState);
        this.mutableEvents = FlowFactory.createSharedFlow(0, null, 7);
        this.events = new p0_2(mutableEvents);
        // The screen event is reported on every construction, before either coroutine starts.
        eventsProvider.report(AnalyticsEvent.UPDATE_APP_SCREEN);
        // This branches on the state created just above, so the result depends only on the
        // constructor arguments.
        if (!((UpdateAppState) mutableState.getValue()).isChecked) {
            CoroutineLauncher.launch(g1_2.e(this), null, new FetchAppUpdateInfo(this, null), 3);
        } else {
            AppUtils.update(mutableState, DialogStateUpdate.HIDE_ERROR);
        }
        // This runs on both branches. Event emission does not depend on whether an update fetch
        // was started.
        CoroutineLauncher.launch(g1_2.e(this), null, new EmitUpdateEvent(this, null), 3);
    }
}
