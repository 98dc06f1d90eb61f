/*
 * Keeps the FirebaseAuth instance, one saved int and the step reached by
 * AuthManager.signInAnonymously2 while it is suspended. Resuming stores the result, sets the top
 * bit of label and calls signInAnonymously2 with this object to continue.
 */
package app.config;

import com.google.firebase.auth.FirebaseAuth;

import app.auth.AuthManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {

    public FirebaseAuth auth;
    public int savedInt;
    public Object result;
    public int label;
    public final AuthManager owner;
    public LogoutContinuation(AuthManager authManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInAnonymously2(this);
    }

}
