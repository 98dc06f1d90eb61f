// Stand-in for Firebase Authentication's GoogleAuthProvider (firebase-auth is not served here): makes the
// credential of a Google account's tokens (the FirebaseAuth stand-in refuses it).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com");
    }
}
