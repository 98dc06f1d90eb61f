/*
 * A reducer that copies a loaded profile's name, country and day count into CountryState and
 * clears the loading flag.
 */
package app.country

import app.model3.UserInfo

class ProfileUpdate(private val profile: UserInfo, private val days: Int) : (CountryState) -> CountryState {
	override operator fun invoke(state: CountryState): CountryState {
		return state.copy(
			name = profile.displayName,
			country = profile.country,
			isLoading = false,
			days = days)
	}
}
