package app.sync

import app.model3.Domain

// SourceAdapter's resolve under the name the view models' Kotlin code calls it by (auctionCache.load(domain)).
// (Its fetch(Continuation) is already the suspend fetch() they call.)
fun SourceAdapter.load(domain: Domain) = resolve(domain)
