/*
 * Mutable pair of minor and major tick spacings for an axis, compared by value.
 */
package chart.axis;

public final class AxisDelta {

    /**
     * The fields are public and non-final. TickDeltaCalculator replaces both after construction,
     * which also changes the hash code.
     */
    public Comparable minorDelta;
    public Comparable majorDelta;


    public AxisDelta(Comparable minorDelta, Comparable majorDelta) {
        this.minorDelta = minorDelta;
        this.majorDelta = majorDelta;
    }


    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || AxisDelta.class != obj.getClass()) {
            return false;
        }
        AxisDelta axisDelta = (AxisDelta) obj;
        // Both deltas must be equal by equals, so Long 5 and Double 5.0 do not match; a Long delta
        // never equals a Double one.
        if (!this.minorDelta.equals(axisDelta.minorDelta) || !this.majorDelta.equals(axisDelta.majorDelta)) {
            z = false;
        }
        return z;
    }


    @Override
    public final int hashCode() {
        // For example, field hashes 1 and 5 give 31 + 5 = 36.
        return (this.minorDelta.hashCode() * 31) + this.majorDelta.hashCode();
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AxisDelta{minorDelta=");
        sb.append(this.minorDelta);
        sb.append(", majorDelta=");
        sb.append(this.majorDelta);
        sb.append('}');
        return sb.toString();
    }
}
