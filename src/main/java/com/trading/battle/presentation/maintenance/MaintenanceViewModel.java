/*
 * Holds the maintenance screen's state in a state flow that starts with every flag false, no
 * values and a zero number, and exposes it only as a read-only view next to a one-shot event
 * stream. The constructor at once launches MaintenanceLoadCoroutine in the view model scope and
 * passes it this view model, so the coroutine can write the shared state; the job is cancelled
 * when the view model is cleared.
 */
package com.trading.battle.presentation.maintenance;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.maintenance.MaintenanceRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import maintenance.MaintenanceLoadCoroutine;
import maintenance.MaintenanceState;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MaintenanceViewModel extends ViewModel {
    public final MaintenanceRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final MutableSharedFlow mutableEvents;
    public final SharedFlow events;

    public MaintenanceViewModel(MaintenanceRepository repository) {
        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(new MaintenanceState(false, false, false, null, null, 0L));
        this.state = FlowKt.asStateFlow(mutableState);
        // Zero replay and zero buffer with SUSPEND: emit suspends until every current collector
        // has taken the value, and with no collector the value is dropped, so a late collector
        // never sees past events.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(mutableEvents);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaintenanceLoadCoroutine(this));
    }
}
