// Stand-in for the Firebase Auth wrapper of the ua.wc Firebase library, which is not in the tree: it
// reads the signed-in user of the Firebase Auth stand-in (com.google.firebase.auth).
package ua.wc.firebase.auth

/** The signed-in Firebase user's session. */
object FirebaseAuth

/** The signed-in user's id, null while nobody is signed in. */
fun FirebaseAuth.getCurrentUid(): String? =
    com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid
