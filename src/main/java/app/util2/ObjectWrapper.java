package app.util2;

import app.chart.render.Message;

public final class ObjectWrapper extends Message {
    /**
     * The given object goes to Message unchanged.
     */
    public ObjectWrapper(Object object) {
        super(object);
    }
}
