/*
 * Continuation for AuthenticatedClient.requestAndLookup, whose one extra slot is typed
 * AuthenticatedClient; on resume it stores the result and re-enters requestAndLookup with itself.
 */
package app.rpc;

public final class ContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public AuthenticatedClient L$0;
    public int label;
    public Object result;
    public final AuthenticatedClient this$0;

    public ContinuationC(final AuthenticatedClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        // Sets the top bit of label.
        label |= 0x80000000;
        return this.this$0.requestAndLookup(this);
    }
}
