/*
 * Resumption state for TokenRepository.writeJson. invokeSuspend saves the delivered result, sets
 * the top bit of label and re-enters writeJson with this object, so it resumes from label.
 */
package app.config;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TokenRepository owner;
    public SignOutContinuation(TokenRepository tokenRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeJson(this);
    }

}
