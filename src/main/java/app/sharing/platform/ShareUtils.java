/*
 * Builds a flag emoji from the first two characters of a country code, upper-cased in the root
 * locale. "de" yields U+1F1E9 followed by U+1F1EA, and shorter input yields an empty string.
 */
package app.sharing.platform;

import java.util.Locale;

public abstract class ShareUtils {

    public static String countryCodeToFlag(String countryCode) {
        if (countryCode.length() < 2)
            return "";

        // Shifts 'A'..'Z' onto the regional indicator symbols
        String upper = countryCode.toUpperCase(Locale.ROOT);
        int firstChar  = Character.codePointAt(upper, 0) + 127397;
        int secondChar = Character.codePointAt(upper, 1) + 127397;

        return new String(Character.toChars(firstChar)).concat(new String(Character.toChars(secondChar)));
    }
}
