/*
 * Function object that ignores the given context and returns an empty list.
 */
package app.ui2

import android.content.Context

object ContextChecker : (Context) -> List<Any?> {
    override fun invoke(context: Context): List<Any?> = emptyList()
}
