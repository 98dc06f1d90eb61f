package chart.view;

// map the public label orientation enum onto switch labels so the
// compiler can use jump tables instead of chained conditionals.
public abstract class OrientationSwitchMap {

    public static final int[] MAP = new int[LabelOrientation.values().length];

    static {
        // Case numbers follow declaration order, one through four, leaving 0 unused.
        MAP[LabelOrientation.Horizontal.ordinal()] = 1;
        MAP[LabelOrientation.Vertical.ordinal()] = 2;
        MAP[LabelOrientation.VerticalFlipped.ordinal()] = 3;
        MAP[LabelOrientation.Auto.ordinal()] = 4;
    }
}
