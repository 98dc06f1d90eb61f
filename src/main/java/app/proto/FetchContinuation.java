/*
 * Holds the label and the last result for one call to fetch, and re-enters fetch on the owning
 * stub when it is resumed.
 */
package app.proto;

import app.context.Continuation2;
import vm.c_2;

// Suspension state of UserBlockingStub.fetch
public final class FetchContinuation extends c_2 {
    public int label;
    public final UserBlockingStub owner;
    public Object result;

    public FetchContinuation(UserBlockingStub userBlockingStub, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userBlockingStub;
    }

    @Override // vm.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001 before
        // fetch reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
