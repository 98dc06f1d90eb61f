/*
 * Resumption object for ScheduleLoader.loadSchedule: invokeSuspend saves the result, sets the sign
 * bit of state with the low bits kept, and re-enters loadSchedule with itself.
 */
package app.coroutine4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final /* synthetic */ ScheduleLoader this$0;

    public Object result;
    public int state;
    public Object value;

    public ResumeContinuation(ScheduleLoader loader, Continuation completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadSchedule(this);
    }
}
