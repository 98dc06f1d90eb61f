/*
 * Holds one shared static array of two integer resource ids.
 */
package app.di;

public abstract class ResourceIds {
    public static final int[] layoutIds = new int[] {
        2130903677,
        2130903678
    };
}
