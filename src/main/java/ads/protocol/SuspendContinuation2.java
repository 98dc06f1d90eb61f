package ads.protocol;

import coroutines.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
      public final ServiceStub owner;
      public int state;
      public Object result;

      public SuspendContinuation2(ServiceStub owner, app.context.Continuation continuation) {
         super(continuation);
         this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.state |= Integer.MIN_VALUE;
         return this.owner.unaryCall(null, this);
      }
   }
