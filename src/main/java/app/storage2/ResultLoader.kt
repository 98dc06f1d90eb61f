package app.storage2

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import lambdas.LoadTask
import request.LoadOptions

class ResultLoader(
    val source: Source,
    val dataStore: LoadOptions,
    val mutex: Semaphore,
    val store: LoadPolicy
) : Loader {

    // Runs the blocking load under a permit so it can be cancelled by interruption.
    override suspend fun load(): LoadResult = mutex.withPermit {
        // The cast is unchecked, so a block that returns another type throws ClassCastException
        // here.
        runInterruptible(block = LoadTask(this, 2)) as LoadResult
    }
}
