/*
 * Saved state for NoticeSource.loadChangelogs, with an ArrayList slot kept across a suspension.
 * Resuming records the result, flags label and re-enters loadChangelogs with placeholder arguments
 * and itself.
 */
package retry2;

import java.util.ArrayList;

public final class BatchContinuation extends vm.c_2 {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final NoticeSource this$0;

    public BatchContinuation(NoticeSource noticeSource, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = noticeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the low bits of the step number; label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadChangelogs(0, null, this);
    }
}
