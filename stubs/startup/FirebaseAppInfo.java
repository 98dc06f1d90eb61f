// Stand-in for the Firebase app set-up the Application runs first (FirebaseApp initialisation from
// the google-services app info), which has no Firebase project here: configure does nothing.
package startup;

import android.content.Context;

public final class FirebaseAppInfo {
    private FirebaseAppInfo() {
    }

    public static void configure(Context context) {
    }
}
