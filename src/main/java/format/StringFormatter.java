package format;

/**
 * Joins the parts of a string template that the compiler split around its values.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
