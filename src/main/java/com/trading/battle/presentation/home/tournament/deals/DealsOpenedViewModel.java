package com.trading.battle.presentation.home.tournament.deals;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth2.EmailAuthHandler;

import app.billing2.FactoryHolder;
import app.billing2.ProductDetailsLoader;

import com.bytedance.sdk.openadsdk.core.l_2;

import common.ResultItem;

import data.DealsDataSource;

import app.deals2.DealsUiState;
import app.deals2.OpenedDealsLoader;
import app.deals2.OpenedDealsRefresher2;
import app.deals2.OpenedDealsRequester;
import app.deals2.OpenedDealsStateCollector;
import app.deals2.WeekendResultLoader;

import market.MarketRepository;

import mn.b_2;
import mn.v0_2;
import mn.z0_2;

import app.model3.Domain;

import o9.d_2;

import rm.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the open deals for one domain taken from the saved state.
 */
public final class DealsOpenedViewModel extends ViewModel {

    public final ResultItem repository;
    public final DealsDataSource analytics;
    public final MarketRepository priceRepository;
    public final FactoryHolder tradeRepository;
    public final EmailAuthHandler userRepository;
    public final FactoryHolder dealsRepository;
    public final ProductDetailsLoader positionRepository;
    public final MarketRepository marketRepository;

    public final b_2 eventsFlow;
    public final z0_2 _uiState;

    public DealsOpenedViewModel(SavedStateHandle savedStateHandle, ResultItem repository, EmailAuthHandler appStatusRepository, DealsDataSource analytics, MarketRepository priceRepository, FactoryHolder tradeRepository, EmailAuthHandler userRepository, FactoryHolder dealsRepository, ProductDetailsLoader positionRepository, MarketRepository marketRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.analytics = analytics;
        this.priceRepository = priceRepository;
        this.tradeRepository = tradeRepository;
        this.userRepository = userRepository;
        this.dealsRepository = dealsRepository;
        this.positionRepository = positionRepository;
        this.marketRepository = marketRepository;
        // The channel is not kept in a field. Only the flow derived from it is reachable
        // afterwards.
        this.eventsFlow = l_2.v(xo.a_2.a(-2, null, 6));
        o_2 cachedData = o_2.a;
        // "domain" is required and cast to Domain. A missing entry or a value of another type
        // fails construction.
        Object domainObj = savedStateHandle.b("domain");
        Intrinsics.checkNotNull(domainObj);
        Domain domain = (Domain) domainObj;
        this._uiState = v0_2.b(new DealsUiState(
            null,
            false,
            cachedData,
            domain
        ));

        // The five jobs are created only after _uiState is assigned, because each receives this
        // view model. They are created in the order written.
        d_2.j(ViewModelKt.getViewModelScope(this), null, new WeekendResultLoader(this, null), 3);
        d_2.j(ViewModelKt.getViewModelScope(this), null, new OpenedDealsRequester(this, null), 3);
        d_2.j(ViewModelKt.getViewModelScope(this), null, new OpenedDealsStateCollector(this, null), 3);
        d_2.j(ViewModelKt.getViewModelScope(this), null, new OpenedDealsLoader(this, null), 3);
        d_2.j(ViewModelKt.getViewModelScope(this), null, new OpenedDealsRefresher2(this, null), 3);
    }
}
