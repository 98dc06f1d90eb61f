/*
 * Screen navigation event carrying the non-null route that was opened, with a timestamp taken at
 * creation.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenChangeEvent extends Event {
    public final String route;

    public ScreenChangeEvent(String route) {
        super(3);
        Intrinsics.checkNotNullParameter(route, "route");
        this.route = route;
    }

    @Override
    public final String toString() {
        return "ScreenChange: " + route;
    }
}
