package app.chart2;

/**
 * What the home screen's BottomBarView reports a tab click to (HomeTabsProvider: the tabs'
 * destinations and the navigator).
 */
public interface BottomBarCallback {
}
