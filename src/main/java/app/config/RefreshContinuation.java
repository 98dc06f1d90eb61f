/*
 * Preserves an AuthManager reference and a CacheEntry while AuthManager.loadData is suspended. On
 * resumption it stores the delivered result, sets the top bit of label and calls loadData with a
 * null argument and this continuation.
 */
package app.config;

import hd.CacheEntry;

import app.auth.AuthManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public AuthManager savedManager;
    public CacheEntry entry;
    public Object result;
    public int label;
    public final AuthManager owner;
    public RefreshContinuation(AuthManager authManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadData(null, this);
    }

}
