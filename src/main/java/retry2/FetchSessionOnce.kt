/*
 * Reads locale settings once, then fetches the session inside retryGlobal.
 */
package retry2

import retrying.retryGlobal

suspend fun HelpCenterRepository.fetchSessionOnce(
    locales: Long
) = run {
    // Evaluated before retryGlobal, so every attempt reuses these settings.
    val localeSettings = authenticator.claims.getLocaleSettings()
    retryGlobal {
        fetchSession(localeSettings, locales)
    }
}
