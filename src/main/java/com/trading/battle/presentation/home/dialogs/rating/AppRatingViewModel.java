/*
 * Keeps the rating repository and settings for the rating dialog. It reports the APP_RATING
 * analytics event during construction, so each new instance logs one such event.
 */
package com.trading.battle.presentation.home.dialogs.rating;

import androidx.lifecycle.ViewModel;

import analytics.EventPreset;
import app.analytics.EventReporter;

import app.wrapper.ResultWrapper;

import app.filter.Predicate;

public final class AppRatingViewModel extends ViewModel {
    public final ResultWrapper ratingRepository;
    public final Predicate ratingSettings;

    public AppRatingViewModel(ResultWrapper ratingRepository, Predicate ratingSettings, EventReporter eventsProvider) {
        this.ratingRepository = ratingRepository;
        this.ratingSettings = ratingSettings;
        eventsProvider.report(EventPreset.APP_RATING);
    }
}
