/*
 * Carries AuthManager.checkFreeGift across suspensions. On resumption it stores the incoming
 * result, flags label as resuming and calls checkFreeGift again with null arguments; the method
 * then picks up its progress from this object.
 */
package app.config;

import app.auth.AuthManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AuthManager owner;
    public CheckContinuation(AuthManager authManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkFreeGift(null, null, null, this);
    }

}
