/*
 * Builds a lookup table indexed by position in GripDirections.values(3), filled once when the
 * class loads.
 */
package app.buffer;

import util.GripDirections;

public abstract class RangeTypeMap
{
    // Maps enum ordinals to switch case labels
    public static final int[] ordinalMap = new int[GripDirections.values(3).length];
    
    static {
        try {
            // Slots not assigned here stay 0.
            ordinalMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
