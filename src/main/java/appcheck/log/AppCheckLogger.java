/*
 * Writes error messages to the Android log under a fixed tag; a shared default instance uses a
 * preset tag.
 */
package appcheck.log;

import android.util.Log;

public final class AppCheckLogger {
    public static final AppCheckLogger defaultLogger = new AppCheckLogger("FirebaseAppCheck");
    public final String tag;

    public AppCheckLogger(String str) {
        this.tag = str;
    }

    public final void logError(String str) {
        Log.e(this.tag, str, null);
    }
}
