package util;

/**
 * The shrinker's helpers for enums it turned into ints (the axis alignments, the label and load
 * modes): such a value is its constant's ordinal plus one, 0 standing for null. The switch maps
 * size their tables with values(count) and index them with ordinal(value).
 */
public final class GripDirections {

    private GripDirections() {
    }

    /** The values of an enum of count constants: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a value. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
