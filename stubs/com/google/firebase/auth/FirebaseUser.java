// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth is not served
// here). The FirebaseAuth stand-in never hands one out.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
