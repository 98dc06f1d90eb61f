/*
 * Continuation used by RewardSettler.settleReward. When it is resumed, it stores the result and
 * calls settleReward again, passing itself.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardContinuation extends ContinuationImpl {
    public Object adResult;
    public double amount;
    public Object adState;
    public int labelBits;
    public final RewardSettler owner;
    public Object resumeValue;

    public RewardContinuation(RewardSettler rewardSettler, Continuation continuation2) {
        super(continuation2);
        this.owner = rewardSettler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Every resume re-enters settleReward with null, false and this continuation. The owner's
        // method is what reads the saved fields.
        return this.owner.settleReward(null, false, this);
    }
}
