/*
 * Base random generator. Subclasses supply raw 32-bit ints (b) and top-bit draws (a), and c builds
 * a uniform int in [from, until) from them. The static block picks the shared backend b by sdk
 * version. Below 34 it uses a Random kept per thread, and otherwise, or when the version is null,
 * it uses dn.a_2.
 */
package cn;

import kotlin.jvm.internal.Intrinsics;

public abstract class f_2 {
    public static final e_2 a = new e_2();
    public static final a_2 b;

    static {
        Integer sdkVersion = ym.a_2.a;
        b = sdkVersion != null && sdkVersion.intValue() < 34 ? new c_2() : new dn.a_2();
    }

    public abstract int a(int bitCount);

    public abstract int b();

    public int c(int from, int until) {
        if (until > from) {
            int range = until - from;
            // A span of exactly 2^31 wraps to Integer.MIN_VALUE but is a power of two, so it goes
            // on to the bit path and ends in a(31).
            if (range <= 0 && range != Integer.MIN_VALUE) {
                // The span overflowed int, so draw until a value lands inside it.
                int value;
                do {
                    value = b();
                } while (from > value || value >= until);
                return value;
            }
            int offset;
            // Power-of-two span: take exactly log2(range) random bits. For example, range 8 uses
            // a(3), which gives 0..7.
            if ((range & (-range)) == range) {
                offset = a(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int bits;
                do {
                    bits = b() >>> 1;
                    offset = bits % range;
                } while (((range - 1) + (bits - offset)) < 0);
            }
            return from + offset;
        }
        // until <= from, equal bounds included, is an empty range, and the method throws
        // IllegalArgumentException.
        Integer fromValue = Integer.valueOf(from);
        Integer untilValue = Integer.valueOf(until);
        Intrinsics.checkNotNullParameter(fromValue, "from");
        Intrinsics.checkNotNullParameter(untilValue, "until");
        String message = "Random range is empty: [" + fromValue + ", " + untilValue + ").";
        throw new IllegalArgumentException(message.toString());
    }
}
