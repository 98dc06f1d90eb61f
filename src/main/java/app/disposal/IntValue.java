package app.disposal;

/**
 * Mutable int box. equals and hashCode follow the current value, so they change whenever value
 * changes.
 */
public class IntValue {

    public int value;
    public boolean notifying = true;
    /** True until a value is set explicitly (the chart's annotations clear it on a set). */
    public boolean isDefault = true;

    public IntValue(final int initial) {

        value = initial;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final IntValue that = (IntValue) other;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {

        return Integer.toString(value);
    }
}
