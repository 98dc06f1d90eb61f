/*
 * Continuation used by RewardEmitter.emitAmount. When it is resumed, it stores the result and
 * calls emitAmount again, passing itself.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfitContinuation extends ContinuationImpl {
    public Object data;
    public double profit;
    public int labelBits;
    public final RewardEmitter owner;
    public Object resumeValue;
    public Object state;

    public ProfitContinuation(RewardEmitter rewardEmitter, Continuation continuation2) {
        super(continuation2);
        this.owner = rewardEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting the sign bit is how a Kotlin suspend state machine tells a resumed call apart
        // from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emitAmount(0.0d, this);
    }
}
