/*
 * Resumption state for AuthManager.checkEnabled that saves no locals. Resuming stores the result,
 * marks label with its top bit and calls checkEnabled with this object to continue where it
 * stopped.
 */
package app.config;

import app.auth.AuthManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AuthManager owner;
    public SettingsContinuation(AuthManager authManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkEnabled(this);
    }

}
