package app.wrapper

/**
 * A use case over one source, as app/di builds it for the view models (over the AppDataBase, a
 * FeedRepository, an AuthRepository, a CatalogRepository, a TournamentRepository, the
 * EmailAuthHandler, the TraceEncoder, the AppPreferences or a CancellationChecker). The decompiled
 * class held each use under this one name; a member reads [target] as the type its use holds.
 */
class ResultWrapper(@JvmField val target: Any?)
