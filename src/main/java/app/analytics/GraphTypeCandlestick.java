package app.analytics;

/**
 * Shared event instance, "Graph type" with label "candlestick".
 */
public final class GraphTypeCandlestick extends UiClickEvent2 {
    public static final GraphTypeCandlestick INSTANCE = new GraphTypeCandlestick("Graph type", "candlestick", 5, 0);

    public GraphTypeCandlestick(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
