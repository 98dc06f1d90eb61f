package deals

/**
 * Named-argument copy of the Java state class, as the Kotlin callers write it; the fields without
 * an argument are kept.
 */
fun DealsState.copy(
    loading: Boolean = this.loading,
    deals: List<*> = this.deals,
    multipliers: List<*> = this.multipliers,
    selectedDealItem: TradeDealModel? = this.selectedDealItem,
): DealsState = DealsState.`copy$default`(this, loading, deals, multipliers, selectedDealItem, 30)
