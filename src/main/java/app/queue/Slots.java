/*
 * Two arrays of one given size, one for FetchChartCoroutine entries and one for values, created
 * empty.
 */
package app.queue;

import app.tasks.FetchChartCoroutine;
import kotlin.coroutines.CoroutineContext;

public final class Slots {
    public final FetchChartCoroutine[] entries;
    public final Object[] values;

    public Slots(CoroutineContext context, int size) {
        this.values = new Object[size];
        this.entries = new FetchChartCoroutine[size];
    }
}
