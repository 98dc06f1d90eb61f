package app.battle

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * update for the merged state lambdas, one kind per state type: the lambda's kind picks the state
 * class it reads and returns, so the result is taken as the flow's type. A lambda typed with the
 * flow's own state goes to kotlinx's update, the more specific of the two.
 */
@Suppress("UNCHECKED_CAST")
infix fun <T> MutableStateFlow<T>.update(function: (Nothing) -> Any?) {
    val merged = function as (Any?) -> Any?
    while (true) {
        val prevValue = value
        val nextValue = merged(prevValue) as T
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}

