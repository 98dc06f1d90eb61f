// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not served
// here). No one is signed in until the app's own guest sign-up signs in anonymously: that makes a local
// anonymous user (a random uid, and an ID token naming it that only the game-server stand-in takes).
// Nothing reaches Firebase.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new AnonymousUser(UUID.randomUUID().toString());
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void setLanguageCode(String languageCode) {
    }

    // No account lives anywhere a reset mail could reach: the task fails as for an unknown user.
    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record for " + email + "."));
    }

    public void signOut() {
        currentUser = null;
    }

    private static final class AnonymousUser extends FirebaseUser {
        private final String uid;

        AnonymousUser(String uid) {
            this.uid = uid;
        }

        @Override
        public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
            return Tasks.forResult(new GetTokenResult("anonymous:" + uid));
        }

        @Override
        public String getUid() {
            return uid;
        }
    }
}
