package app.sections

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update as updateValue

/**
 * Sets the screen state to what [function] makes of the current one (the loader's calls).
 */
internal fun <T> update(state: MutableStateFlow<T>, function: (T) -> T) = state.updateValue(function)
