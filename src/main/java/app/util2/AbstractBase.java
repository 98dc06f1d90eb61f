package app.util2;

import app.chart.render.Message2;

public abstract class AbstractBase extends Message2 {
    /**
     * Always passes null to Message2, the same as DefaultBase.
     */
    protected AbstractBase() {
        super(null);
    }
}
