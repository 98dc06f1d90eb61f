/*
 * Continuation for MultiMethodStub.unaryCallFirst that keeps the stub, the resumed result and a
 * label.
 */
package app.referral2;

import kotlin.coroutines.Continuation;

public final class ServiceContinuationB extends vm.c_2 {
    public final MultiMethodStub stub;
    public Object result;
    public int label;

    public ServiceContinuationB(MultiMethodStub stub, Continuation continuation) {
        super(continuation);
        this.stub = stub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, then re-enters unaryCallFirst with a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return stub.unaryCallFirst(null, this);
    }
}
