package app.trading

/**
 * Serves a read request from the current load state, or applies an update message.
 */
suspend fun DataStoreImpl.state(u: StoreMessage) {
    if (u is PlayerControl) {
        // Reads re-run initialize only from the unknown state, or when the error is the same
        // instance the reader last saw. The final error state rejects reads.
        when (val s = stateFlow.value as LoadState) {
            is LoadSuccess -> Unit
            is LoadErrorB -> if (s === u.lastState) initialize()
            LoadUnknown -> initialize()
            is LoadErrorA -> throw IllegalStateException("Can't read in final state.")
            else -> Unit
        }
    } else if (u is UpdateMessage) {
        update(u)
    }
}
