package app.logging

/** The app's logger under the name the battle flow calls it (logging.Logger3). */
typealias AppLog = logging.Logger3
