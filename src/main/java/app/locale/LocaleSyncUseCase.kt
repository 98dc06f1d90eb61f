/*
 * Reads the current locale from the session and hands it back to refreshSession to resync it.
 */
package app.locale

import retry2.AuthRepository

internal class LocaleSyncUseCase(
    private val localeRepository: AuthRepository
) {

    suspend fun syncLocale() {
        val currentLocale = localeRepository.getSession().currentLocale()
        localeRepository.refreshSession(currentLocale)
    }
}
