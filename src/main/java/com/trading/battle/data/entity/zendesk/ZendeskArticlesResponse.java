package com.trading.battle.data.entity.zendesk;

import com.trading.battle.data.entity.omnidesk.ArticleApi;

import java.util.List;

import nf.b_2;

import tournament.api.e_2;

public final class ZendeskArticlesResponse {

    @b_2("articles")
    private final List<ArticleApi> articles;

    /**
     * The list is stored as given, not copied, so later changes to it change the equals and
     * hashCode results.
     */
    public ZendeskArticlesResponse(List<ArticleApi> articles) {
        e_2.k(articles, "articles");
        this.articles = articles;
    }

    /**
     * Raw List return type. Its elements are ArticleApi, as declared on the field.
     */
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
            return e_2.e(this.articles, response.articles);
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
