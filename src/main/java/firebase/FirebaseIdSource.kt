package firebase

import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Firebase installation id of this app install, read off the main thread. */
class FirebaseIdSource {

    suspend fun fetchId(): String = withContext(Dispatchers.IO) {
        Tasks.await(FirebaseInstallations.getInstance().id)
    }
}
