/*
 * Builds the state for an article list screen from a Section passed in saved state, then loads the
 * section's articles in the background. The constructor seeds uiState with an empty list and the
 * section's title, and exposes that same flow read-only as state. It reports an opened event and
 * then starts ArticlesLoaderKt.loadArticles, which receives this model and so can reach its fields
 * and write uiState.
 */
package com.trading.battle.presentation.common.articles;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsEvents;
import app.analytics.EventReporter;

import app.articles.ArticlesLoaderKt;
import app.articles.ListState;

import app.auth2.EmailAuthHandler;

import app.account.BaseViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.github.terrakok.cicerone.Router;

import kotlin.collections.EmptyList;

import app.helpcenter.Section;

import kotlin.jvm.internal.Intrinsics;

public final class ArticlesViewModel extends BaseViewModel {
    public final EmailAuthHandler repository;
    public final Router settings;
    public final EventReporter appAnalytics;
    public final Section section;
    public final MutableStateFlow uiState;
    public final StateFlow state;

    public ArticlesViewModel(SavedStateHandle savedStateHandle,
                             EmailAuthHandler emailAuthHandler,
                             Router resultItem,
                             EventReporter eventReporter) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        this.repository = emailAuthHandler;
        this.settings = resultItem;
        this.appAnalytics = eventReporter;
        // The "section" entry is required: a missing value throws from checkNotNull, and a value
        // of another type fails the cast to Section.
        Object obj = savedStateHandle.get("section");
        Intrinsics.checkNotNull(obj);
        this.section = (Section) obj;
        String title = this.section.title;
        // A section without a title shows an empty title rather than null.
        if (title == null) {
            title = "";
        }
        this.uiState = StateFlowKt.MutableStateFlow(new ListState(
                EmptyList.INSTANCE,
                title,
                false));
        this.state = FlowKt.asStateFlow(this.uiState);
        this.appAnalytics.report(AnalyticsEvents.ARTICLES_OPENED);
        // The load runs in viewModelScope, so it is cancelled when the model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ArticlesLoaderKt.loadArticles(this, continuation));
    }
}
