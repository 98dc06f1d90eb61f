/*
 * Loads help-center sections and articles from ZendeskApi on the IO dispatcher. The language code
 * comes from mapping the stored locale through LocaleMappings.localeMap, with "en-us" used when
 * there is no mapping. Only the section request goes through retryWithDefaults; articles are
 * fetched once. Results are filtered to the expected response types and turned into Section and
 * Article models.
 */
package retry2

import app.config.TokenRepository
import app.config.LocaleMappings
import app.config.ZendeskApi
import com.trading.battle.data.entity.omnidesk.ArticleApi
import com.trading.battle.data.entity.zendesk.SectionResponse
import app.helpcenter.Article
import app.helpcenter.Section
import app.network.retryWithDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HelpCenterRepository (
    val api: ZendeskApi,
    private val authenticator: TokenRepository
) {

    suspend fun fetchSections(): List<Section> {
        val response = withContext(Dispatchers.IO) {
            val token = authenticator.localPreferences.locale
            retryWithDefaults {
                api.getSections(LocaleMappings.localeMap[token] as String? ?: "en-us")
            }
        }
        // Entries of any other type are dropped rather than failing the mapping.
        return response.sections.filterIsInstance<SectionResponse>().map { section ->
            Section(section.id,section.name)
        }
    }

    suspend fun fetchArticles(id:Long): List<Article> {
        val response = withContext(Dispatchers.IO) {
            api.getArticles(LocaleMappings.localeMap[authenticator.localPreferences.locale] as String? ?: "en-us", id)
        }
        return response.articles.filterIsInstance<ArticleApi>().map { article ->
            Article(article.id,article.title,article.preview,null)
        }
    }
}
