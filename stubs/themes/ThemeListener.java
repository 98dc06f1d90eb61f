// Stand-in for the charting library's themeable contract (the library is on no registry here):
// a chart part that takes the chart's theme. Nothing in the app calls it; ChartComponent names it.
package themes;

public interface ThemeListener {
}
