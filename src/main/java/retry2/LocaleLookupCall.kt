/*
 * Calls getArticles with the locale mapped from value, or "en-us" when value has no mapping.
 */
package retry2

import app.config.LocaleMappings

object LocaleLookupCall {
    suspend fun call(
        service: HelpCenterRepository,
        value: String,
        timeout: Long,
    ): Any =
        service.api.getArticles(
            locale = LocaleMappings.localeMap[value] ?: "en-us",
            timeout = timeout,
        )
}
