/*
 * Continuation frame for the owner's suspending collectDependencies call; its fields keep that
 * call's state across suspensions.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.semaphore.Mutex;
import java.util.Iterator;
import java.util.Map;

public final class SuspendState extends ContinuationImpl {

    public final SessionSuspender owner;
    public BaseResampler key;
    public Iterator iterator;
    public Mutex mutex;
    public Map sourceMap;
    public Map targetMap;
    public Object value;
    public Object result;
    /**
     * Records the point to resume from; invokeSuspend sets its sign bit before re-entering the
     * owner.
     */
    public int label;


    public SuspendState(SessionSuspender owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters collectDependencies with this frame, so the call can resume from the stored
        // label and result.
        return this.owner.collectDependencies(this);
    }
}
