/*
 * Holds one fixed int array, buttonAttrs, with a single entry.
 */
package app.resources;

public abstract class LayoutAttrs {
    public static final int[] buttonAttrs = {
        0x7f0301d2
    };
}
