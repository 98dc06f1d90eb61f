/*
 * Runs a dispatcher action chosen by kind: every kind except 1 calls c(), while kind 1 clears c
 * before calling a on its entry.
 */
package androidx.activity

class b0_2(
    val owner: OnBackPressedDispatcher,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.c()
            1 -> {
                val current = owner.c ?: owner.b.lastOrNull { it.a }
                owner.c = null
                current?.a()
            }
            else -> owner.c()
        }
    }
}
