/*
 * Random backend that draws from a Random kept per thread, so threads never share one generator.
 */
package cn;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 extends a_2 {
    public final PerThreadValue c = new PerThreadValue(0);

    @Override
    public final Random d() {
        Object obj = this.c.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
