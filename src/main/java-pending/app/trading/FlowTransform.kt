package app.trading

// Held (not compiled): the DataStore library's own piece of the decompiled FlowTransform bag
// (case 0: its internal data-flow state mapping, over DataStore's internal State classes, which no
// other module can name). The app's cases (1-7) stand in src/main/java/app/trading/FlowTransform.kt.

class FlowTransform(val downstream: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Read and final errors are rethrown into the collecting coroutine; only
                // LoadSuccess forwards its payload.
                when (val state = value as LoadResult) {
                    is LoadReadError -> throw state.error
                    is LoadFinal -> throw state.error
                    is LoadSuccess -> downstream.emit(state.value)
                    is LoadUninitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
