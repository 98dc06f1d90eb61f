// Stand-in for Firebase Authentication's AuthCredential (firebase-auth is not served here): a provider's
// credential, which the FirebaseAuth stand-in refuses.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
