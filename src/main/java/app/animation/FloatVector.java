/*
 * Mutable holder for three float components with no behavior.
 */
package app.animation;

public final class FloatVector {
    public float x;
    public float y;
    public float z;
}
