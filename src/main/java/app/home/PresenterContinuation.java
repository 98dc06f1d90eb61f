/*
 * Resumption object for HomeEventHandler2.handleEvent: invokeSuspend keeps the result, sets the
 * sign bit of state without touching its low bits, and calls handleEvent again with a null first
 * argument and itself.
 */
package app.home;

import app.model3.Command;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PresenterContinuation extends ContinuationImpl {
    public final /* synthetic */ HomeEventHandler2 this$0;

    public HomeEventHandler2 L$0;
    public Command L$1;
    public Object result;
    public int state;

    public PresenterContinuation(HomeEventHandler2 homePresenter, Continuation completion) {
        super(completion);
        this.this$0 = homePresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.handleEvent(null, this);
    }
}
