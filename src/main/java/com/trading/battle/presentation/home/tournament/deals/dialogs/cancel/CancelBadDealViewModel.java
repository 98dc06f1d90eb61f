package com.trading.battle.presentation.home.tournament.deals.dialogs.cancel;

import app.achievements.DealsStepRunner;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing2.ServiceHolder;

import app.cancel.DealCancelState;
import app.cancel.SubmitStateCollector;

import com.bytedance.sdk.openadsdk.core.l_2;

import ln.c_2;

import mn.b_2;
import mn.v0_2;
import mn.z0_2;

import app.model3.Domain;

import o9.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the cancel-deal dialog state for one deal.
 */
public final class CancelBadDealViewModel extends ViewModel {

    public final ServiceHolder cancelDealRepository;
    public final DealsStepRunner dealRepository;

    public final z0_2 _uiState;

    public final c_2 eventChannel;
    public final b_2 eventsFlow;

    public CancelBadDealViewModel(SavedStateHandle savedStateHandle, ServiceHolder cancelDealRepository, DealsStepRunner dealRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.cancelDealRepository = cancelDealRepository;
        this.dealRepository = dealRepository;
        // "deal_id", "domain" and "time_left" are all required.
        Object dealIdObj = savedStateHandle.b("deal_id");
        Intrinsics.checkNotNull(dealIdObj);
        String dealId = (String) dealIdObj;
        Object domainObj = savedStateHandle.b("domain");
        Intrinsics.checkNotNull(domainObj);
        Domain domain = (Domain) domainObj;
        Object timeLeftObj = savedStateHandle.b("time_left");
        Intrinsics.checkNotNull(timeLeftObj);
        // time_left may be stored as any Number. longValue accepts Integer and Long alike, but a
        // fractional value is truncated, so 12.9 becomes 12.
        long timeLeft = ((Number) timeLeftObj).longValue();
        this._uiState = v0_2.b(new DealCancelState(
            domain,
            timeLeft,
            dealId,
            false
        ));
        // eventChannel and eventsFlow are assigned before the collector below is created, since
        // that job receives this view model.
        this.eventChannel = xo.a_2.a(-2, null, 6);
        this.eventsFlow = l_2.v(this.eventChannel);
        d_2.j(ViewModelKt.getViewModelScope(this), null, new SubmitStateCollector(this, null), 3);
    }
}
