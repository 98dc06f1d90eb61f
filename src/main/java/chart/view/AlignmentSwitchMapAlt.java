package chart.view;

import util.GripDirections;

// Switch table mapping alignment ordinals to the cases used by AxisLabelLayout.
public abstract class AlignmentSwitchMapAlt {
    public static final int[] MAP = new int[GripDirections.values(5).length];

    static {
        // Ordinals 0 and 1 are swapped here; the others map to ordinal plus one.
        MAP[1] = 1;
        MAP[0] = 2;
        MAP[2] = 3;
        MAP[3] = 4;
        MAP[4] = 5;
    }
}
