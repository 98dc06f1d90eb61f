/*
 * Continuation for SingleMethodCoroutineStub.unaryCall that keeps the stub, the resumed result and
 * a label.
 */
package app.referral2;

import kotlin.coroutines.Continuation;

public final class ServiceContinuationA extends vm.c_2 {
    public final SingleMethodCoroutineStub stub;
    public Object result;
    public int label;
    public ServiceContinuationA(SingleMethodCoroutineStub stub, Continuation continuation) {
        super(continuation);
        this.stub = stub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, then re-enters unaryCall with a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return stub.unaryCall(null, this);
    }
}
