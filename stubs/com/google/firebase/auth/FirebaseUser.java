// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth is not served here); the FirebaseAuth
// stand-in makes one (a local anonymous user) when the app's guest sign-up signs in anonymously.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);

    public abstract String getUid();

    private String displayName;
    private Uri photoUrl;

    public String getEmail() {
        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    // Kept on this user only: there is no account store to write it to.
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.getDisplayName() != null) displayName = request.getDisplayName();
        if (request.getPhotoUri() != null) photoUrl = request.getPhotoUri();
        return Tasks.forResult(null);
    }
}
