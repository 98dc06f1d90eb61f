/*
 * Suspended-state holder for AuthManager.syncSession that saves no locals, only the result and
 * label. Resuming re-enters syncSession with itself after setting the top bit of label.
 */
package app.config;

import app.auth.AuthManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AuthManager owner;
    public ProfileContinuation(AuthManager authManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncSession(this);
    }

}
