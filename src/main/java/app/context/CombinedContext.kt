package app.context

import app.proto.CoroutineUtils
import java.io.Serializable
import kotlin.jvm.internal.Ref

class CombinedContext(
    private val element: CoroutineContextElement,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    // Serializes the combined context as a flat array of all its elements.
    private fun writeReplace(): Any {
        val size = size()
        val elements = arrayOfNulls<CoroutineContext>(size)

        val index = Ref.IntRef()
        fold(Unit, ArrayFiller(elements, index))

        // Fold must visit exactly size() elements, or the check throws IllegalStateException.
        check(index.element == size)

        return SerializedContext(elements)
    }

    // Returns the element if this context contains an element with the specified key. Otherwise, returns null.
    override operator fun <E : CoroutineContextElement> get(key: CoroutineContextKey<E>): E? {
        var current = this

        while (true) {
            // This context's element is checked first, then the chain is walked leftwards in a
            // loop instead of by recursion.
            val found = current.element[key]
            if (found != null) return found

            val next = current.left
            if (next !is CombinedContext) {
                return next[key]
            } else {
                current = next
            }
        }
    }

    // Folds the elements of the left context first, then applies the operation to the accumulated value and this context's element.
    override fun <R> fold(initial: R, operation: (R, CoroutineContextElement) -> R): R =
        this.left.fold(initial, operation).let { prev -> this.element.let { element -> operation(prev, element) } }

    // Returns a context containing the elements from this context and the elements from the other [context].
    override operator fun plus(context: CoroutineContext): CoroutineContext {
        return CoroutineUtils.mergeContext(this, context)
    }

    // Returns a context containing all the elements of this context except for the element with the specified key.
    override fun minusKey(key: CoroutineContextKey<*>): CoroutineContext {
        return if (this.element[key] != null) {
            // When this element holds the key, dropping it leaves exactly left.
            this.left
        } else {
            val t = this.left.minusKey(key)
            return when {
                // An unchanged left keeps this same instance, so callers can test with ===.
                t === this.left -> this
                // If left became empty, the element stands alone without a wrapper.
                t === EmptyCoroutineContext.INSTANCE -> this.element
                else -> CombinedContext(this.element, t)
            }
        }
    }

    // Counts the elements in this chain of combined contexts.
    private fun size(): Int {
        // This starts at 2 because the innermost left is one plain element; CombinedContext(A,
        // CombinedContext(B, C)) counts 3.
        var size = 2
        var current = this
        while (true) {
            val next = current.left
            if (next !is CombinedContext) return size
            current = next
            size++
        }
    }

    // Equal when the other context has the same size and contains every element of this one.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The sizes must match first, or a larger other containing all these elements would
        // compare equal.
        if (other !is CombinedContext || other.size() != size()) return false

        var current = this
        while (true) {
            if (other[current.element.key] != current.element) return false

            val next = current.left
            if (next !is CombinedContext) {

                // The innermost left is taken to be a single element.
                return other[(next as CoroutineContextElement).key] == next
            }
            current = next
        }
    }

    override fun hashCode(): Int {
        // Summing the hashes ignores element order, which matches equals.
        return left.hashCode() + element.hashCode()
    }

    /**
     * The fold runs left first, so the innermost element prints first.
     */
    override fun toString(): String =
        "[" + fold("", ContextFolder.toStringFolder) + "]"


}
