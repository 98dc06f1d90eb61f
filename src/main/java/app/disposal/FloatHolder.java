/*
 * Mutable float with a fixed owning Action; equals and hashCode delegate to matches and hash,
 * which use only the value.
 */
package app.disposal;

public final class FloatHolder {

    public float value;
    /**
     * The only constructor sets this, so it is true on every instance.
     */
    public final boolean initialized;
    public final Action owner;

    public FloatHolder(final Action parent, final float initial) {
        initialized = true;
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

        return Float.toString(value);
    }

    public int hash() {

        // -0.0f is not != +0.0f, so both zeros hash to 0, though Float.compare in matches tells
        // them apart.
        return (value != +0.0f ? Float.floatToIntBits(value) : 0);
    }

    public boolean matches(final Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final FloatHolder that = (FloatHolder) other;
        return Float.compare(that.value, value) == 0;
    }
}
