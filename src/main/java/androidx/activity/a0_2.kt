/*
 * Routes a back event by kind to an entry of the dispatcher's list b.
 */
package androidx.activity

class a0_2(
    val owner: OnBackPressedDispatcher,
    val kind: Int
) : (BackEventCompat) -> Unit {

    override fun invoke(event: BackEventCompat) {
        when (kind) {
            0 -> {
                // Kind 0 stores the last entry whose a is true in c, so later events of other
                // kinds reach that same entry.
                val instance = owner.b.lastOrNull { it.a }
                owner.c = instance
                instance?.d(event)
            }
            else -> {
                val current = owner.c ?: owner.b.lastOrNull { it.a }
                current?.c(event)
            }
        }
    }
}
