package logging

/** [Logger2.log] called with the logger as the first argument. */
fun log(logger: Logger2, message: Any?) = logger.log(message)

/** [Logger2.debug] called with the logger as the first argument. */
fun debug(logger: Logger2, message: Any?) = logger.debug(message)

/** [Logger2.info] called with the logger as the first argument. */
fun info(logger: Logger2, message: Any?) = logger.info(message)
