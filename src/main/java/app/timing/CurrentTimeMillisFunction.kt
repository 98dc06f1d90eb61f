/*
 * Exposes System.currentTimeMillis as a function object usable wherever a () -> Long clock is
 * expected.
 */
package app.timing

object CurrentTimeMillisFunction: () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
