/*
 * Saved state for TaskRunner.runSync, with state as its step counter and slots of types mn.f_2 and
 * so.o_2. Resuming stores the value, flags state and re-enters runSync with null and itself.
 */
package retry2;

import runner.TaskRunner;

public final class SyncTaskContinuation extends vm.c_2 {
    public Object result;
    public int state;
    public mn.f_2 L$0;
    public so.o_2 L$1;
    public final TaskRunner this$0;

    public SyncTaskContinuation(TaskRunner taskRunner, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // State 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.runSync(null, this);
    }
}
