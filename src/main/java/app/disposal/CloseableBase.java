package app.disposal;

import android.util.SparseArray;

/**
 * Base for releasable objects. close() is final and only calls release(), so subclasses put all
 * cleanup in release().
 */
public abstract class CloseableBase implements Releasable {

    /**
     * Close and release an object
     */
    @Override
    public final void close() {

        release();
    }

    /**
     * Static method to release an object
     *
     * @param object - Releasable object to release, may be null
     */
    public static void releaseIfNotNull(final Releasable object) {

        if (object != null) {
            object.release();
        }
    }

    /**
     * Releases every value, skipping nulls, then empties the array. A non-Releasable value throws
     * ClassCastException.
     */
    public static void releaseAll(final SparseArray array) {

        final int size = array.size();
        for (int index = 0; index < size; index++) {

            releaseIfNotNull((Releasable) array.valueAt(index));
        }

        array.clear();
    }
}
