package app.deals2

import app.model3.NextWeekend

/**
 * Named-argument copy of the Java state class, as the Kotlin callers write it. The domain is kept.
 */
fun DealsUiState.copy(
    nextWeekend: NextWeekend? = this.nextWeekend,
    dataLoading: Boolean = this.dataLoading,
    data: List<*> = this.data,
): DealsUiState = DealsUiState(nextWeekend, dataLoading, data, domain)
