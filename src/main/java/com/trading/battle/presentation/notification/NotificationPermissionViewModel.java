package com.trading.battle.presentation.notification;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.m1_2;

import concurrency.CoroutineLauncher;

import mn.FlowFactory;
import mn.p0_2;
import mn.q0_2;
import mn.u0_2;
import mn.z0_2;

import notification.permission.ui.ApplyPermissionCoroutine;
import notification.permission.ui.NotificationPermissionAction;
import notification.permission.ui.NotificationPermissionActions;
import notification.permission.ui.NotificationPermissionSource;
import notification.permission.ui.NotificationPermissionState;
import notification.permission.ui.ObserveNotificationPermissionCoroutine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Permission prompt state. The source comes from saved-state arguments and never changes after
 * construction.
 */
public final class NotificationPermissionViewModel extends m1_2 {
    public final q0_2 state;
    public final u0_2 mutableEvents;
    public final p0_2 events;

    public NotificationPermissionViewModel(d1_2 savedStateHandle) {
        // "source" is a required argument. Construction fails fast here instead of building a
        // state without a source.
        Object obj = savedStateHandle.b("source");
        if (obj == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // A value of any other type under "source" fails on this cast with ClassCastException.
        NotificationPermissionSource source = (NotificationPermissionSource) obj;
        z0_2 mutableState = FlowFactory.createStateFlow(new NotificationPermissionState(source));
        this.state = new q0_2(mutableState);
        this.mutableEvents = FlowFactory.createSharedFlow(0, null, 7);
        this.events = new p0_2(mutableEvents);
    }

    /**
     * Only FIRST and SECOND are handled, and any other action is ignored. Each handled call
     * launches another coroutine in the view model scope.
     */
    public final void onAction(NotificationPermissionAction action) {
        if (Intrinsics.areEqual(action, NotificationPermissionActions.FIRST)) {
            CoroutineLauncher.launch(g1_2.e(this), null, new ObserveNotificationPermissionCoroutine(this, null), 3);
        } else if (Intrinsics.areEqual(action, NotificationPermissionActions.SECOND)) {
            // The source is read from the current state when the action arrives, not captured when
            // the view model was built.
            NotificationPermissionSource source = ((NotificationPermissionState) state.a.getValue()).source;
            CoroutineLauncher.launch(g1_2.e(this), null, new ApplyPermissionCoroutine(this, source, null), 3);
        }
    }
}
