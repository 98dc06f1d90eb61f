package com.trading.battle.common.utils

/**
 * Thrown at start when the app's signing certificate does not match the expected one.
 */
class IntegrityException : RuntimeException("App signature check failed")
