/*
 * Keeps RunTasksCollector.runTasks's state between suspensions, with the saved value in L$0. On
 * resume, the sign bit of label is set and runTasks is re-entered with 0 and this object.
 */
package app.bootstrap;

public final class SuspendCallContinuation extends vm.c_2 {
    public Object L$0;
    public int label;
    public Object result;
    public final RunTasksCollector this$0;

    public SuspendCallContinuation(RunTasksCollector runTasksCollector, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = runTasksCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runTasks(0, this);
    }
}
