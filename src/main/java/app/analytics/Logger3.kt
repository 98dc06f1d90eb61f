package app.analytics

/** The app's logger under the package some callers import it from (logging.Logger3). */
typealias Logger3 = logging.Logger3
