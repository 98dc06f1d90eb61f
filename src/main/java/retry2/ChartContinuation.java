/*
 * Suspended state of ApiStub.loadChart, which takes four arguments before the continuation. Its
 * slots keep an ItemList, two Collections with an Iterator, and the current Deal and DealItem, so
 * a pass over deals can suspend and go on. invokeSuspend stores the result and calls loadChart
 * with this object.
 */
package retry2;

import java.util.Collection;
import java.util.Iterator;

import app.model3.DealItem;
import app.query.Deal;
import app.query.ItemList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChartContinuation extends ContinuationImpl {
    public ApiStub L$0;
    public ItemList L$1;
    public Collection L$2;
    public Iterator L$3;
    public Deal L$4;
    public DealItem L$5;
    public Collection L$6;
    public Object result;
    public int label;
    public final ApiStub this$0;

    public ChartContinuation(ApiStub apiStub, Continuation continuation) {
        super(continuation);
        this.this$0 = apiStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object loadChart;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        loadChart = this.this$0.loadChart(null, null, 0, null, this);
        return loadChart;
    }
}
