/*
 * Continuation for UserService.getUserInfos that keeps a span, a user id, the result and a label.
 * On resume it records the result and calls getUserInfos with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class ProfileSaveState extends ContinuationImpl {
    public Span spilledTarget;
    public String userId;
    public Object result;
    public int label;
    public final UserService outer;

    public ProfileSaveState(UserService userService, Continuation continuation2) {
        super(continuation2);
        this.outer = userService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, a label of 0 reads as Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getUserInfos(null, this);
    }
}
