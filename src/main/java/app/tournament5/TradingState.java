/*
 * Immutable snapshot of the tournament trading chart screen. The short constructor fills the open
 * and closed deal lists with empty lists. copy$default builds a changed copy from a bitmask and
 * always carries both deal lists over. equals compares every field including the deal lists,
 * whereas hashCode and toString leave the deal lists out. Because equal states share every hashed
 * field, hash and equality still agree.
 */
package app.tournament5;

import java.util.List;
import java.util.Objects;


import app.buffer.Strings;
import app.model3.CandleInterval;
import app.model3.ChartType;
import app.model3.CurrencyPair;
import app.model3.DealItem;
import app.model3.Domain;
import app.model3.NextWeekend;
import panel.TradingPanel;
import kotlin.jvm.internal.Intrinsics;

public final class TradingState {
    public final boolean dataLoading;
    public final List data;
    public final TradingPanel tradingPanel;
    public final CandleInterval timeFrame;
    public final CurrencyPair currencyPair;
    public final ChartType typeChart;
    public final Double dailyPrice;
    public final boolean isWeekend;
    public final NextWeekend nextWeekend;
    public final List multipliersList;
    public final List currencyPairs;
    public final Domain domain;
    public final DealItem dealItemForClosing;
    public final Double openRate;
    public final boolean needPremium;
    // The trading view model's open and closed deals of the session (empty until it sets them).
    public final List openDeals;
    /**
     * Closed deals for the session, kept apart from openDeals; empty when built through the short
     * constructor.
     */
    public final List closedDeals;

    public TradingState(boolean dataLoading, List data, TradingPanel tradingPanel, CandleInterval timeFrame, CurrencyPair currencyPair, ChartType typeChart, Double dailyPrice, boolean isWeekend, NextWeekend nextWeekend, List multipliersList, List currencyPairs, Domain domain, DealItem dealItemForClosing, Double openRate, boolean needPremium) {
        // Delegates with two new empty lists, so states built this way have no open or closed
        // deals.
        this(dataLoading, data, tradingPanel, timeFrame, currencyPair, typeChart, dailyPrice, isWeekend, nextWeekend, multipliersList, currencyPairs, domain, dealItemForClosing, openRate, needPremium, java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    public TradingState(boolean dataLoading, List data, TradingPanel tradingPanel, CandleInterval timeFrame, CurrencyPair currencyPair, ChartType typeChart, Double dailyPrice, boolean isWeekend, NextWeekend nextWeekend, List multipliersList, List currencyPairs, Domain domain, DealItem dealItemForClosing, Double openRate, boolean needPremium, List openDeals, List closedDeals) {
        // The deal lists are stored without a null check, and before the checks below run.
        this.openDeals = openDeals;
        this.closedDeals = closedDeals;
        // Only timeFrame and typeChart are checked here; hashCode calls tradingPanel.hashCode()
        // and domain.hashCode() directly, so those must also be non-null before a state is hashed.
        Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
        Intrinsics.checkNotNullParameter(typeChart, "typeChart");
        this.dataLoading = dataLoading;
        this.data = data;
        this.tradingPanel = tradingPanel;
        this.timeFrame = timeFrame;
        this.currencyPair = currencyPair;
        this.typeChart = typeChart;
        this.dailyPrice = dailyPrice;
        this.isWeekend = isWeekend;
        this.nextWeekend = nextWeekend;
        this.multipliersList = multipliersList;
        this.currencyPairs = currencyPairs;
        this.domain = domain;
        this.dealItemForClosing = dealItemForClosing;
        this.openRate = openRate;
        this.needPremium = needPremium;
    }

    /**
     * Each set bit in i keeps the source state's value for that field, and a clear bit takes the
     * argument instead. The bits run in field order, from 1 for dataLoading up to 16384 for
     * needPremium. For example, i = 2053 (2048 + 4 + 1) keeps dataLoading, tradingPanel and
     * domain, nulls dailyPrice and nextWeekend, and takes every other field from the arguments.
     */
    public static TradingState copy$default(TradingState tradingState, boolean z, List list, TradingPanel tradingPanel, CandleInterval candleInterval, CurrencyPair currencyPair, ChartType chartType, boolean z2, List list2, List list3, DealItem dealItem, Double d, boolean z3, int i) {
        boolean z4 = (i & 1) != 0 ? tradingState.dataLoading : z;
        List data = (i & 2) != 0 ? tradingState.data : list;
        TradingPanel tradingPanel2 = (i & 4) != 0 ? tradingState.tradingPanel : tradingPanel;
        CandleInterval timeFrame = (i & 8) != 0 ? tradingState.timeFrame : candleInterval;
        CurrencyPair currencyPair2 = (i & 16) != 0 ? tradingState.currencyPair : currencyPair;
        ChartType typeChart = (i & 32) != 0 ? tradingState.typeChart : chartType;
        // dailyPrice, nextWeekend and domain have no argument, so clearing bit 64, 256 or 2048
        // sets that field to null. A null domain then fails its check below, so callers must keep
        // bit 2048 set.
        Double d2 = (i & 64) != 0 ? tradingState.dailyPrice : null;
        boolean z5 = (i & 128) != 0 ? tradingState.isWeekend : z2;
        NextWeekend nextWeekend = (i & 256) != 0 ? tradingState.nextWeekend : null;
        List multipliersList = (i & 512) != 0 ? tradingState.multipliersList : list2;
        List currencyPairs = (i & 1024) != 0 ? tradingState.currencyPairs : list3;
        Domain domain = (i & 2048) != 0 ? tradingState.domain : null;
        DealItem dealItemForClosing = (i & 4096) != 0 ? tradingState.dealItemForClosing : dealItem;
        Double d3 = (i & 8192) != 0 ? tradingState.openRate : d;
        boolean z6 = (i & 16384) != 0 ? tradingState.needPremium : z3;
        Objects.requireNonNull(tradingState);
        // Copying checks more fields than the constructor: data, tradingPanel, multipliersList,
        // currencyPairs and domain must be non-null in the result, or the call throws.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(tradingPanel2, "tradingPanel");
        Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
        Intrinsics.checkNotNullParameter(typeChart, "typeChart");
        Intrinsics.checkNotNullParameter(multipliersList, "multipliersList");
        Intrinsics.checkNotNullParameter(currencyPairs, "currencyPairs");
        Intrinsics.checkNotNullParameter(domain, "domain");
        // The deal lists always come from the source state; this method has no way to change them.
        return new TradingState(z4, data, tradingPanel2, timeFrame, currencyPair2, typeChart, d2, z5, nextWeekend, multipliersList, currencyPairs, domain, dealItemForClosing, d3, z6, tradingState.openDeals, tradingState.closedDeals);
    }

    /**
     * Returns false at the first field that differs, checking in declaration order and ending with
     * the two deal lists; areEqual compares nullable fields without throwing on null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradingState)) {
            return false;
        }
        TradingState tradingState = (TradingState) obj;
        if (this.dataLoading != tradingState.dataLoading) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.data, (Object) tradingState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tradingPanel, (Object) tradingState.tradingPanel)) {
            return false;
        }
        // timeFrame and typeChart are compared by reference, not with equals.
        if (this.timeFrame != tradingState.timeFrame) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currencyPair, (Object) tradingState.currencyPair)) {
            return false;
        }
        if (this.typeChart != tradingState.typeChart) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dailyPrice, (Object) tradingState.dailyPrice)) {
            return false;
        }
        if (this.isWeekend != tradingState.isWeekend) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nextWeekend, (Object) tradingState.nextWeekend)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.multipliersList, (Object) tradingState.multipliersList)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currencyPairs, (Object) tradingState.currencyPairs)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.domain, (Object) tradingState.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dealItemForClosing, (Object) tradingState.dealItemForClosing)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.openRate, (Object) tradingState.openRate)) {
            return false;
        }
        if (this.needPremium != tradingState.needPremium) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.openDeals, (Object) tradingState.openDeals) || !Intrinsics.areEqual((Object) this.closedDeals, (Object) tradingState.closedDeals)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with the Boolean hash of dataLoading, 1231 for true or 1237 for false, times 31. A
        // loading state passes 1231 * 31 = 38161 to Strings.hashList along with data.
        int result = Strings.hashList(this.data, (this.dataLoading ? 1231 : 1237) * 31, 31);
        // Each later field is added and the sum multiplied by 31; tradingPanel, timeFrame,
        // typeChart and domain are dereferenced directly and throw if null.
        result = (this.tradingPanel.hashCode() + result) * 31;
        result = (this.timeFrame.hashCode() + result) * 31;
        CurrencyPair currencyPair2 = this.currencyPair;
        // A null pair adds 0.
        result = (result + (currencyPair2 == null ? 0 : currencyPair2.hashCode())) * 31;
        result = (this.typeChart.hashCode() + result) * 31;
        Double d = this.dailyPrice;
        // dailyPrice and isWeekend are folded in one expression: a null price adds 0, then the
        // weekend flag adds 1231 or 1237.
        result = ((result + (d == null ? 0 : d.hashCode())) * 31 + (this.isWeekend ? 1231 : 1237)) * 31;
        NextWeekend nextWeekend2 = this.nextWeekend;
        result = (result + (nextWeekend2 == null ? 0 : nextWeekend2.hashCode())) * 31;
        result = Strings.hashList(this.multipliersList, result, 31);
        result = Strings.hashList(this.currencyPairs, result, 31);
        result = (this.domain.hashCode() + result) * 31;
        DealItem dealItem = this.dealItemForClosing;
        result = (result + (dealItem == null ? 0 : dealItem.hashCode())) * 31;
        Double rate = this.openRate;
        // The last term, needPremium, is added without a following multiply; openDeals and
        // closedDeals never reach the hash.
        return (result + (rate == null ? 0 : rate.hashCode())) * 31 + (this.needPremium ? 1231 : 1237);
    }

    public final String toString() {
        // Labels the output State(...) and lists every field except the two deal lists.
        StringBuilder m = new StringBuilder("State(dataLoading=");
        m.append(this.dataLoading);
        m.append(", data=");
        m.append(this.data);
        m.append(", tradingPanel=");
        m.append(this.tradingPanel);
        m.append(", timeFrame=");
        m.append(this.timeFrame);
        m.append(", currencyPair=");
        m.append(this.currencyPair);
        m.append(", typeChart=");
        m.append(this.typeChart);
        m.append(", dailyPrice=");
        m.append(this.dailyPrice);
        m.append(", isWeekend=");
        m.append(this.isWeekend);
        m.append(", nextWeekend=");
        m.append(this.nextWeekend);
        m.append(", multipliersList=");
        m.append(this.multipliersList);
        m.append(", currencyPairs=");
        m.append(this.currencyPairs);
        m.append(", domain=");
        m.append(this.domain);
        m.append(", dealItemForClosing=");
        m.append(this.dealItemForClosing);
        m.append(", openRate=");
        m.append(this.openRate);
        m.append(", needPremium=");
        return m.append(this.needPremium).append(")").toString();
    }
}
