package app.country

class FlagUpdate(private val loading: Boolean) : (CountryState) -> CountryState {
	override operator fun invoke(state: CountryState): CountryState {
		return state.copy(isLoading = loading)
	}

	/**
	 * One shared instance per flag value, since an update holds only the flag.
	 */
	companion object {
		val TRUE_UPDATE = FlagUpdate(true)
		val FALSE_UPDATE = FlagUpdate(false)
	}
}

/**
 * The copy of the data class CountryState, for the reducers that call it with named arguments.
 */
fun CountryState.copy(
    country: String? = this.country,
    days: Int = this.daysWithUs,
    name: String? = this.name,
    isLoading: Boolean = this.loading,
): CountryState = CountryState(country, days, name, isLoading)
