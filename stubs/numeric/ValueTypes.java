// Stand-in for the charting library's math instances, one per value type (the library is on no
// registry here).
package numeric;

public final class ValueTypes {

    public static final ValueTypeImpl BYTE = new ValueTypeImpl(0);
    public static final ValueTypeImpl DATE = new ValueTypeImpl(1);
    public static final ValueTypeImpl DOUBLE = new ValueTypeImpl(2);
    public static final ValueTypeImpl FLOAT = new ValueTypeImpl(3);
    public static final ValueTypeImpl INTEGER = new ValueTypeImpl(4);
    public static final ValueTypeImpl LONG = new ValueTypeImpl(5);
    public static final ValueTypeImpl SHORT = new ValueTypeImpl(6);

    private ValueTypes() {
    }
}
