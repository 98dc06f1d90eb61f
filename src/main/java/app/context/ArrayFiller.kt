package app.context

import kotlin.jvm.internal.Ref

// Fills the next entry of `elements` with the element.
// (Callback used by writeReplace during fold.)
class ArrayFiller(
    private val elements: Array<CoroutineContext?>,
    private val index: Ref.IntRef
) : Function2<Unit, CoroutineContextElement, Unit> {

    override fun invoke(unit: Unit, element: CoroutineContextElement) {
        // The index advances after each write, and an extra element overflows the array and
        // throws.
        elements[index.element++] = element
    }
}
