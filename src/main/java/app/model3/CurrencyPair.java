/*
 * Serializable value describing one tradable pair by its code, an integer type and a premium flag.
 * The code can be read three ways, as pair, as id and through getSymbol(), and all three hold the
 * same string. Equality and hashing use only pair, type and premium.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CurrencyPair implements Serializable {
    public final String pair;
    public final int type;
    public final boolean premium;
    /** The pair's code under the name the daily reward's pair picker reports it. */
    public final String id;

    public CurrencyPair(String pair, int type, boolean premium) {
        this.pair = pair;
        this.type = type;
        this.premium = premium;
        this.id = pair;
    }

    /** The pair's code under the name the candle cache keys read (TradingSession). */
    public final String getSymbol() {
        return pair;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyPair)) {
            return false;
        }
        CurrencyPair rhs = (CurrencyPair) other;
        return Intrinsics.areEqual(this.pair, rhs.pair) && this.type == rhs.type && this.premium == rhs.premium;
    }

    public final int hashCode() {
        // The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode gives;
        // pair must be non-null or this throws.
        return (this.pair.hashCode() * 31 + this.type) * 31 + (this.premium ? 1231 : 1237);
    }

    public final String toString() {
        return new StringBuilder("CurrencyPair(pair=").append(this.pair).append(", type=").append(this.type).append(", isPremium=").append(this.premium).append(")").toString();
    }
}
