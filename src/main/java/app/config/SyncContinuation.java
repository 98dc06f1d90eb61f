/*
 * Keeps an AuthManager, a saved value and a CacheValue alive while AuthManager.updateAccount is
 * suspended. Resuming stores the result, sets the top bit of label and calls updateAccount with a
 * null argument and this continuation.
 */
package app.config;

import hd.CacheValue;

import app.auth.AuthManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public AuthManager savedManager;
    public Object savedValue;
    public CacheValue cacheValue;
    public Object result;
    public int label;
    public final AuthManager owner;
    public SyncContinuation(AuthManager authManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateAccount(null, this);
    }

}
