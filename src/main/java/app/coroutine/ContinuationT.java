/*
 * Resumption state for ActionEmitter.emit. It keeps an emitter reference and a Domain, stores the
 * resumed value, sets label's top bit and calls emit again with null and this object.
 */
package app.coroutine;

import app.model3.Domain;
import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationT extends SuspendStep {
    public ActionEmitter savedEmitter;
    public Domain domain;
    public Object result;
    public int label;
    public final ActionEmitter emitter;

    public ContinuationT(ActionEmitter actionEmitter, Resumable continuation) {
        super(continuation);
        this.emitter = actionEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
