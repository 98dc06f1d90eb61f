package app.util2;

import app.chart.render.Message2;

public final class ObjectWrapper extends Message2 {
    /**
     * The given object goes to Message2 unchanged.
     */
    public ObjectWrapper(Object object) {
        super(object);
    }
}
