/*
 * Resumption state for ParticipantPaginator.fetchParticipants, with fields for an object, a
 * Serializable, a string, an int and a long that the call can keep across a suspension.
 */
package app.coroutine;

import async.Resumable;
import async.impl.SuspendStep;
import java.io.Serializable;

public final class ContinuationD extends SuspendStep {
    public Object savedValue;
    public Serializable savedSerializable;
    public String savedText;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int label;
    public final ParticipantPaginator paginator;

    public ContinuationD(ParticipantPaginator participantPaginator, Resumable continuation) {
        super(continuation);
        this.paginator = participantPaginator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null, 0 and null as the ordinary arguments; after the top bit set above,
        // label 3 reads as Integer.MIN_VALUE + 3.
        return this.paginator.fetchParticipants(null, 0, null, this);
    }
}
