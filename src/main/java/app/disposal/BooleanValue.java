/*
 * Mutable boolean with a notifying flag; equality and hash use only value, and equality requires
 * the exact same class.
 */
package app.disposal;

public class BooleanValue {

    public boolean value;
    public boolean notifying;

    public BooleanValue(final boolean initial) {

        notifying = true;
        value = initial;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final BooleanValue that = (BooleanValue) other;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return Boolean.toString(value);
    }

    /**
     * Unlike the other constructor, this leaves notifying false as well as value.
     */
    public BooleanValue() {

    }
}
