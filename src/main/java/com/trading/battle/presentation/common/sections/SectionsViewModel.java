package com.trading.battle.presentation.common.sections;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsEvent;
import app.analytics.EventReporter;

import app.account.BaseViewModel;

import launcher.CoroutineLauncher;

import mn.q0_2;
import mn.v0_2;
import mn.z0_2;

import repository.SectionsRepository;

import result.ResultItem;

import rm.o_2;

import app.sections.SectionsLoader;
import app.sections.SelectState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sections list screen. It reports the open event and starts loading once per instance.
 */
public final class SectionsViewModel extends BaseViewModel {
    public final SectionsRepository repository;
    public final ResultItem settings;
    public final EventReporter appAnalytics;
    public final z0_2 uiState;
    public final q0_2 state;

    public SectionsViewModel(SectionsRepository sectionsRepository,
                             ResultItem resultItem,
                             EventReporter eventReporter) {
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        this.repository = sectionsRepository;
        this.settings = resultItem;
        this.appAnalytics = eventReporter;
        // Starts in a non-loading state until SectionsLoader fills it.
        this.uiState = v0_2.b(new SelectState(
                o_2.a,
                false));
        this.state = new q0_2(this.uiState);
        this.appAnalytics.report(AnalyticsEvent.SECTIONS_OPENED);
        // Launched after uiState and state are assigned, because the loader is given this
        // instance.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new SectionsLoader(this, null),
                3);
    }
}
