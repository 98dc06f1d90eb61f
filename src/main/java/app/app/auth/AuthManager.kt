package app.auth

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * The app's Firebase ID-token source (TokenRepository's IdTokenSource). The other classes that the
 * decompiled file held merged into this one are kept in src/main/java-pending/app/app/auth.
 */
class AuthManager {

    suspend fun fetchIdToken(): String? {
        val firebaseAuth = FirebaseAuth.getInstance()
        val firebaseUser = firebaseAuth.currentUser ?: return null
        val task = firebaseUser.getIdToken(false) ?: return null
        val result = task.await()
        return result?.token
    }
}
