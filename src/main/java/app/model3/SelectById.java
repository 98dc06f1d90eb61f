/*
 * A command that selects an entity by its id; a null id is rejected.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class SelectById extends Command {
    public final String entityId;

    public SelectById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.entityId = id;
    }
}
