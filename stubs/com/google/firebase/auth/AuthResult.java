// Stand-in for Firebase Authentication's AuthResult (firebase-auth is not served here): the user a
// sign-in on the FirebaseAuth stand-in gave.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
