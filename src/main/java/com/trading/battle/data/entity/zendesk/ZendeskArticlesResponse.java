/*
 * Wraps the "articles" array of a JSON reply, which Gson reads into a list of ArticleApi. It
 * compares, hashes and prints by that list alone.
 */
package com.trading.battle.data.entity.zendesk;

import com.trading.battle.data.entity.omnidesk.ArticleApi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ZendeskArticlesResponse {

    @SerializedName("articles")
    private final List<ArticleApi> articles;

    public ZendeskArticlesResponse(List<ArticleApi> articles) {
        // A null list is rejected with a NullPointerException, while an empty list is accepted as
        // is.
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.articles = articles;
    }

    public final List getArticles() {
        return this.articles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZendeskArticlesResponse)) {
            return false;
        } else {
            ZendeskArticlesResponse response = (ZendeskArticlesResponse)other;
            // This null-safe comparison defers to List.equals, so two responses match when their
            // lists hold equal articles in the same order.
            return Intrinsics.areEqual(this.articles, response.articles);
        }
    }

    @Override
    public final int hashCode() {
        return this.articles.hashCode();
    }

    @Override
    public final String toString() {
        return "ZendeskArticlesResponse(articles=" + this.articles + ")";
    }
}
