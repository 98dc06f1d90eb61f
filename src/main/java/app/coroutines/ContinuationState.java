/*
 * Continuation frame for a suspending call in StateMachine. It keeps the saved locals L$0, L$1 and
 * L$2, the current label and the last result. Every resumption is sent back into
 * StateMachine.resume with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import continuations.ContinuationImpl;
import java.util.List;

public final class ContinuationState extends ContinuationImpl {
    public Object L$0;
    public List L$1;
    public List L$2;
    public Object result;
    public int label;
    public final StateMachine this$0;

    public ContinuationState(StateMachine stateMachine, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering resume; the lower bits still hold the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(0, this);
    }
}
