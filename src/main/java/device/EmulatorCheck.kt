package device

/**
 * The emulator check's result, computed once per process.
 */
object EmulatorCheck {
    var cachedResult: Boolean? = null
}
