/*
 * Android versions of the shared FirebaseAuth extension functions, each one delegating to the
 * Firebase.auth singleton and suspending on its Tasks with await. Six of them wrap the Firebase
 * call in a metric from startMetric: it is started first, given response code 200 on success,
 * usually given 520 and error attributes on failure, and stopped in finally on every path. Native
 * invalid-user exceptions become the module's FirebaseAuthInvalidUserException in resetPassword
 * and signInWithEmailAndPassword, and are rethrown unchanged elsewhere. No state is kept here, and
 * each call reads the current user from Firebase.auth.
 */
package ua.wc.firebase.auth

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import ua.wc.firebase.perf.FirebasePerf
import ua.wc.firebase.perf.startMetric
import com.google.firebase.auth.FirebaseAuthInvalidUserException as NativeInvalidUserException

/**
 * Returns null, still recording 200, when no user is signed in, because the safe calls stop before
 * any Task is awaited.
 */
actual suspend fun FirebaseAuth.getIdToken(forceRefresh: Boolean): String? {
    val fbPerf = startMetric(FirebasePerf, "/firebase/getIdToken")
    try {
        fbPerf.start()
        val token = Firebase.auth.currentUser?.getIdToken(forceRefresh)?.await()?.token
        fbPerf.setResponseCode(200)
        return token
    } catch (e: Throwable) {
        // When the exception has no message, the template stores the text "null".
        fbPerf.putAttribute("message", "${e.message}")
        fbPerf.setResponseCode(520)
        if (e is NativeInvalidUserException) {
            fbPerf.putAttribute("code", e.errorCode)
        }
        throw e
    } finally {
        fbPerf.stop()
    }
}

actual fun FirebaseAuth.getCurrentUid(): String? {
    return Firebase.auth.currentUser?.uid
}

/**
 * Yields null when no user is signed in.
 */
actual suspend fun FirebaseAuth.getCurrentUser(): FirebaseUser? = Firebase.auth.currentUser?.let {
    // Missing name, email or photo become empty strings, and the full photo URL is kept.
    FirebaseUser(it.uid, it.displayName ?: "", it.email ?: "", it.photoUrl?.toString() ?: "")
}

actual suspend fun FirebaseAuth.linkWithCredential(email: String, pass: String) {
    val ref = startMetric(FirebasePerf, "/firebase/linkWithCredential")
    try {
        ref.start()
        // Get a credential for connect the user to its new account.
        val user = Firebase.auth.currentUser ?: throw IllegalStateException("User isn't authenticated")
        val credential = EmailAuthProvider.getCredential(email, pass)
        user.linkWithCredential(credential).await()
        ref.setResponseCode(200)
    } catch (e: Throwable) {
        ref.setResponseCode(520)
        throw e
    } finally {
        ref.stop()
    }
}

actual suspend fun FirebaseAuth.linkWithGoogleCredential(idToken: String): Map<String, Any?>? {
    // Uses the same metric name as linkWithCredential, so both ways of linking report under one
    // name.
    val ref = startMetric(FirebasePerf, "/firebase/linkWithCredential")
    ref.start()
    try {
        // Get a credential for connect the user to its new account.
        val user = Firebase.auth.currentUser ?: throw IllegalStateException("User isn't authenticated")

        // Only the Google ID token is passed, and the access token is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val res = user.linkWithCredential(credential).await()
        // The provider's profile map, or null when Firebase returns no additionalUserInfo.
        val profileMap = res.additionalUserInfo?.profile
        ref.setResponseCode(200)
        return profileMap
    } catch (e: FirebaseAuthUserCollisionException) {
        // This credential is already in use
        ref.setResponseCode(520)
        // A collision is rewrapped as the module's FirebaseAuthException with the same message,
        // cause and errorCode, and other exceptions propagate as thrown.
        throw FirebaseAuthException(e.message, e.cause, e.errorCode)
    } finally {
        ref.stop()
    }
}

actual suspend fun FirebaseAuth.signOut() {
    // Clears the current user without awaiting any Task.
    Firebase.auth.signOut()
}

actual suspend fun FirebaseAuth.reloadUser() {
    // Does nothing when no user is signed in, and otherwise waits until the user's data has been
    // refreshed.
    Firebase.auth.currentUser?.reload()?.await()
}

actual suspend fun FirebaseAuth.resetPassword(email: String) {
    try {
        // The language code is set on the shared Firebase.auth instance, so it stays "en" for
        // later calls as well as for this reset email.
        Firebase.auth.setLanguageCode("en")
        Firebase.auth.sendPasswordResetEmail(email).await()
    } catch (e: Throwable) {
        if (e is NativeInvalidUserException) {
            throw FirebaseAuthInvalidUserException.create(e.errorCode)
        }
        throw e
    }
}

actual suspend fun FirebaseAuth.signInAnonymously() {
    val ref = startMetric(FirebasePerf, "/firebase/signInAnonymously")
    try {
        ref.start()
        Firebase.auth.signInAnonymously().await()
        ref.setResponseCode(200)
    } catch (e: Throwable) {
        ref.setResponseCode(520)
        ref.putAttribute("message", "${e.message}")
        if (e is NativeInvalidUserException) {
            ref.putAttribute("code", e.errorCode)
        }
        throw e
    } finally {
        ref.stop()
    }
}

/**
 * Always throws and ignores both arguments, and the Nothing return type lets callers use it where
 * a value is expected.
 */
actual suspend fun FirebaseAuth.notImplemented(name: String, ex: Any?): Nothing {
    throw RuntimeException("Not implemented")
}

actual suspend fun FirebaseAuth.signInWithEmailAndPassword(email: String, pass: String) {
    val ref = startMetric(FirebasePerf, "/firebase/signInWithEmailAndPassword")
    try {
        ref.start()
        Firebase.auth.signInWithEmailAndPassword(email, pass).await()
        ref.setResponseCode(200)
    } catch (e: Throwable) {
        ref.putAttribute("message", "${e.message}")
        if (e is NativeInvalidUserException) {
            ref.putAttribute("code", e.errorCode)
            // The native error code is mapped through create, and any other error is rethrown
            // unchanged.
            throw FirebaseAuthInvalidUserException.create(e.errorCode)
        }
        throw e
    } finally {
        ref.stop()
    }
}

actual suspend fun FirebaseAuth.signInWithGoogleCredential(idToken: String): Boolean? {
    val credential = GoogleAuthProvider.getCredential(idToken, null)
    val ref = startMetric(FirebasePerf, "/firebase/signInWithGoogleCredential")
    try {
        ref.start()
        val res = Firebase.auth.signInWithCredential(credential).await()
        // Null when Firebase supplies no additionalUserInfo, so callers can get true, false or
        // null.
        val isNewUser = res.additionalUserInfo?.isNewUser
        ref.setResponseCode(200)
        return isNewUser
    } catch (e: Throwable) {
        ref.setResponseCode(520)
        if (e is NativeInvalidUserException) {
            ref.putAttribute("code", e.errorCode)
        }
        throw e
    } finally {
        ref.stop()
    }
}
