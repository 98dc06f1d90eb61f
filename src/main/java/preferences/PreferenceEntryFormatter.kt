/*
 * Formats one preference entry as an indented line showing the key's target and the value.
 */
package preferences

val FORMATTER: (Map.Entry<*, *>) -> String = { entry ->
    "  ${(entry.key as PreferenceKey).target} = ${entry.value}"
}
