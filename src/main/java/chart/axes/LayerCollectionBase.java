/*
 * Observable list type with no members of its own; ScopedRenderers reads its items as series.
 */
package chart.axes;

import observable.ObservableArrayList;

public final class LayerCollectionBase extends ObservableArrayList {}
