package app.filter

/**
 * A use case over one source, as app/di builds it for the view models and services (over a
 * FeedRepository, an AuthRepository, an AuctionRepository, a TournamentRepository, the
 * DeviceIdProvider, the TraceEncoder, the local store or the AchievementsRepository), and the chart
 * event bus's unsubscribe filter (over a SubscriptionToken). The decompiled class held each use
 * under this one name; a member reads [target] as the type its use holds.
 */
class Predicate(@JvmField val target: Any?)
