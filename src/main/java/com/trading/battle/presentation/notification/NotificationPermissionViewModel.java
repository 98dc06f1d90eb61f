/*
 * Backs the notification-permission screen: the constructor reads the required source from the
 * saved-state arguments into an initial state, and onAction maps two action constants to
 * coroutines in the view model scope. The first action starts observing the permission. The second
 * reads the source back from the current state and hands it to the apply-permission coroutine.
 * Both coroutines receive this view model.
 */
package com.trading.battle.presentation.notification;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import notification.permission.ui.ApplyPermissionCoroutineKt;
import notification.permission.ui.NotificationPermissionAction;
import notification.permission.ui.NotificationPermissionActions;
import notification.permission.ui.NotificationSource;
import notification.permission.ui.ObserveNotificationPermissionCoroutineKt;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionViewModel extends ViewModel {
    public final StateFlow state;
    public final MutableSharedFlow mutableEvents;
    public final SharedFlow events;

    public NotificationPermissionViewModel(SavedStateHandle savedStateHandle) {
        Object obj = savedStateHandle.get("source");
        // A missing "source" argument fails construction with IllegalStateException, so the screen
        // must be opened with that key set; the cast below also requires the stored value to be a
        // NotificationSource.
        if (obj == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        NotificationSource source = (NotificationSource) obj;
        // The mutable flow stays a local variable and only its read-only view is kept, so no field
        // of this class can change the state after construction.
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new NotificationPermissionMVI.State(source));
        this.state = FlowKt.asStateFlow(mutableState);
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(mutableEvents);
    }

    public final void onAction(NotificationPermissionAction action) {
        // Actions are compared by equality with the two constants, and any other action is
        // ignored. Each call launches a new coroutine, so sending the first action twice starts a
        // second observer next to the first.
        if (Intrinsics.areEqual(action, NotificationPermissionActions.FIRST)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveNotificationPermissionCoroutineKt.observeNotificationPermissionCoroutine(this, continuation));
        } else if (Intrinsics.areEqual(action, NotificationPermissionActions.SECOND)) {
            // The source is read before launching, so the coroutine works with the value current
            // at the moment of the action.
            NotificationSource source = ((NotificationPermissionMVI.State) state.getValue()).getSource();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ApplyPermissionCoroutineKt.applyPermissionCoroutine(this, source, continuation));
        }
    }
}
