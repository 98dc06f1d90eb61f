package com.lannovia.app.domain.model.remote

/** An analytics event the remote config asks to be reported: its [name] and [params]. */
data class AnalyticSample(
    val name: String,
    val params: Map<String, Any?>,
)
