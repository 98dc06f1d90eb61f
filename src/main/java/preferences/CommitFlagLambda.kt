/*
 * Wraps a transform so that its result, cast to MutablePreferenceMap, gets its frozen flag set
 * before being returned.
 */
package preferences

fun CommitFlagLambda(
    block: suspend (PreferenceMap) -> PreferenceMap
): suspend (PreferenceMap) -> PreferenceMap {
    return { p ->
        block(p).apply { (this as MutablePreferenceMap).frozen.set(true) }
    }
}
