package ko

import kotlin.jvm.internal.Lambda

class w_2(
        val e: h_2,
        val d: Int
) :
        Lambda<Unit>(1),
        Function1<Throwable, Unit> {
    // Every kind cancels the target the same way
    override fun invoke(cause: Throwable) {
        e.cancel()
    }
}
