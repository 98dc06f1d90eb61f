package app.util2;

import app.chart.render.Message2;

/**
 * Always passes null to Message2; subclasses cannot supply an object through this constructor.
 */
public abstract class DefaultBase extends Message2 {
    protected DefaultBase() {
        super(null);
    }
}
