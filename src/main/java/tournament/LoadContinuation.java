/*
 * Suspension frame for SelectionEventCollector.handleEvent: it stores the resume result and state
 * label, then calls handleEvent again with a null argument and itself as the continuation.
 */
package tournament;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public SelectionEventCollector holder;
    public Object result;
    public int label;
    public final SelectionEventCollector owner;

    public LoadContinuation(SelectionEventCollector selectionEventCollector, Continuation frame) {
        super(frame);
        this.owner = selectionEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
