/*
 * Assigns codes 0 to 6 to seven value classes in a map local to its static initializer, and
 * provides index arithmetic for a circular buffer.
 */
package app.buffer;

import java.util.Date;
import java.util.HashMap;

public abstract class TypeCodes {

    // --- CONSTRUCTION / DESTRUCTION --------------------------------------------------------------

    static {
        final HashMap<Class, IntWrapper> typeCodes = new HashMap<>();
        typeCodes.put(Double.class, new IntWrapper(0));
        typeCodes.put(Float.class, new IntWrapper(1));
        typeCodes.put(Long.class, new IntWrapper(2));
        typeCodes.put(Integer.class, new IntWrapper(3));
        typeCodes.put(Short.class, new IntWrapper(4));
        typeCodes.put(Byte.class, new IntWrapper(5));
        typeCodes.put(Date.class, new IntWrapper(6));
    }

    // --- STATIC METHODS --------------------------------------------------------------------------

    // Maps a logical index to a position in the ring buffer; head == -1 leaves the index unchanged.
    public static int wrapIndex(final int index, final int capacity, final int head) {
        int wrapped;
        if (head == -1) {
            wrapped = index;
        } else {
            // head is the slot just before the first element, so index 0 lands at head + 1; with
            // head 5 and capacity 8, index 3 maps to (5 + 1 + 3) % 8 = 1.
            wrapped = (head + 1 + index) % capacity;
        }
        return wrapped;
    }

}
