/*
 * Parses decimal text into Integer, Long or Double and returns null, rather than throwing, for
 * empty, malformed or out-of-range input; it also gives the first character of a text. Both
 * integer parsers take an optional sign, then build up the digits as a negative value measured
 * against a limit that depends on the sign. They check for overflow before each multiply and
 * before each subtract.
 */
package text.regex;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class RegexUtils extends RegexIntermediate {
    public static final Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        // Placeholder until the real multiplication limit (limit / 10) is first needed.
        int i = -59652323;
        if (length == 0) {
            return null;
        }
        int i2 = 0;
        char charAt = str.charAt(0);
        boolean z = false;
        int i3 = 0;
        // The limit is minus Integer.MAX_VALUE for positive input and Integer.MIN_VALUE after a
        // minus sign, so "-2147483648" fits but "2147483648" does not.
        int i4 = -2147483647;
        // Only a first character that sorts below '0' is treated as a possible sign; a letter
        // there is rejected later by the digit check.
        if (Intrinsics.compare((int) charAt, 48) < 0) {
            // A lone sign has no digits after it.
            if (length == 1) {
                return null;
            }
            if (charAt != '-') {
                i4 = -2147483647;
                if (charAt != '+') {
                    return null;
                }
            } else {
                z = true;
                i4 = Integer.MIN_VALUE;
            }
            i3 = 1;
        }
        // Digits are accumulated as a negative number so that MIN_VALUE fits.
        while (i3 < length) {
            // Character.digit also accepts decimal digits from scripts other than ASCII.
            int digitOf = Character.digit((int) str.charAt(i3), 10);
            if (digitOf < 0) {
                return null;
            }
            // The first time the accumulator passes the placeholder, the real limit / 10 is
            // computed (-214748364 for either sign) and checked. Once it is set, passing it again
            // means overflow.
            if (i2 < i) {
                if (i == -59652323) {
                    i = i4 / 10;
                    if (i2 < i) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            int i5 = i2 * 10;
            // Catches overflow from the last digit: for "2147483648", i5 is -2147483640 and i4 + 8
            // is -2147483639, so null is returned. With a minus sign the limit is one lower, so i4
            // + 8 is -2147483640 and the value fits.
            if (i5 < i4 + digitOf) {
                return null;
            }
            i2 = i5 - digitOf;
            i3++;
        }
        // The accumulated value is negative, so it is negated back for positive input.
        return z ? Integer.valueOf(i2) : Integer.valueOf(-i2);
    }

    /**
     * Uses the same method as toIntOrNull but with long arithmetic and a limit of minus
     * Long.MAX_VALUE or Long.MIN_VALUE. So "9223372036854775807" parses and "9223372036854775808"
     * returns null.
     */
    public static final Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char charAt = str.charAt(0);
        int i2 = 0;
        long j = -9223372036854775807L;
        if (Intrinsics.compare((int) charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                // Here i2 is the negative flag and i is the read position.
                i2 = 1;
                j = Long.MIN_VALUE;
                i = 1;
            } else {
                if (charAt != '+') {
                    return null;
                }
                i2 = 0;
                i = 1;
            }
        }
        long j2 = 0;
        // Placeholder until the real multiplication limit (limit / 10) is first needed.
        long j3 = -256204778801521550L;
        while (i < length) {
            int digitOf = Character.digit((int) str.charAt(i), 10);
            if (digitOf < 0) {
                return null;
            }
            if (j2 < j3) {
                if (j3 == -256204778801521550L) {
                    j3 = j / 10;
                    if (j2 < j3) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            long j4 = j2 * 10;
            long j5 = digitOf;
            if (j4 < j + j5) {
                return null;
            }
            j2 = j4 - j5;
            i++;
        }
        // The accumulated value is negative, so it is negated back unless a minus sign was read.
        return i2 != 0 ? Long.valueOf(j2) : Long.valueOf(-j2);
    }

    public static final Double toDoubleOrNull(String str) {
        try {
            if (kotlin.text.StringsKt.toDoubleOrNull(str) != null) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The first character, or null for an empty text (the traders' initials). */
    public static final Character firstOrNull(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }
}
