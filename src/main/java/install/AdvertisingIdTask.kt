package install

import adid.AdvertisingIdProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block InstallReporter runs with withContext(Dispatchers.IO, ...): it reads the advertising id.
 * [completion] is the continuation slot of the callers' form; they pass null.
 */
class AdvertisingIdTask(
    private val provider: AdvertisingIdProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = provider.getId()
}
