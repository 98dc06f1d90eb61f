/*
 * Static lookup from short language codes to the locale identifiers used elsewhere. Only English
 * maps to a different value; every other code maps to itself.
 */
package app.config;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class LocaleMappings {

    /**
     * A code missing from this map yields null from get.
     */
    public static final Map localeMap = MapsKt.mapOf(
        new Pair("en", "en-us"),
        new Pair("fr", "fr"),
        new Pair("de", "de"),
        new Pair("id", "id"),
        new Pair("it", "it"),
        new Pair("ms", "ms"),
        new Pair("pt", "pt"),
        new Pair("ru", "ru"),
        new Pair("es", "es"),
        new Pair("th", "th"),
        new Pair("vi", "vi"),
        new Pair("fil", "fil"),
        new Pair("sw", "sw"),
        new Pair("ar", "ar"),
        new Pair("es", "es")
    );

}
