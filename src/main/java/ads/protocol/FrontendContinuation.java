/*
 * Holds the resume value and state label for a suspended FrontendStub.unaryFirst call; resuming
 * stores the value, sets the label's sign bit and calls unaryFirst again with null and this
 * object.
 */
package ads.protocol;

public final class FrontendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FrontendStub stub;

    public FrontendContinuation(FrontendStub frontendStub, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.stub = frontendStub;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.stub.unaryFirst(null, this);
    }
}
