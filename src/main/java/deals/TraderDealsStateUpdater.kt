package deals

/**
 * Returns a reducer that replaces only the deal field, for use with update.
 */
internal fun TraderDealsViewModel.transform(
    updatedDeal: TradeDealModel,
): (DealsState) -> DealsState = { state ->
    state.copy(deal = updatedDeal)
}
