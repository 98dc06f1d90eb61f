// Stand-in for the charting library's per-type math interface (the library is on no registry
// here).
package numeric;

public interface ValueType {

    Comparable zero();

    Comparable fromDouble(double value);
}
