/*
 * Resumes a suspended ServiceStub.unaryCall: stores the resume value in result and re-enters
 * unaryCall with itself as continuation.
 */
package ads.protocol;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
      public final ServiceStub owner;
      public int state;
      public Object result;

      public SuspendContinuation2(ServiceStub owner, kotlin.coroutines.Continuation continuation) {
         super(continuation);
         this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // Sets the sign bit while keeping state's lower bits.
         this.state |= Integer.MIN_VALUE;
         return this.owner.unaryCall(null, this);
      }
   }
