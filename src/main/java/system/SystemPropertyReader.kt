package system

/**
 * Reads Android system properties (android.os.SystemProperties is not public API).
 */
object SystemPropertyReader {
    /**
     * ro.kernel.qemu: "1" on the classic emulator kernel; null when it cannot be read.
     */
    fun qemuProperty(): String? = runCatching {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, "ro.kernel.qemu") as String?
    }.getOrNull()
}
