/*
 * Holds the Matcher that MatchGroupList reads; the constructor leaves groups null.
 */
package text.regex;

import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

public final class MatchResultHolder {
    public MatchGroupList groups;
    public final Matcher matcher;

    public MatchResultHolder(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
    }
}
