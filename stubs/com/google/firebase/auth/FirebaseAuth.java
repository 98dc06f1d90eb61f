// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not served
// here). No one is signed in to Firebase: the current user is always null, so the app's ID-token source
// gives no token and the app's own sign-up runs against the game-server stand-in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }
}
