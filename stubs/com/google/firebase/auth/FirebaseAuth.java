// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not served
// here). No one is signed in until the app's own guest sign-up signs in anonymously: that makes a local
// anonymous user (a random uid, and an ID token naming it that only the game-server stand-in takes).
// The app's email sign-up makes a local email user the same way (kept, with its password, for this
// process's later email sign-ins). Google and Facebook credentials are refused: no one signs in with them.
// Nothing reaches Firebase.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private final Map<String, EmailUser> emailUsers = new HashMap<>();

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

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (emailUsers.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        EmailUser user = new EmailUser(UUID.randomUUID().toString(), email, password);
        emailUsers.put(email, user);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, new AdditionalUserInfo(true)));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        EmailUser user = emailUsers.get(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record for " + email + "."));
        }
        if (!user.password.equals(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, new AdditionalUserInfo(false)));
    }

    // No Google or Facebook account can be checked here: the sign-in fails as for a rejected credential.
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The " + credential.getProvider() + " credential is not accepted."));
    }

    public void setLanguageCode(String languageCode) {
    }

    // No mail goes anywhere: the task succeeds for an email user of this process, and fails as for an
    // unknown user otherwise.
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (emailUsers.containsKey(email)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record for " + email + "."));
    }

    public void signOut() {
        currentUser = null;
    }

    private static final class EmailUser extends FirebaseUser {
        private final String uid;
        private final String email;
        private final String password;

        EmailUser(String uid, String email, String password) {
            this.uid = uid;
            this.email = email;
            this.password = password;
        }

        @Override
        public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
            return Tasks.forResult(new GetTokenResult("email:" + uid));
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getEmail() {
            return email;
        }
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
