/*
 * Holds a CatalogRepository. When built from a ResultWrapper or a ListenerHolder, value is null
 * and that object is kept in source instead.
 */
package app.coroutines;

import app.state2.ListenerHolder;
import app.wrapper.ResultWrapper;
import retry2.CatalogRepository;

public final class ResultHolder {
    public final CatalogRepository value;

    /**
     * The int argument is ignored.
     */
    public ResultHolder(CatalogRepository catalogRepository, int i) {
        this.value = catalogRepository;
    }

    /** The source app/di builds this holder on where it holds no CatalogRepository. */
    public Object source;

    public ResultHolder(ResultWrapper resultWrapper) {
        // Chains to the main constructor, so value is null in this form.
        this(null, 0);
        this.source = resultWrapper;
    }

    public ResultHolder(ListenerHolder listenerHolder) {
        this(null, 0);
        this.source = listenerHolder;
    }
}
