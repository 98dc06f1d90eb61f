// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth is not served here); the FirebaseAuth
// stand-in makes one (a local anonymous user) when the app's guest sign-up signs in anonymously.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);

    public abstract String getUid();
}
