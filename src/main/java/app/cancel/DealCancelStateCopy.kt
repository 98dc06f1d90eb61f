package app.cancel

/**
 * Named-argument copy of the Java state class, as the Kotlin callers write it.
 */
fun DealCancelState.copy(loading: Boolean = this.loading): DealCancelState =
    DealCancelState.copyWithLoading(this, loading)
