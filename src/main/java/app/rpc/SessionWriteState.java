/*
 * Continuation for UserService.getUserInfo that holds a span, a user id, the result and a label.
 * On resume it stores the result and re-enters getUserInfo with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class SessionWriteState extends ContinuationImpl {
    public Span spilledTarget;
    public Object userId;
    public Object result;
    public int label;
    public final UserService outer;

    public SessionWriteState(UserService userService, Continuation continuation2) {
        super(continuation2);
        this.outer = userService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so only this continuation is passed with data.
        return this.outer.getUserInfo(null, this);
    }
}
