package com.trading.battle.data.entity.omnidesk;

import com.google.gson.annotations.SerializedName;

/**
 * One help article as the help-centre server sends it: id, title, and the body shown as its text.
 */
public final class ArticleApi {
    @SerializedName("id")
    public final long id;

    @SerializedName("title")
    public final String title;

    @SerializedName("body")
    public final String preview;

    public ArticleApi(long id, String title, String preview) {
        this.id = id;
        this.title = title;
        this.preview = preview;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPreview() {
        return this.preview;
    }
}
