/*
 * An enum of two drawing scopes: once per screen and once per primitive.
 */
package graphics;

public enum DrawScope {
    PerScreen,
    PerPrimitive;

    DrawScope() {
    }
}
