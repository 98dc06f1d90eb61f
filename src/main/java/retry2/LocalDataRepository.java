/*
 * Holds a RemoteDataRepository and a SessionStore as final public fields for local data access.
 * The constructor rejects a null for either argument before assigning them. The static initializer
 * runs once when the class is loaded.
 */
package retry2;

import java.time.LocalDateTime;

import app.storage.SessionStore;
import app.config.RemoteDataRepository;

public final class LocalDataRepository {
    public final SessionStore localPreferences;
    public final RemoteDataRepository remoteSource;

    static {
        LocalDateTime.now();
    }

    public LocalDataRepository(RemoteDataRepository remoteSource, SessionStore localPreferences) {
        // Both null checks run before any field is set, so a failed check leaves no partly built
        // object.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localPreferences, "localPreferences");
        this.remoteSource = remoteSource;
        this.localPreferences = localPreferences;
    }
}
