/*
 * Static lookup tables that turn an ordinal into a one-based case number for switches. MAP sends
 * positions 0 to 4 to cases 1 to 5 in order. The second table numbers LabelPlacement constants
 * Inside 1, Auto 2, Left 3, Right 4, Top 5 and Bottom 6, so Auto is case 2 though it is declared
 * last.
 */
package chart.view;

import util.GripDirections;

// Switch tables for alignment ordinals and label placements.
public abstract class AlignmentSwitchMap {

    public static final int[] MAP = new int[GripDirections.values(5).length];
    public static final int[] $SwitchMap$chart$view$LabelPlacement;

    static {

        MAP[0] = 1;
        MAP[1] = 2;
        MAP[2] = 3;
        MAP[3] = 4;
        MAP[4] = 5;

        $SwitchMap$chart$view$LabelPlacement = new int[LabelPlacement.values().length];
        $SwitchMap$chart$view$LabelPlacement[LabelPlacement.Inside.ordinal()] = 1;
        $SwitchMap$chart$view$LabelPlacement[LabelPlacement.Auto.ordinal()] = 2;
        $SwitchMap$chart$view$LabelPlacement[LabelPlacement.Left.ordinal()] = 3;
        $SwitchMap$chart$view$LabelPlacement[LabelPlacement.Right.ordinal()] = 4;
        $SwitchMap$chart$view$LabelPlacement[LabelPlacement.Top.ordinal()] = 5;
        $SwitchMap$chart$view$LabelPlacement[LabelPlacement.Bottom.ordinal()] = 6;
    }
}
