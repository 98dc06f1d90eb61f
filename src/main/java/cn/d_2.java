/*
 * Serialized form of the shared default random; reading it back yields f_2.a.
 */
package cn;

import java.io.Serializable;

public final class d_2 implements Serializable {
    private static final long serialVersionUID = 0;
    public static final d_2 a = new d_2();

    private final Object readResolve() {
        return f_2.a;
    }
}
