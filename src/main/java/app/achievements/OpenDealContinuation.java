/*
 * Saved state for StoreSettingUseCase.storeSetting across a suspension, with one
 * StoreSettingUseCase slot and one String slot. On resume it records the value and calls
 * storeSetting with null and this object.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OpenDealContinuation extends ContinuationImpl {
    public StoreSettingUseCase L$0;
    public String L$1;
    public Object result;
    public int label;
    public final StoreSettingUseCase this$0;

    public OpenDealContinuation(StoreSettingUseCase storeSettingUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = storeSettingUseCase;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeSetting(null, this);
    }
}
