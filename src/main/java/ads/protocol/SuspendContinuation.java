package ads.protocol;

public final class SuspendContinuation extends vm.c_2 {
   public Object result;
   public int label;
   public final AnalyticsStub owner;

   public SuspendContinuation(AnalyticsStub owner, tm.g_2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the result, flags the resumed state and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.installReferrer(null, this);
   }
}
