/*
 * Holds the resume value and label for a suspended AnalyticsStub.transferReferrer call; resuming
 * stores the value, sets the label's sign bit and calls it again.
 */
package ads.protocol;

public final class TransferReferrerContinuation extends vm.c_2 {
    public Object result;
    public int label;
    public final AnalyticsStub stub;

    public TransferReferrerContinuation(AnalyticsStub analyticsStub, tm.g_2 continuation) {
        super(continuation);
        this.stub = analyticsStub;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.stub.transferReferrer(null, this);
    }
}
