/*
 * Wraps one ReentrantReadWriteLock; callers must pair each acquire with a release on the same
 * thread, or the lock stays held.
 */
package app.util2;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteLocker {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public final void acquireRead() {
        lock.readLock().lock();
    }

    public final void releaseRead() {
        lock.readLock().unlock();
    }

    public final void acquireWrite() {
        lock.writeLock().lock();
    }

    public final void releaseWrite() {
        lock.writeLock().unlock();
    }
}
