/*
 * Groups fixed int arrays as public static fields; each array is shared, so writing one element
 * changes it for every reader.
 */
package app.styleable;

public abstract class StyleableAttrs {
    public static final int[] rootAttrs = {
        0x010101a5,
        0x0101031f,
        0x01010647,
        0x7f030033,
        0x7f0302a1
    };

    public static final int[] bodyAttrs = {
        0x7f030235,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03023b
    };

    /**
     * Both emptyAttrs and blankAttrs have length zero.
     */
    public static final int[] emptyAttrs = {};

    public static final int[] blankAttrs = {};

    public static final int[] pairAttrs = {
        0x010101a5,
        0x01010514
    };
}
