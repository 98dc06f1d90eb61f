package app.text

/**
 * Joins texts through a caller's StringBuilder.
 */
object StringFormatter {
    @JvmStatic
    fun concat(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}
