/*
 * Builds the state for a list of sections and loads it in the background. The constructor seeds
 * uiState with an empty SelectState and exposes it read-only as state. It reports SECTIONS_OPENED
 * once per model instance, then starts SectionsLoaderKt.loadSections with this model, so the
 * loader can use repository and write uiState.
 */
package com.trading.battle.presentation.common.sections;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsEvents;
import app.analytics.EventReporter;

import app.account.BaseViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.handler.DataHandler;

import com.github.terrakok.cicerone.Router;

import kotlin.collections.EmptyList;

import app.sections.SectionsLoaderKt;
import app.sections.SelectState;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsViewModel extends BaseViewModel {
    public final DataHandler repository;
    public final Router settings;
    public final EventReporter appAnalytics;
    public final MutableStateFlow uiState;
    public final StateFlow state;

    public SectionsViewModel(DataHandler sectionsRepository,
                             Router resultItem,
                             EventReporter eventReporter) {
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        this.repository = sectionsRepository;
        this.settings = resultItem;
        this.appAnalytics = eventReporter;
        // Starts with no items and the flag false until the loader replaces the state.
        this.uiState = StateFlowKt.MutableStateFlow(new SelectState(
                EmptyList.INSTANCE,
                false));
        // Observers collect this read-only view; new values are written through uiState.
        this.state = FlowKt.asStateFlow(this.uiState);
        this.appAnalytics.report(AnalyticsEvents.SECTIONS_OPENED);
        // The loader is a child of viewModelScope and is cancelled when the model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SectionsLoaderKt.loadSections(this, continuation));
    }
}
