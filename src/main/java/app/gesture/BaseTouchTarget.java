/*
 * Empty abstract base; concrete subclasses must implement all four TouchTarget methods.
 */
package app.gesture;

public abstract class BaseTouchTarget implements TouchTarget {
}
