// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not served
// here): no user is ever signed in through it, so getCurrentUser() is null.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }
}
