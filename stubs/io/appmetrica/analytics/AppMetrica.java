// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.AppMetrica), which is not served
// here: activation, sessions and events are accepted and sent nowhere.
package io.appmetrica.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import io.appmetrica.analytics.profile.UserProfile;

import java.util.Map;

public final class AppMetrica {
    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void resumeSession(Activity activity) {
    }

    public static void pauseSession(Activity activity) {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, String jsonValue) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    public static void setUserProfileID(String userProfileID) {
    }

    public static void reportUserProfile(UserProfile profile) {
    }
}
