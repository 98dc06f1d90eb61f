package app.util2;

import app.chart.render.Message;

/**
 * Always passes null to Message; subclasses cannot supply an object through this constructor.
 */
public abstract class DefaultBase extends Message {
    protected DefaultBase() {
        super(null);
    }
}
