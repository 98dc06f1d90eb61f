/*
 * Continuation for IdempotentClient.sendWithIdempotencyKey, with three Object slots and a key
 * field; on resume it stores the result and calls sendWithIdempotencyKey with three nulls and this
 * object.
 */
package app.rpc;

public final class ContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final IdempotentClient this$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;

    public ContinuationE(final IdempotentClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        label |= 0x80000000;
        return this.this$0.sendWithIdempotencyKey(null, null, null, this);
    }

    /**
     * invokeSuspend neither reads nor writes this field.
     */
    public String key;
}
