/*
 * Saves downloadLocaleFile's state across suspension: the updater and a string in the slots, the
 * resumed value in result, and the resume point in label.
 */
package app.locale;

import kotlin.coroutines.Continuation;
import java.io.IOException;
import org.json.JSONException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of LocaleUpdater.downloadLocaleFile.
public final class FetchContinuation extends ContinuationImpl {
   public LocaleUpdater updaterSlot;
   public String stringSlot;
   public Object result;
   public int label;
   public final LocaleUpdater owner;

   public FetchContinuation(LocaleUpdater owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call so downloadLocaleFile reuses this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.downloadLocaleFile(null, this);
   }
}
