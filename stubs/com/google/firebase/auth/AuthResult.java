// Stand-in for Firebase Authentication's AuthResult (firebase-auth is not served here): the user a
// sign-in on the FirebaseAuth stand-in gave.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;
    private final AdditionalUserInfo additionalUserInfo;

    public AuthResult(FirebaseUser user) {
        this(user, null);
    }

    public AuthResult(FirebaseUser user, AdditionalUserInfo additionalUserInfo) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
    }

    public AdditionalUserInfo getAdditionalUserInfo() {
        return additionalUserInfo;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
