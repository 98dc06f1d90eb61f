/*
 * Keeps checkForUpdate's locals across suspension, a checker reference, three ints and a long,
 * together with the resumed value and the resume label.
 */
package app.locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of AppUpdateChecker.checkForUpdate.
public final class WorkerContinuation extends ContinuationImpl {
   public AppUpdateChecker checkerSlot;
   public int intSlot0;
   public int intSlot1;
   public int intSlot2;
   public long longSlot;
   public Object result;
   public int label;
   public final AppUpdateChecker owner;

   public WorkerContinuation(AppUpdateChecker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the call as a resumption, so checkForUpdate reuses this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkForUpdate(this);
   }
}
