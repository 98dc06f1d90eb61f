package app.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Applies a state updater (the screens' Function1 updaters, typed on the state or on Any?) to the
 * flow's value atomically, as MutableStateFlow.update does.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.reduce(reducer: Function1<*, *>) = update { (reducer as (T) -> Any?)(it) as T }
