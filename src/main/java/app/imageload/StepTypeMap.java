package app.imageload;

import util.GripDirections;

// Maps a load mode's ordinal to the branch taken by ImageTypeStep.
public abstract class StepTypeMap {

    /**
     * Slot 2 maps to 1, slot 0 to 2 and slot 1 to 3. Any other slot stays 0, which ImageTypeStep
     * handles like 2.
     */
    public static final int[] typeIndex;

    static {
        int[] iArr = new int[GripDirections.slots(3).length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        typeIndex = iArr;
    }
}
