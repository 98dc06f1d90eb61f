// Stand-in for the charting library's per-type math (the library is on no registry here). kind:
// 0 byte, 1 date, 2 double, 3 float, 4 int, 5 long, 6 short.
package numeric;

import java.util.Date;

public final class ValueTypeImpl implements ValueType {

    public final int kind;

    public ValueTypeImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable zero() {
        return fromDouble(0.0);
    }

    @Override
    public Comparable fromDouble(double value) {
        switch (kind) {
            case 0:
                return (byte) value;
            case 1:
                return new Date((long) value);
            case 2:
                return value;
            case 3:
                return (float) value;
            case 4:
                return (int) value;
            case 5:
                return (long) value;
            default:
                return (short) value;
        }
    }
}
