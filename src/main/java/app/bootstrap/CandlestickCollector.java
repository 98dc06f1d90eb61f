/*
 * Flow collector for a TradingSession whose behaviour is chosen by classId. With 0, each item is a
 * CandlestickItem that is merged into the session's candles. With any other value, each item is a
 * DealItem that adds a candlestick subscription symbol and resubscribes. Both branches write back
 * to fields of this$0 and return Unit unless the subscription call suspends.
 */
package app.bootstrap;

import tournament.api.Intrinsics;
import collections.Ids;
import continuations.Continuation;
import core.Unit;
import flows.FlowCollector;
import app.model3.CandleInterval;
import app.model3.CandlestickItem;
import app.model3.DealItem;
import app.buffer.Strings;
import app.coroutines2.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class CandlestickCollector implements FlowCollector {
    public final int classId;
    public final TradingSession this$0;

    public CandlestickCollector(TradingSession state, int i) {
        this.classId = i;
        this.this$0 = state;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        switch (this.classId) {
            case 0:
                CandlestickItem candlestickItem = (CandlestickItem) item;
                // Only candles whose "pair:timeframe" key equals lastKey are kept; e.g. pair code
                // P and timeframe T give "P:T", and a candle from any other series falls through
                // to the break.
                if (Intrinsics.areEqual(Strings.concat(candlestickItem.currencyPair.code, ":", candlestickItem.timeFrame.code), this.this$0.lastKey)) {
                    TradingSession tradingSession = this.this$0;
                    // An empty candle list stays empty, so an update that arrives before any
                    // candles are present is ignored.
                    if (!((Collection) tradingSession.candles).isEmpty()) {
                        ArrayList mutableList = Ids.toMutableList((Collection) tradingSession.candles);
                        // A date equal to the last candle's means that candle was updated, so it
                        // is replaced in place; any other date is appended as a new last candle.
                        if (Intrinsics.areEqual(((CandlestickItem) mutableList.get(mutableList.size() - 1)).date, candlestickItem.date)) {
                            mutableList.set(mutableList.size() - 1, candlestickItem);
                        } else {
                            mutableList.add(candlestickItem);
                        }
                        tradingSession.candles = mutableList;
                        break;
                    }
                }
                break;
            default:
                DealItem dealItem = (DealItem) item;
                CandleInterval currentIntervalCandleInterval = this.this$0.candleSource.intervalProvider.current();
                Set mutableSet = Ids.toMutableSet((Iterable) this.this$0.extraSymbols);
                int i = TradingSession.INITIAL_COUNT;
                // The interval is read from candleSource at the moment the deal arrives, and the
                // set drops the symbol if it is already listed.
                mutableSet.add("CANDLESTICKS:" + dealItem.currencyPair.code + ":" + currentIntervalCandleInterval.code);
                this.this$0.extraSymbols = Ids.toList(Ids.toMutableSet(mutableSet));
                Object subscribeSymbols = this.this$0.subscribeSymbols(continuation);
                // If subscribeSymbols suspends, its COROUTINE_SUSPENDED marker is passed straight
                // up so the caller suspends too; otherwise emit falls through to Unit.
                if (subscribeSymbols == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return subscribeSymbols;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
