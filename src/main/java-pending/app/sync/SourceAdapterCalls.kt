package app.sync

import app.model3.Domain
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// SourceAdapter's calls as the view models' Kotlin code makes them: fetch() suspends in
// SourceAdapter.fetch(Continuation), load(domain) is resolve(domain).
suspend fun SourceAdapter.fetch(): Any? = suspendCoroutineUninterceptedOrReturn { fetch(it) }

fun SourceAdapter.load(domain: Domain) = resolve(domain)
