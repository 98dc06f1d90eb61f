// Stand-in for the charting library's range change observer (the library is on no registry
// here): told the previous min and max when a range changes.
package chart.view;

public interface RangeObserver {

    void onRangeChanged(Comparable oldMin, Comparable oldMax);
}
