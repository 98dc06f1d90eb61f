/*
 * Shared default random: each draw goes to the backend f_2.b. It is written out as d_2, so reading
 * it back gives the same singleton.
 */
package cn;

import java.io.Serializable;

public final class e_2 extends f_2 implements Serializable {
    private final Object writeReplace() {
        return d_2.a;
    }

    @Override
    public final int a(int bitCount) {
        return b.a(bitCount);
    }

    @Override
    public final int b() {
        return b.b();
    }

    @Override
    public final int c(int from, int until) {
        return b.c(from, until);
    }
}
