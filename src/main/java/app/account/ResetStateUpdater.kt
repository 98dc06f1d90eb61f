/*
 * Transforms an AccountState into a copy built with fixed replacement values.
 */
package app.account

object ResetStateUpdater : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any = AccountState.copy(
        p1 as AccountState, "", false, true, 7
    )
}
