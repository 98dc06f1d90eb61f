package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * The app's Firebase side: the ID-token source (TokenRepository's IdTokenSource), the guest's
 * anonymous sign-in, the email and social sign-in/sign-up of the account flows (as AuthRepository.session and
 * .authDataSource) and the messaging token the sign-up flows send. The other classes that the
 * decompiled file held merged into this one are kept in src/main/java-pending/app/auth.
 */
class AuthManager {

    suspend fun fetchSessionToken(): String {
        val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance()
        }
        return firebaseMessaging.token.await()
    }

    suspend fun fetchIdToken(): String? {
        val firebaseAuth = FirebaseAuth.getInstance()
        val firebaseUser = firebaseAuth.currentUser ?: return null
        val task = firebaseUser.getIdToken(false) ?: return null
        val result = task.await()
        return result?.token
    }

    suspend fun registerFirebaseGuest(): Pair<String, Boolean> {
        val firebaseAuth = FirebaseAuth.getInstance()
        val currentUser = firebaseAuth.currentUser
        val el = currentUser == null
        if (el) {
            firebaseAuth.signInAnonymously().await()
        }
        val firebaseUser = firebaseAuth.currentUser!!
        val token = firebaseUser.getIdToken(false).await().token!!
        return Pair(token, el)
    }

    /** A social credential's sign-in: the ID token, the account's profile and whether the account is new. */
    suspend fun signInWithEmail(request: LoginRequest): Triple<String, SignedInUser, Boolean> {
        val credential = when (request) {
            is GoogleLoginRequest -> GoogleAuthProvider.getCredential(request.idToken, request.accessToken)
        }
        val result = FirebaseAuth.getInstance().signInWithCredential(credential).await()
        val user = result.user!!
        return Triple(idToken(user), signedInUser(user), result.additionalUserInfo?.isNewUser ?: false)
    }

    suspend fun login(request: LoginRequest): Pair<String, SignedInUser> {
        val (token, user) = signInWithEmail(request)
        return Pair(token, user)
    }

    /** Makes the email account (a taken email fails with FirebaseAuthUserCollisionException) and returns its ID token. */
    suspend fun registerWithEmail(email: String, displayName: String, password: String): String {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).await().user!!
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(displayName).build()).await()
        return idToken(user)
    }

    suspend fun register(email: String, name: String, password: String): String = registerWithEmail(email, name, password)

    /** Signs in to the email account and returns its ID token. */
    suspend fun signUpWithPassword(email: String, password: String): String {
        val user = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).await().user!!
        return idToken(user)
    }

    private suspend fun idToken(user: FirebaseUser): String = user.getIdToken(false).await().token!!

    private fun signedInUser(user: FirebaseUser) =
        SignedInUser(user.email.orEmpty(), user.displayName.orEmpty(), user.photoUrl?.toString().orEmpty())
}
