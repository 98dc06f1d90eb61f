/*
 * Two-valued direction, compared by enum identity.
 */
package app.model3;

public enum Direction {
    UP,
    DOWN;
}
