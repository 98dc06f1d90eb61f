/*
 * Holds app-wide state as Kotlin flows: user info and an enabled flag as state flows starting at
 * null and false, an event flow with no replay or buffer, and a cache of balance state flows keyed
 * by String.
 */
package app.state2;

import java.util.HashMap;

import app.model3.AppBalance;
import app.model3.UserInfo;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateStore {

    public final MutableSharedFlow<Object> dispatcher = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableStateFlow<UserInfo> current = StateFlowKt.MutableStateFlow(null);
    /** The user state (current) under the names its callers read it by. */
    public final MutableStateFlow<UserInfo> flow = current, userFlow = current;
    public final MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * A plain HashMap, so concurrent callers must synchronize outside it.
     */
    public final HashMap<String, MutableStateFlow<AppBalance>> cache = new HashMap<>();
}
