package app.rpc;

import ue.CallSpan;

import io.grpc.StatusException;

public final class ContinuationK0 extends vm.c_2 {

    public String L$0;
    public CallSpan L$1;
    public int label;
    public Object result;
    public final LoginClient this$0;

    @Override
    public final Object invokeSuspend(Object $result) throws StatusException {

        // Stores the resume value and sets label's sign bit (0x80000000), then re-enters
        // LoginClient.login with this object.
        result = $result;
        label |= 0x80000000;
        return this.this$0.login(null, null, this);
    }

    public ContinuationK0(final LoginClient caller, final tm.g_2 completion) {

        super(completion);
        this$0 = caller;
    }
}
