package cn;

import java.util.Random;

public abstract class a_2 extends f_2 {
    public abstract Random d();

    // Top bitCount bits of a random int; 0 when bitCount is 0.
    @Override
    public final int a(int bitCount) {
        // Java masks shift counts to five bits, so bitCount 0 shifts by 0. The sign mask then
        // zeroes the result.
        return (-bitCount) >> 31 & (d().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int b() {
        return d().nextInt();
    }
}
