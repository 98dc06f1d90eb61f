// Stand-in for Firebase Authentication's AdditionalUserInfo (firebase-auth is not served here): whether a
// sign-in on the FirebaseAuth stand-in made the account.
package com.google.firebase.auth;

public class AdditionalUserInfo {
    private final boolean newUser;

    public AdditionalUserInfo(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
