/*
 * Mutable min/max range; scaleBy adjusts the bounds in place and copy returns a new instance.
 */
package app.buffer;

public interface MutableRange extends Cloneable {

    boolean isLogarithmic();
    boolean isNonNegative();

    double getMax();
    
    void scaleBy(double minDelta, double maxDelta);

    double getMin();

    MutableRange copy() throws CloneNotSupportedException;
}
