// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth is not served here); no instance is
// ever made, since the FirebaseAuth stand-in has no signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);

    public abstract String getUid();
}
