// Stand-in for Firebase Authentication's FirebaseAuthException (com.google.firebase:firebase-auth is not
// served here). The app's sign-up and sign-in run against the game-server stand-in; nothing here signs in.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
