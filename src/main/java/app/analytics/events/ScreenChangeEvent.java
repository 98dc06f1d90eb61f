package app.analytics.events;

public final class ScreenChangeEvent extends Event {
    public final String route;

    public ScreenChangeEvent(String route) {
        // Flags 3 set bit 1, so each screen change is timestamped.
        super(3);
        wo.e_2.k(route, "route");
        this.route = route;
    }

    @Override
    public final String toString() {
        return "ScreenChange: " + route;
    }
}
