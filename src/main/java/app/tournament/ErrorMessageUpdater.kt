/*
 * Kind 0 stores the held text as a UiState's currentKeyAds; any other kind joins the text in front
 * of a string argument.
 */
package app.tournament

import app.text.StringFormatter

class ErrorMessageUpdater(
    private val text: String,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as UiState).copy(currentKeyAds = text)
        else -> {
            val s = p1 as String
            StringFormatter.concat(StringBuilder(), text, s)
        }
    }
}
