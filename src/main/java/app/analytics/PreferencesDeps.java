/*
 * Holds the session store whose preferences the notification-permission helper reads and writes.
 * The store is null-checked on construction.
 */
package app.analytics;

import app.storage.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesDeps {
    public final SessionStore localPreferences;

    public PreferencesDeps(SessionStore sessionStore) {
        Intrinsics.checkNotNullParameter(sessionStore, "localPreferences");
        this.localPreferences = sessionStore;
    }
}
