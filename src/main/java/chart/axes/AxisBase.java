/*
 * Observable list type with no members of its own; all behavior comes from ObservableArrayList.
 */
package chart.axes;

import observable.ObservableArrayList;

public final class AxisBase extends ObservableArrayList {}
