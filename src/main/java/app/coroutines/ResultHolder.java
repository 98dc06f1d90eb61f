package app.coroutines;

import retry2.CatalogRepository;

/**
 * Holds a CatalogRepository. The int argument is ignored.
 */
public final class ResultHolder {
    public final CatalogRepository value;

    public ResultHolder(CatalogRepository catalogRepository, int i) {
        this.value = catalogRepository;
    }
}
