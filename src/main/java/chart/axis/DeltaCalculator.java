/*
 * Contract for turning an axis minimum and maximum, plus tick counts, into minor and major
 * spacings.
 */
package chart.axis;

public interface DeltaCalculator {
    AxisDelta calculate(Comparable min, Comparable max, int minorTicks, int majorTicks);
}
