// Stand-in for the charting library's range (the library is on no registry here): a minimum and a maximum.
package range;

public class Range {
    public Comparable<?> min;
    public Comparable<?> max;

    public Range(Comparable<?> min, Comparable<?> max) {
        this.min = min;
        this.max = max;
    }
}
