package values;

/**
 * Wraps one string value, such as an ad unit id.
 */
public class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
