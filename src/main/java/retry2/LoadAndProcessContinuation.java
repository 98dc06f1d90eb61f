/*
 * Saved state for AppPreferences.checkPremiumStatus. It keeps the preferences object in L$0. On
 * resumption it records the value, marks label and calls checkPremiumStatus with null and itself.
 */
package retry2;

public final class LoadAndProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppPreferences L$0;
    public Object result;
    public int label;
    public final AppPreferences this$0;

    public LoadAndProcessContinuation(AppPreferences appPreferences, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkPremiumStatus(null, this);
    }
}
