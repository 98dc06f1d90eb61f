package app.analytics;

/**
 * Shared event instance, "Graph type" with label "line".
 */
public final class GraphTypeLine extends UiClickEvent2 {
    public static final GraphTypeLine INSTANCE = new GraphTypeLine("Graph type", "line", 5, 0);

    public GraphTypeLine(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
