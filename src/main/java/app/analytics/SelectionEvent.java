/*
 * Click event for a selection. Type 1 logs under "Graph time" and any other type under "Currency
 * list", with the chosen string.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionEvent extends UiClickEvent2 {
    public SelectionEvent(String str, int i) {
        super(i != 1 ? "Currency list" : "Graph time", str, 5, 0);
        Intrinsics.checkNotNullParameter(str, i != 1 ? "currency" : "value");
    }
}
