/*
 * Continuation for AuthenticatedGrpcClient.submitBalance that keeps a currency string, a double
 * amount, a request, a session, the result and a label. When resumed, it calls submitBalance again
 * with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutState extends ContinuationImpl {
    public String currency;
    public double amount;
    public Object request;
    public Object session;
    public Object result;
    public int label;
    public final AuthenticatedGrpcClient outer;

    public TimeoutState(AuthenticatedGrpcClient authenticatedGrpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = authenticatedGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and 0.0 arguments do not come from the currency and amount fields, which stay
        // in this object.
        return this.outer.submitBalance(null, 0.0d, null, this);
    }
}
