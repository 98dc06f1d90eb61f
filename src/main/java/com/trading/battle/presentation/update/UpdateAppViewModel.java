/*
 * Drives the app-update screen. The initial state comes from the "isRequiredUpdate" saved-state
 * argument, and a screen-view analytics event is reported. Then, depending on the state's checked
 * flag, either an update-info fetch is launched or the error is hidden. A second coroutine,
 * EmitUpdateEvent, is launched on both paths; both coroutines receive this view model and run in
 * its scope.
 */
package com.trading.battle.presentation.update;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.billing2.ServiceHolder;
import app.notification.AppUtils;
import app.update.dialog.DialogStateUpdate;
import app.update.dialog.EmitUpdateEvent;
import app.update.dialog.FetchAppUpdateInfo;
import app.update.dialog.UpdateAppState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAppViewModel extends ViewModel {
    public final ServiceHolder updateRepository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final MutableSharedFlow mutableEvents;
    public final SharedFlow events;
    /**
     * This constructor leaves it at its default, false.
     */
    public boolean updateChecked;

    public UpdateAppViewModel(SavedStateHandle savedStateHandle, EventReporter eventsProvider, ServiceHolder updateRepository) {
        this.updateRepository = updateRepository;
        // Only Boolean.TRUE counts as required; a missing key or any other value gives false. That
        // one result fills the second and third state fields, while the first is true and the
        // fourth false.
        this.mutableState = StateFlowKt.MutableStateFlow(new UpdateAppState(true, Intrinsics.areEqual(savedStateHandle.get("isRequiredUpdate"), Boolean.TRUE), Intrinsics.areEqual(savedStateHandle.get("isRequiredUpdate"), Boolean.TRUE), false));
        this.state = FlowKt.asStateFlow(mutableState);
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(mutableEvents);
        eventsProvider.report(AnalyticsEvents.UPDATE_APP_SCREEN);
        // isChecked is read from the state just built; when it is false the fetch is launched,
        // otherwise DialogStateUpdate.HIDE_ERROR is applied through AppUtils.update instead.
        if (!((UpdateAppState) mutableState.getValue()).isChecked()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAppUpdateInfo(this));
        } else {
            AppUtils.update(mutableState, DialogStateUpdate.HIDE_ERROR);
        }
        // Launched after the branch above on either path, so the event job runs alongside the
        // fetch when one was started; both jobs end with the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitUpdateEvent(this));
    }
}
