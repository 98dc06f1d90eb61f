package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import app.referral2.DescriptorBuilder;

public final class MarketEvent extends GeneratedMessageLite {
    public static final int BET_FIELD_NUMBER = 5;
    public static final int CANDLESTICK_FIELD_NUMBER = 1;
    public static final int MARKET_ITEM_FIELD_NUMBER = 6;
    public static final int ONE_TO_ONE_BATTLE_FIELD_NUMBER = 4;
    public static final int ORDER_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int PREMIUM_FIELD_NUMBER = 9;
    public static final int STRATEGY_FIELD_NUMBER = 8;
    public static final int TOURNAMENT_FIELD_NUMBER = 3;
    public static final int TOURNAMENT_PARTICIPANT_FIELD_NUMBER = 7;
    private static final MarketEvent DEFAULT_INSTANCE = new MarketEvent();
    private Object item_;
    private int itemCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(MarketEvent.class, DEFAULT_INSTANCE);
    }

    public static MarketEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarketEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final BetRecord getBet() {
        if (this.itemCase_ == 5) {
            return (BetRecord) this.item_;
        }
        return BetRecord.defaultInstance();
    }

    public final Candlestick getCandlestick() {
        if (this.itemCase_ == 1) {
            return (Candlestick) this.item_;
        }
        return Candlestick.defaultInstance();
    }

    public final ItemEvent getMarketItem() {
        if (this.itemCase_ == 6) {
            return (ItemEvent) this.item_;
        }
        return ItemEvent.defaultInstance();
    }

    public final OrderEvent getOrder() {
        if (this.itemCase_ == 2) {
            return (OrderEvent) this.item_;
        }
        return OrderEvent.defaultInstance();
    }

    public final boolean hasBet() {
        return this.itemCase_ == 5;
    }

    public final boolean hasCandlestick() {
        return this.itemCase_ == 1;
    }

    public final boolean hasMarketItem() {
        return this.itemCase_ == 6;
    }

    public final boolean hasOrder() {
        return this.itemCase_ == 2;
    }

    // Answers the protobuf runtime's requests, selected by a one-based method number.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"item_", "itemCase_", Candlestick.class, OrderEvent.class, Tournament.class, BattleEvent.class, BetRecord.class, ItemEvent.class, StateSnapshot.class, StrategyRef.class, OwnerRef.class};
                MarketEvent instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0009\u0001\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000\u0005\u003c\u0000\u0006\u003c\u0000\u0007\u003c\u0000\u0008\u003c\u0000\u0009\u003c\u0000", objects);
            case 3:
                return new MarketEvent();
            case 4:
                return new DescriptorBuilder(22);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MarketEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
