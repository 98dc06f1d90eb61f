/*
 * Returns a transform that runs the block on an unfrozen copy of the input's entries and leaves
 * the input unchanged.
 */
package preferences

import java.util.Collections

fun EditPreferencesLambda(
    block: suspend (MutablePreferenceMap) -> Any?
): suspend (PreferenceMap) -> MutablePreferenceMap {
    return { p ->
        MutablePreferenceMap(
            Collections.unmodifiableMap((p as MutablePreferenceMap).preferencesMap).toMutableMap(),
            false
        ).apply { block(this) }
    }
}
