/*
 * Keeps TradingSession.reloadOnFailure's state between suspensions, including the boolean in Z$0.
 * On resume, the sign bit of label is set and it re-enters with false and this object.
 */
package app.bootstrap;

public final class SuspendBoolContinuation extends vm.c_2 {
    public boolean Z$0;
    public TradingSession L$0;
    public int label;
    public Object result;
    public final TradingSession this$0;

    public SuspendBoolContinuation(TradingSession tradingSession, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = tradingSession;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reloadOnFailure(false, this);
    }
}
