// Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException (firebase-auth is not served
// here): the error of an account that already exists, which the app's sign-up maps to EMAIL_ALREADY_EXISTS.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
