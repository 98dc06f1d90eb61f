/*
 * Saved state for FeedRepository.updateSubscription. Its slots hold a Set, a Settings object and a
 * d5.e_2 value across a suspension. On resumption it stores the value, flags label and re-enters
 * updateSubscription with null and itself.
 */
package retry2;

import java.util.Set;

import settings.Settings;

public final class SubmitOffersContinuation extends vm.c_2 {
    public Set L$0;
    public Settings L$1;
    public d5.e_2 L$2;
    public Object result;
    public int label;
    public final FeedRepository this$0;

    public SubmitOffersContinuation(FeedRepository feedRepository, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSubscription(null, this);
    }
}
