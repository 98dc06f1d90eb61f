package app.feed

import retry2.AppPreferences
import retry2.LocalDataRepository

/**
 * The maintenance watcher's source: the remote config and the local preferences (through the
 * repository) and the app preferences it reports the end of maintenance to.
 */
class FeedLoader(@JvmField val repository: LocalDataRepository, @JvmField val appPreferences: AppPreferences)
