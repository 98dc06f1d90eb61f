/*
 * Counts screen changes whose route starts with none of the excluded prefixes. On every fifth
 * counted change it emits SCREEN_CHANGE with the count and restarts from zero. The count builds up
 * across calls on the same instance.
 */
package app.analytics.events;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class ScreenChangeTrigger extends EventTrigger {
    public int changeCount;

    // Screen changes to routes matching one of these are not counted.
    public final List routes = CollectionsKt.listOf(new String[]{"splash", "deal_created", "deal_copied", "deal_closed", "tutorial_dialog", "auction/outbid", "auction/win", "tournament_finished_results", "complete_registration"});

    @Override
    public final Pair<String, String> evaluate(Event event) {
        ScreenChangeEvent screenChangeEvent = (ScreenChangeEvent) event;

        Iterable iterable = this.routes;
        // With an empty exclusion list every change is counted: if changeCount is 4, this call
        // makes it 5, resets it and returns (SCREEN_CHANGE, 5).
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            int count = this.changeCount + 1;
            this.changeCount = count;
            if (count < 5) {
                return null;
            }
            this.changeCount = 0;
            return new Pair<>("SCREEN_CHANGE", String.valueOf(count));
        }
        Iterator it = iterable.iterator();
        do {
            if (it.hasNext()) {
                continue;
            }
            int count = this.changeCount + 1;
            this.changeCount = count;
            if (count < 5) {
                return null;
            }
            this.changeCount = 0;
            return new Pair<>("SCREEN_CHANGE", String.valueOf(count));
        } while (!StringsKt.startsWith(screenChangeEvent.route, (String) it.next(), false));
        return null;
    }
}
