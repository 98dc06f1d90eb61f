/*
 * Holds the paused state of AccountService.register (a CallSpan, a username, the last result and a
 * label) and restarts register with itself on resume.
 */
package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;

public final class ClientInitState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public String username;
    public Object result;
    public int label;
    public final AccountService outer;

    public ClientInitState(AccountService accountService, Continuation2 continuation2) {
        super(continuation2);
        this.outer = accountService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three leading arguments are null, so only this continuation is passed with data.
        return this.outer.register(null, null, null, this);
    }
}
