// Stand-in for the charting library's chart element contract (the library is on no registry here).
package chart.view;

public interface ChartElement {
}
