/*
 * A shared Closeable whose close only calls getClass on ResourceHolder.INSTANCE, throwing if that
 * instance is null.
 */
package app.util;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {

    public static final ResourceCloser INSTANCE = new ResourceCloser();

    @Override
    public final void close() {
        ResourceHolder.INSTANCE.getClass();
    }
}
