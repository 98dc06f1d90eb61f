/*
 * Holds a numeric kind plus three untyped slots. Only kind 9, built from a place and two strings,
 * has its own text form; every other kind prints Object's default text.
 */
package ad.reward;

import app.model3.ActivityType;
import format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-purpose holder; {@code kind} selects which role the generic fields play.
 */
public class RewardAdHelper {
    public int kind;
    public Object payload;
    public Object extra;
    public Object ownerContext;

    public RewardAdHelper(int i) {
        this.kind = i;
    }

    /**
     * Stores the place in ownerContext, pair in payload and frame in extra, and throws if any
     * argument is null.
     */
    public RewardAdHelper(ActivityType object, String string, String str) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(object, "place");
        Intrinsics.checkNotNullParameter(string, "pair");
        Intrinsics.checkNotNullParameter(str, "frame");
        this.ownerContext = object;
        this.payload = string;
        this.extra = str;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                // The casts rely on payload and extra holding the strings stored by the kind-9
                // constructor.
                return StringFormatter.format("CANDLESTICKS:", (String) this.payload, ":", (String) this.extra);
            default:
                return super.toString();
        }
    }
}
