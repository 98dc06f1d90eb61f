/*
 * Base type for messages published on EventBus, built on CanvasRenderer.
 */
package app.chart.render;

public abstract class Message extends CanvasRenderer {

    public Message(Object z) {
        super(z, 0);
    }
}
