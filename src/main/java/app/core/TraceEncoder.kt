package app.core

import annotation.AxisMarkerAnnotation
import annotation.FormattedValueProvider
import app.disposal.PairConsumer

/**
 * The app's piece of the decompiled TraceEncoder: a holder of one source, which app/di hands the
 * view models and services (over the SessionStore, a FeedRepository, a CatalogRepository, the
 * EmailAuthHandler, the task service's repository) and whose members read [traceTarget] as the
 * type their use holds; and the chart's axis marker's listener of its formatted value provider
 * (AxisMarkerAnnotation). The library pieces the decompiled class held besides (see
 * src/main/java-pending/README-merged.md) stand in src/main/java-pending/app/core/TraceEncoder.kt.
 */
class TraceEncoder(@JvmField val traceTarget : Any?) : PairConsumer {

    override fun accept(previous: Any?, current: Any?) {
        // A null value is ignored. Any other value must be a FormattedValueProvider, or the cast throws.
        if (current != null) {
            current as FormattedValueProvider
            val marker = traceTarget as AxisMarkerAnnotation
            // The label is set to null when the marker has no axis info.
            marker.textView.text = marker.axisInfo?.text
        }
    }
}
