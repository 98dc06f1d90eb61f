package logging

/**
 * The app's logger under the names its callers use; it logs through [Logger]'s trees.
 */
object Logger3 : Logger2() {
    @JvmField
    val instance: Logger3 = this

    @JvmField
    val logger: Logger3 = this

    @JvmField
    val shared: Logger3 = this

    @JvmField
    val tree: Logger3 = this

    @JvmField
    val DEFAULT: Logger3 = this
}

/** The app's logger, for `logger.log(…)`. */
val logger: Logger3
    get() = Logger3
