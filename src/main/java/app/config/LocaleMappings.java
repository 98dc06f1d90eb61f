package app.config;

import java.util.Map;

import qm.EventLabel;

import rm.MapFactory;

public abstract class LocaleMappings {

    /**
     * Maps app language codes to help centre locales, and only "en" changes value. Codes without
     * an entry, such as "es-rmx", have no mapping.
     */
    public static final Map localeMap = MapFactory.mapOf(
        new EventLabel("en", "en-us"),
        new EventLabel("fr", "fr"),
        new EventLabel("de", "de"),
        new EventLabel("id", "id"),
        new EventLabel("it", "it"),
        new EventLabel("ms", "ms"),
        new EventLabel("pt", "pt"),
        new EventLabel("ru", "ru"),
        new EventLabel("es", "es"),
        new EventLabel("th", "th"),
        new EventLabel("vi", "vi"),
        new EventLabel("fil", "fil"),
        new EventLabel("sw", "sw"),
        new EventLabel("ar", "ar"),
        new EventLabel("es", "es")
    );

}
