/*
 * Keeps syncTimezone's state while suspended: the PremiumUseCase slot, the resumed value and the
 * label that names the resume point.
 */
package app.locale;

import app.achievements.PremiumUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of PremiumUseCase.syncTimezone.
public final class SyncContinuation extends ContinuationImpl {
   public PremiumUseCase useCaseSlot;
   public Object result;
   public int label;
   public final PremiumUseCase owner;

   public SyncContinuation(PremiumUseCase owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call to syncTimezone as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncTimezone(this);
   }
}
