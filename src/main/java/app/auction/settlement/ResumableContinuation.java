/*
 * Continuation that lets SettlementChecker.checkSettled resume. It holds typed slots and a label
 * for that method, stores the value it resumes with, and calls checkSettled again with itself.
 */
package app.auction.settlement;

import java.util.Collection;
import java.util.Iterator;

import app.model3.Domain;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SettlementChecker L$0;
   public Collection L$1;
   public Iterator L$2;
   public Object L$3;
   public Domain L$4;
   public Collection L$5;
   public Object result;
   public int label;
   public final SettlementChecker this$0;

   public ResumableContinuation(SettlementChecker checker, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = checker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the low bits of label and sets only the sign bit before checkSettled is
      // entered again.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkSettled(this);
   }
}
