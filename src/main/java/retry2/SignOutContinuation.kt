/*
 * Signs the current user out of the default FirebaseAuth instance.
 */
package retry2

import com.google.firebase.auth.FirebaseAuth

suspend fun AuthRepository.performSignOut() {
    FirebaseAuth.getInstance().signOut()
}
