package app.model3;

/**
 * A command naming one entity by id; the id parameter is stored as entityId.
 */
public final class SelectById extends Command {
    public final String entityId;

    public SelectById(String id) {
        wo.e_2.k(id, "id");
        this.entityId = id;
    }
}
