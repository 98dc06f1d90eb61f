/*
 * Saved progress of TransactionRefresher.refreshTransactions. Its slots keep a Pagination, two
 * Collections, a live Iterator and the current DealItem, so a pass over items can suspend on one
 * item and later go on from it. invokeSuspend stores the result and calls refreshTransactions with
 * this object.
 */
package app.billing2;

import java.util.Collection;
import java.util.Iterator;

import app.model3.DealItem;
import app.model3.Pagination;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public TransactionRefresher L$0;
    public Pagination L$1;
    public Collection L$2;
    public Iterator L$3;
    public DealItem L$4;
    public Collection L$5;
    public Object result;
    public int label;
    public final TransactionRefresher this$0;

    public FetchContinuation(TransactionRefresher transactionRefresher, Continuation continuation) {
        super(continuation);
        this.this$0 = transactionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object refreshTransactions;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        refreshTransactions = this.this$0.refreshTransactions(null, null, null, this);
        return refreshTransactions;
    }
}
