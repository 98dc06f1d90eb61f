/*
 * Keeps a public, mutable table that maps seven value classes to integer codes, filled once by the
 * static initializer, plus a factory that turns the code currently stored for Double into a new
 * buffer. createDefault reads the table each time it runs, so whatever code is stored for Double
 * at that moment decides the returned type.
 */
package app.buffer;

import java.util.Date;
import java.util.HashMap;

public abstract class FifoBufferFactory {

    // --- FIELDS ----------------------------------------------------------------------------------

    public static final HashMap typeCodes = new HashMap<>();

    // --- CONSTRUCTION / DESTRUCTION --------------------------------------------------------------

    static {
        // Numeric classes get 7 to 12 and Date gets 13; with these entries createDefault reads 7
        // for Double and returns a DoubleArrayList.
        typeCodes.put(Double.class, new IntWrapper(7));
        typeCodes.put(Float.class, new IntWrapper(8));
        typeCodes.put(Long.class, new IntWrapper(9));
        typeCodes.put(Integer.class, new IntWrapper(10));
        typeCodes.put(Short.class, new IntWrapper(11));
        typeCodes.put(Byte.class, new IntWrapper(12));
        typeCodes.put(Date.class, new IntWrapper(13));
    }

    // --- STATIC METHODS --------------------------------------------------------------------------

    // Creates a buffer for Double values from the type code registered for Double.
    public static TypedList createDefault() {
        final Tagged entry = (Tagged) typeCodes.get(Double.class);
        // Only a missing Double entry is reported as unsupported; an unknown code is not an error
        // and reaches the default branch.
        if (entry == null) {
            throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", Double.class
                    .getSimpleName()));
        }
        // Codes 0 to 6 build fifo types and 7 to 12 build list types constructed with 128; 13, the
        // Date code, has no case and, like any other value, yields a LongArrayList.
        switch (((IntWrapper) entry).value) {
            case 0: {
                return new DoubleFifo();
            }
            case 1: {
                return new FloatFifo();
            }
            case 2: {
                return new LongFifoBuffer();
            }
            case 3: {
                return new IntFifoBuffer();
            }
            case 4: {
                return new ShortFifoBuffer();
            }
            case 5: {
                return new ByteFifoBuffer();
            }
            case 6: {
                return new LongFifo();
            }
            case 7: {
                return new DoubleArrayList(128);
            }
            case 8: {
                return new FloatList2(128);
            }
            case 9: {
                return new LongList(128);
            }
            case 10: {
                return new IntList(128);
            }
            case 11: {
                return new ShortList(128);
            }
            case 12: {
                return new ByteArrayList(128);
            }
            default: {
                return new LongArrayList(128);
            }
        }
    }
}
