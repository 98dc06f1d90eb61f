// Stand-in for the Facebook SDK's crash shield (the SDK is not served here): flags no object, and logs
// what it is handed.
package crashshield;

import android.util.Log;

public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable t) {
        Log.w("CrashShieldHandler", "error in " + o, t);
    }
}
