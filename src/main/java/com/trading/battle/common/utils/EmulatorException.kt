package com.trading.battle.common.utils

/**
 * Thrown at start when the device looks like an emulator; the message lists the build values seen.
 */
class EmulatorException(message: String) : RuntimeException(message)
