package app.core

/**
 * The app's piece of the decompiled TraceEncoder: a holder of one source, which app/di hands the
 * view models and services (over the SessionStore, a FeedRepository, a CatalogRepository, the
 * EmailAuthHandler, the task service's repository) and whose members read [traceTarget] as the
 * type their use holds. The library pieces the decompiled class held besides (see
 * src/main/java-pending/README-merged.md) stand in src/main/java-pending/app/core/TraceEncoder.kt.
 */
class TraceEncoder(@JvmField val traceTarget : Any?) {
}
