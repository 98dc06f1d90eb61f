// Stand-in for the class that holds TradingBattleApp's signature check values (the expected
// signing-certificate hash in c, the digest name from t()), which the tree does not hold. It holds
// no expected hash: c is empty, so no signing certificate matches it and the check refuses every
// signed package; t() names a standard digest.
package com.facebook;

public final class x_2 {
    public final Object c;
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
        this.c = new byte[0];
    }

    public final String t() {
        return "SHA-256";
    }
}
