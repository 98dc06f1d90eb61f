/*
 * Turns the article passed in the saved-state handle into a read-only State of title and content,
 * then reports the article view once that state exists.
 */
package com.trading.battle.presentation.common.article;

import analytics.AnalyticsEvents;
import app.analytics.EventReporter;

import androidx.lifecycle.SavedStateHandle;

import ui.article.State;

import app.model2.ArticleUI;

import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewModel extends BaseViewModel {

    public final Router resultItem;
    public final StateFlow state;

    public ArticleViewModel(SavedStateHandle savedStateHandle, Router resultItem, EventReporter eventReporter) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        this.resultItem = resultItem;
        Object article = savedStateHandle.get("article");
        // The article argument is required. A missing key throws here, before any state is built
        // or any event is reported.
        Intrinsics.checkNotNull(article);
        ArticleUI articleUI = (ArticleUI) article;
        String title = articleUI.title;
        // A null title or content becomes an empty string, so State never receives null. An
        // article with only a title shows that title over empty content.
        if (title == null) {
            title = "";
        }
        String content = articleUI.content;
        // asStateFlow hides the mutable flow and no reference to it is kept, so the article cannot
        // be changed once shown.
        this.state = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(new State(title, content != null ? content : "")));
        eventReporter.report(AnalyticsEvents.ARTICLE_VIEW);
    }
}
