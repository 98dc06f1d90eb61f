/*
 * Wraps a continuation so that one result can be delivered either before or after the caller
 * decides to suspend. The result field starts at UNDECIDED. It then becomes either the delivered
 * value, when resumption comes first, or COROUTINE_SUSPENDED, when the caller suspends first. From
 * COROUTINE_SUSPENDED it can move on to RESUMED. Each change is a compare-and-set through
 * RESULT_UPDATER, so concurrent calls to getOrThrow and resumeWith agree on which side won.
 */
package app.context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import qm.h_2;
import app.coroutines2.a_2;
import vm.d_2;

public final class SafeContinuation implements Continuation2, d_2 {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation2 delegate;
    /**
     * Holds an a_2 marker or a delivered value; it is volatile because both methods read it
     * outside the compare-and-set.
     */
    private volatile Object result;

    public SafeContinuation(Continuation2 continuation2) {
        a_2 coroutineSingletons = a_2.UNDECIDED;
        this.delegate = continuation2;
        this.result = coroutineSingletons;
    }

    // Returns the stored result, or marks this continuation as suspended when no result has arrived yet
    public final Object getOrThrow() {
        Object current = this.result;
        a_2 undecided = a_2.UNDECIDED;
        if (current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            a_2 suspended = a_2.COROUTINE_SUSPENDED;
            do {
                // Winning this swap means no value has arrived, so the caller must suspend, and a
                // later value goes straight to the delegate.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return a_2.COROUTINE_SUSPENDED;
                }
            } while (updater.get(this) == undecided);
            current = this.result;
        }
        if (current == a_2.RESUMED) {
            // A value already forwarded to the delegate is not returned here, so the caller still
            // sees the suspended marker.
            current = a_2.COROUTINE_SUSPENDED;
        } else if (current instanceof h_2) {
            // A result wrapped in h_2 is rethrown as the throwable it holds instead of being
            // returned.
            throw SafeContinuation.<RuntimeException>sneakyThrow(((h_2) current).a);
        }
        return current;
    }

    @Override // vm.d_2
    public d_2 getCallerFrame() {
        Continuation2 continuation2 = this.delegate;
        if (continuation2 instanceof d_2) {
            return (d_2) continuation2;
        }
        return null;
    }

    @Override // app.context.Continuation2
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // app.context.Continuation2
    public void resumeWith(Object value) {
        while (true) {
            Object current = this.result;
            a_2 coroutineSingletons = a_2.UNDECIDED;
            if (current == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                do {
                    // This resume came before the caller decided, so the value is stored for
                    // getOrThrow to return and the delegate is not called.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, value)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
                // The race was lost, so the outer loop re-reads the field and takes the suspended
                // branch or the already-resumed branch.
                continue;
            }
            a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
            if (current != coroutineSingletons2) {
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
                // given, so a second resume fails.
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = RESULT_UPDATER;
            a_2 coroutineSingletons3 = a_2.RESUMED;
            do {
                // Only the thread that moves the field from COROUTINE_SUSPENDED to RESUMED
                // forwards the value, so the delegate is resumed at most once.
                if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                    this.delegate.resumeWith(value);
                    return;
                }
            } while (atomicReferenceFieldUpdater2.get(this) == coroutineSingletons2);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SafeContinuation for ");
        sb.append(this.delegate);
        return sb.toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
