package app.handler

/**
 * A use case over one source, as app/di builds it for the view models (over a CatalogRepository,
 * a FeedRepository, an AuctionRepository, the EmailAuthHandler, the HelpCenterRepository or the
 * TaskHolder). The decompiled class held each use under this one name; a member reads [target] as
 * the type its use holds.
 */
class DataHandler(@JvmField val target: Any?)
