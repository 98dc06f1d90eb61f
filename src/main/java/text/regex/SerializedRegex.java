/*
 * The serializable form of a regex, holding its pattern text and flags; on deserialization
 * readResolve replaces it with a Kotlin Regex compiled from them.
 */
package text.regex;

import java.io.Serializable;

import java.util.regex.Pattern;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class SerializedRegex implements Serializable {

    private static final long serialVersionUID = 0L;
    public final String pattern;
    public final int flags;

    public SerializedRegex(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    // Rebuilds the regex from its pattern and flags on deserialization.
    private final Object readResolve() {
        // An invalid stored pattern makes compile throw PatternSyntaxException during
        // deserialization.
        Pattern nativePattern = Pattern.compile(this.pattern, this.flags);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(...)");
        return new Regex(nativePattern);
    }
}
