/*
 * Suspended state of ObserveSource.observe: a DataModule in L$0 outlives the suspension beside
 * result and label. invokeSuspend calls observe again with this object as its only argument.
 */
package retry2;

import app.ads.ui.DataModule;
import im.ObserveSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public DataModule L$0;
    public Object result;
    public int label;
    public final ObserveSource this$0;

    public ObserveContinuation(ObserveSource observeSource, Continuation continuation) {
        super(continuation);
        this.this$0 = observeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object observe;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        observe = this.this$0.observe(this);
        return observe;
    }
}
