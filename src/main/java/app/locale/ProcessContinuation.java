/*
 * Keeps syncLocale's state while it is suspended: the use case slot, the value it resumes with,
 * and the resume point in label.
 */
package app.locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of LocaleSyncUseCase.syncLocale.
public final class ProcessContinuation extends ContinuationImpl {
   public LocaleSyncUseCase useCaseSlot;
   public Object result;
   public int label;
   public final LocaleSyncUseCase owner;

   public ProcessContinuation(LocaleSyncUseCase owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags the call as a resumption so syncLocale reuses this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncLocale(this);
   }
}
