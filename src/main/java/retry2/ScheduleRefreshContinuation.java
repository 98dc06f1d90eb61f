/*
 * Saved state for UserRepository.placeOrder. D$0 keeps a double, and the other slots keep the
 * repository and an Order across a suspension. Resuming records the value, flags label and
 * re-enters placeOrder with 0.0, two nulls and itself.
 */
package retry2;

import models.Order;

public final class ScheduleRefreshContinuation extends vm.c_2 {
    public double D$0;
    public UserRepository L$0;
    public Order L$1;
    public Object result;
    public int label;
    public final UserRepository this$0;

    public ScheduleRefreshContinuation(UserRepository userRepository, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.placeOrder(0.0d, null, null, this);
    }
}
