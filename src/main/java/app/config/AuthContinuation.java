/*
 * Holds the suspended state of TokenRepository.authenticate between resumptions. The saved
 * repository, value and caller state survive each suspension. Resuming re-enters authenticate with
 * this object, so it can continue from the step recorded in label.
 */
package app.config;

import jm.CallerState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {

    public TokenRepository savedRepository;
    public Object savedValue;
    public CallerState callerState;
    public Object result;
    public int label;
    public final TokenRepository owner;
    public AuthContinuation(TokenRepository tokenRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(this);
    }

}
