/*
 * Resumption object for TicketPurchaser.purchaseTicket: invokeSuspend stores the incoming result,
 * marks state, and calls purchaseTicket again with a null first argument and this object,
 * returning whatever that call returns.
 */
package app.coroutine4;

import app.model3.DailyReward;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final /* synthetic */ TicketPurchaser this$0;

    public DailyReward L$0;
    public Unit L$1;
    public Object L$2;
    public Object result;
    public int state;

    public ProcessContinuation(TicketPurchaser purchaser, Continuation completion) {
        super(completion);
        this.this$0 = purchaser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the low bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.purchaseTicket(null, this);
    }
}
