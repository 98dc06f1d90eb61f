/*
 * Keeps updateLocale's locals across suspension, an updater and two strings, plus the resumed
 * value and the label of the resume point.
 */
package app.locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of LocaleUpdater.updateLocale.
public final class SaveContinuation extends ContinuationImpl {
   public LocaleUpdater updaterSlot;
   public String stringSlot0;
   public String stringSlot1;
   public Object result;
   public int label;
   public final LocaleUpdater owner;

   public SaveContinuation(LocaleUpdater owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption so updateLocale reuses this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateLocale(this);
   }
}
