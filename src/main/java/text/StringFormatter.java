package text;

/**
 * Joins the parts of a string template that the compiler split around one value.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
