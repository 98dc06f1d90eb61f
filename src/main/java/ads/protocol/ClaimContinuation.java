/*
 * Resume state for a suspended SettingsStub.getNextHoliday call: each invokeSuspend stores the
 * delivered result, marks the label and calls getNextHoliday again with this continuation.
 */
package ads.protocol;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsStub stub;

    public ClaimContinuation(SettingsStub stub, Continuation continuation) {
        super(continuation);
        this.stub = stub;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags re-entry into the suspending call.
        this.label |= 0x80000000;
        // Passes null as the first argument and passes this continuation so the call can resume.
        return this.stub.getNextHoliday(null, this);
    }
}
