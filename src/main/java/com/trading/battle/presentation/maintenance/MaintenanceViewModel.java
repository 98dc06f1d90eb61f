package com.trading.battle.presentation.maintenance;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.m1_2;

import app.maintenance.MaintenanceRepository;

import concurrency.CoroutineLauncher;

import maintenance.MaintenanceLoadCoroutine;
import maintenance.MaintenanceState;

import mn.FlowFactory;
import mn.p0_2;
import mn.q0_2;
import mn.u0_2;
import mn.z0_2;

/**
 * Screen state for maintenance. The initial state has every flag false, both nullable fields null
 * and the counter at 0L until the load coroutine publishes something else.
 */
public final class MaintenanceViewModel extends m1_2 {
    public final MaintenanceRepository repository;
    public final z0_2 mutableState;
    public final q0_2 state;
    public final u0_2 mutableEvents;
    public final p0_2 events;

    public MaintenanceViewModel(MaintenanceRepository repository) {
        this.repository = repository;
        this.mutableState = FlowFactory.createStateFlow(new MaintenanceState(false, false, false, null, null, 0L));
        this.state = new q0_2(mutableState);
        this.mutableEvents = FlowFactory.createSharedFlow(0, null, 7);
        this.events = new p0_2(mutableEvents);
        // The load is launched from the constructor, so it runs once per view model instance, not
        // each time the screen is shown again.
        CoroutineLauncher.launch(g1_2.e(this), null, new MaintenanceLoadCoroutine(this, null), 3);
    }
}
