/*
 * Holds fetchRatio's resume value and resume point while it is suspended; it keeps no other
 * locals.
 */
package app.locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ValueFetcher.fetchRatio.
public final class RepositoryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ValueFetcher owner;

   public RepositoryContinuation(ValueFetcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells fetchRatio that it is being resumed with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchRatio(this);
   }
}
