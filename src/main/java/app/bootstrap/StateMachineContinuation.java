/*
 * Keeps InstallReferrerFetcher.fetchReferrer's state between suspensions: label holds the resume
 * point, result holds the resumed value, and L$0 holds the fetcher. On resume, the sign bit of
 * label is set and fetchReferrer is re-entered with this object.
 */
package app.bootstrap;

public final class StateMachineContinuation extends vm.c_2 {
    public InstallReferrerFetcher L$0;
    public int label;
    public Object result;
    public final InstallReferrerFetcher this$0;

    public StateMachineContinuation(InstallReferrerFetcher installReferrerFetcher, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = installReferrerFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchReferrer(this);
    }
}
