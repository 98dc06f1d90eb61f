/*
 * Mutable double with a fixed owning Action; equals and hashCode delegate to matches and hash,
 * which look only at the value.
 */
package app.disposal;

public final class DoubleHolder {

    public double value;
    public final Action owner;

    public DoubleHolder(final Action parent, final double initial) {
        value = initial;
        owner = parent;
    }

    @Override
    public final boolean equals(final Object other) {
        return matches(other);
    }

    @Override
    public final int hashCode() {
        return hash();
    }

    @Override
    public final String toString() {

        return Double.toString(value);
    }

    public int hash() {

        // XORs the high and low 32 bits of the bit pattern, as Double.hashCode does.
        final long temp = Double.doubleToLongBits(value);
        return (int) (temp ^ (temp >>> 32));
    }

    public boolean matches(final Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final DoubleHolder that = (DoubleHolder) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Double.compare(that.value, value) == 0;
    }
}
