/*
 * A no-argument function whose invocation does nothing and returns Unit.
 */
package app.account

object UnitFunction : Function0<Unit> {

    override fun invoke() {}
}
