package app.util2;

import app.chart.render.Message;

public abstract class AbstractBase extends Message {
    /**
     * Always passes null to Message, the same as DefaultBase.
     */
    protected AbstractBase() {
        super(null);
    }
}
