/*
 * Retrofit declarations for two help-center reads in a given locale: the sections of one fixed
 * category, and the articles of a chosen section.
 */
package app.config;

import com.trading.battle.data.entity.zendesk.ZendeskArticlesResponse;
import com.trading.battle.data.entity.zendesk.ZendeskSectionsResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

/**
 * Interface for accessing the Zendesk API.
 */
public interface ZendeskApi {

    @Headers("Accept: application/json")
    @GET("help_center/{locale}/categories/5090145747613-Sample-Help/sections")
    Object getSections(@Path("locale") String locale, Continuation<? super ZendeskSectionsResponse> continuation);

    /**
     * The Continuation parameter makes each call a suspend function, and the id is placed into the
     * path as its decimal text.
     */
    @Headers("Accept: application/json")
    @GET("help_center/{locale}/sections/{id}/articles")
    Object getArticles(@Path("locale") String locale, @Path("id") long id, Continuation<? super ZendeskArticlesResponse> continuation);

}
