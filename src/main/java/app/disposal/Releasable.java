/*
 * AutoCloseable that also exposes release(); CloseableBase routes close() to it.
 */
package app.disposal;

public interface Releasable extends AutoCloseable {

    void release();
}
