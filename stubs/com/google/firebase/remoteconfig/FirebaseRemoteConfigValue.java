// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config is not served here):
// the static default of a key that has no value.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    public String asString() {
        return "";
    }

    public boolean asBoolean() {
        return false;
    }

    public long asLong() {
        return 0L;
    }
}
