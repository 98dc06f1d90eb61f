/*
 * Suspended state of VideoRegistrationRetrier.registerVideo. L$1 keeps a Domain, D$0 a double, and
 * two more object slots hold other values. invokeSuspend stores the result, flags label and calls
 * registerVideo with null, 0.0 and this object.
 */
package app.billing2;

import app.model3.Domain;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RateContinuation extends ContinuationImpl {
    public Object L$0;
    public Domain L$1;
    public Object L$2;
    public double D$0;
    public Object result;
    public int label;
    public final VideoRegistrationRetrier this$0;

    public RateContinuation(VideoRegistrationRetrier videoRegistrationRetrier, Continuation continuation) {
        super(continuation);
        this.this$0 = videoRegistrationRetrier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object registerVideo;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        registerVideo = this.this$0.registerVideo(null, 0.0d, this);
        return registerVideo;
    }
}
