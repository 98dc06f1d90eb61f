/*
 * Returns each string unchanged, for use as a joinToString transform.
 */
package app.ads4

internal object StringIdentity : (String) -> String {

    override fun invoke(item: String): String {
        return item
    }

}
