/*
 * Reads help-center articles and sections over HTTP and submits new requests. Each getter builds a
 * URL from helpCenterId and, where given, an id, sends a GET, then decodes the body text into its
 * response model with the injected Json. createRequest sends a JSON-encoded body by POST. The
 * class keeps no mutable state, so calls can run in any order.
 */
package com.lannovia.app.data.http

import com.lannovia.app.data.http.model.ZenDeskRequest
import com.lannovia.app.data.http.model.ZendeskArticleResponse
import com.lannovia.app.data.http.model.ZendeskArticlesResponse
import com.lannovia.app.data.http.model.ZendeskSectionResponse
import com.lannovia.app.data.http.model.ZendeskSectionsResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

class ZenDeskServiceImpl(
    private val httpClient: HttpClient,
    private val json: Json,
) : ZenDeskService {

    override suspend fun getArticle(helpCenterId: String, id: Long): ZendeskArticleResponse {
        val response = httpClient.get(
            "https://helpdesk.example" +
                    "/api/v2/help_center/$helpCenterId/articles/$id",
        ) {
            contentType(ContentType.Application.Json)
        }
        // The body is read as text and decoded with an explicit serializer, so the model must
        // match the JSON under the injected Json's configuration.
        return json.decodeFromString(ZendeskArticleResponse.serializer(), response.bodyAsText())
    }

    override suspend fun getSections(helpCenterId: String): ZendeskSectionsResponse {
        // Only helpCenterId varies here; the category segment is fixed, so every call lists
        // sections of that one category.
        val response = httpClient.get( "https://helpdesk.example" +
                "/api/v2/help_center/$helpCenterId/categories/5090145747613-Forex-Royale/sections") {
            contentType(ContentType.Application.Json)
        }
        return json.decodeFromString(ZendeskSectionsResponse.serializer(), response.bodyAsText())
    }

    override suspend fun getSection(helpCenterId: String, id: Long): ZendeskSectionResponse {
        val response = httpClient.get(
            "https://helpdesk.example" +
                    "/api/v2/help_center/$helpCenterId/sections/$id",
        ) {
            contentType(ContentType.Application.Json)
        }
        return json.decodeFromString(ZendeskSectionResponse.serializer(), response.bodyAsText())
    }

    override suspend fun getArticles(helpCenterId: String, id: Long): ZendeskArticlesResponse {
        val response = httpClient.get(
            "https://helpdesk.example" +
                    "/api/v2/help_center/$helpCenterId/sections/$id/articles",
        ) {
            contentType(ContentType.Application.Json)
        }
        return json.decodeFromString(ZendeskArticlesResponse.serializer(), response.bodyAsText())
    }

    /**
     * Not an override, so it is reachable only through ZenDeskServiceImpl; the response is
     * discarded and callers get no result.
     */
    suspend fun createRequest(request: ZenDeskRequest) {
        httpClient.post {
            url("https://helpdesk.example/api/v2/requests.json")
            contentType(ContentType.Application.Json)
            // Encoded by hand with the same Json that the getters use for decoding.
            setBody(json.encodeToString(ZenDeskRequest.serializer(), request))
        }
    }
}
