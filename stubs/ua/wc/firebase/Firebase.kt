// Stand-in for the entry point of the ua.wc Firebase wrapper library, which is not in the tree: its
// services stand on the Firebase stand-ins of stubs/com/google/firebase.
package ua.wc.firebase

import ua.wc.firebase.auth.FirebaseAuth

/** The Firebase services, reached through their extension properties. */
object Firebase

/** Firebase Auth. */
val Firebase.auth: FirebaseAuth get() = FirebaseAuth
