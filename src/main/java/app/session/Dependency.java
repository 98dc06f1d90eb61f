/*
 * Value type that pairs a mutex with an optional subscriber handle. Its equality, hash and text
 * form are all derived from both fields.
 */
package app.session;

import app.semaphore.Mutex;
import app.semaphore.MutexImpl;
import app.subscriber.SubscriberHandle;
import kotlin.jvm.internal.Intrinsics;

public final class Dependency {

    public final Mutex mutex;
    /**
     * Mutable and starts null. Because equals and hashCode read it, changing it changes the hash
     * of an instance that may already sit in a hashed collection.
     */
    public SubscriberHandle subscriber;


    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency that = (Dependency) other;
        if (!Intrinsics.areEqual(mutex, that.mutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriber, that.subscriber)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // The hash is 31 times the mutex hash, plus the subscriber hash or 0 when there is no
        // subscriber; for example, a mutex hash of 2 with no subscriber gives 62.
        int result = mutex.hashCode() * 31;
        SubscriberHandle sub = this.subscriber;
        if (sub != null) {
            result += sub.hashCode();
        }
        return result;
    }


    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
