/*
 * Saved state for PremiumUseCase.activatePremium across a suspension, with one PremiumUseCase
 * slot. Resuming records the value and re-enters activatePremium with two nulls and this object.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SubmitDealContinuation extends ContinuationImpl {
    public PremiumUseCase L$0;
    public Object result;
    public int label;
    public final PremiumUseCase this$0;

    public SubmitDealContinuation(PremiumUseCase premiumUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = premiumUseCase;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.activatePremium(null, null, this);
    }
}
