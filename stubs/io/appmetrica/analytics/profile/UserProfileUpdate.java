// Stand-in for the AppMetrica analytics SDK's profile attribute change
// (io.appmetrica.analytics.profile.UserProfileUpdate), which is not served here: a key and its new value or delta.
package io.appmetrica.analytics.profile;

public final class UserProfileUpdate {
    public final String key;
    public final Object value;

    UserProfileUpdate(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
