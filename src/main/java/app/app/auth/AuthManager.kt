package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * The app's Firebase side: the ID-token source (TokenRepository's IdTokenSource), the guest's
 * anonymous sign-in and the messaging token the sign-up flows send. The other classes that the
 * decompiled file held merged into this one are kept in src/main/java-pending/app/app/auth.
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
}
