/*
 * Formats or merges context elements during a fold, where each call receives the running value and
 * one element. Kind 0 grows a comma-separated string that CombinedContext.toString wraps in
 * brackets. Any other kind treats the running value as a context, drops any earlier element with
 * the same key, and rebuilds the chain so that a ContinuationInterceptor found under
 * ContextKeyObject.INSTANCE stays the head element.
 */
package app.context

// Fold operation: kind 0 joins elements into the text used by toString,
// any other kind merges an element into the accumulated context, keeping the interceptor outermost.
class ContextFolder(private val kind: Int) : Function2<Any, CoroutineContextElement, Any> {

    override fun invoke(acc: Any, element: CoroutineContextElement): Any {
        return when (kind) {
            0 -> {
                val s = acc as String
                // The first element gets no leading separator, so elements A then B give "A, B".
                if (s.isEmpty()) element.toString() else "$s, $element"
            }

            else -> {
                val accumulated = acc as CoroutineContext
                var result = element as CoroutineContext
                // Removing the element's key first means a later element replaces an earlier one
                // with the same key instead of being stored twice.
                val remaining = accumulated.minusKey(element.key)

                // When nothing else remains, the lone element is itself the result.
                if (remaining !== EmptyCoroutineContext.INSTANCE) {
                    val interceptor = remaining[ContextKeyObject.INSTANCE] as ContinuationInterceptor?

                    if (interceptor == null) {
                        result = CombinedContext(element, remaining)
                    } else {
                        val rest = remaining.minusKey(ContextKeyObject.INSTANCE)

                        result =
                            if (rest === EmptyCoroutineContext.INSTANCE) CombinedContext(
                                interceptor,
                                result
                            ) else CombinedContext(
                                interceptor,
                                CombinedContext(element, rest)
                            )
                    }
                }

                result
            }
        }
    }

    companion object {
        @JvmField
        val toStringFolder = ContextFolder(0)

        @JvmField
        val plusFolder = ContextFolder(1)
    }
}
