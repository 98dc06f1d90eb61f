/*
 * Looks up help-center sections for a language key, mapping it through LocaleMappings and falling
 * back to en-us when the key is unmapped.
 */
package retry2

import app.config.LocaleMappings

class LanguageLookupContinuation(
    private  val repository: HelpCenterRepository,
    private val languageKey: String,
){
    suspend fun invoke(): List<GetSectionsResponse2> {
        val lang = LocaleMappings.localeMap[languageKey] ?: "en-us"
        return repository.api.getSections(lang)
    }

}
