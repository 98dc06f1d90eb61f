/*
 * Saves the FirebaseAuth instance and the progress of AuthManager.signInAnonymously between
 * suspensions. Resuming records the result, sets the top bit of label and re-enters
 * signInAnonymously with null arguments, so it continues from this object's state.
 */
package app.config;

import com.google.firebase.auth.FirebaseAuth;

import app.auth.AuthManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {

    public FirebaseAuth auth;
    public Object result;
    public int label;
    public final AuthManager owner;
    public LoginContinuation(AuthManager authManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInAnonymously(null, null, this);
    }

}
