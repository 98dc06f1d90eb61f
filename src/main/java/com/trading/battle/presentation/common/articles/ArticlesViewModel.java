package com.trading.battle.presentation.common.articles;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsEvent;
import app.analytics.EventReporter;

import app.articles.ArticlesLoader;
import app.articles.ListState;

import app.auth2.EmailAuthHandler;

import app.account.BaseViewModel;

import launcher.CoroutineLauncher;

import mn.q0_2;
import mn.v0_2;
import mn.z0_2;

import result.ResultItem;

import rm.o_2;

import section.Section;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state for one article section. The section must be in the saved state under "section".
 */
public final class ArticlesViewModel extends BaseViewModel {
    public final EmailAuthHandler repository;
    public final ResultItem settings;
    public final EventReporter appAnalytics;
    public final Section section;
    public final z0_2 uiState;
    public final q0_2 state;

    public ArticlesViewModel(SavedStateHandle savedStateHandle,
                             EmailAuthHandler emailAuthHandler,
                             ResultItem resultItem,
                             EventReporter eventReporter) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        this.repository = emailAuthHandler;
        this.settings = resultItem;
        this.appAnalytics = eventReporter;
        // A value of another type fails at the cast. A missing one fails, at the latest, when its
        // title is read.
        Object obj = savedStateHandle.get("section");
        Intrinsics.checkNotNull(obj);
        this.section = (Section) obj;
        String title = this.section.title;
        // A section with no title shows an empty title instead of null.
        if (title == null) {
            title = "";
        }
        this.uiState = v0_2.b(new ListState(
                o_2.a,
                title,
                false));
        this.state = new q0_2(this.uiState);
        this.appAnalytics.report(AnalyticsEvent.ARTICLES_OPENED);
        // Started last, after uiState and state are set, because the loader is given this
        // instance.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new ArticlesLoader(this, null),
                3);
    }
}
