package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Market-stream bet event: the bet and what happened to it (BID, HOLD, OUTBID, OUTHOLD).
 */
public final class BetRecord extends GeneratedMessageLite<BetRecord, BetRecord.Builder> {
    public static final int EVENT_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 1;
    private int bitField0_;
    private TradingRecord info_;
    private String event_ = "";
    private static final BetRecord DEFAULT_INSTANCE;
    private static volatile Parser<BetRecord> PARSER;

    static {
        BetRecord defaultInstance = new BetRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BetRecord.class, defaultInstance);
    }

    private BetRecord() {
    }

    public static BetRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BetRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public TradingRecord getInfo() {
        return info_ == null ? TradingRecord.getDefaultInstance() : info_;
    }

    public boolean hasInfo() {
        return (bitField0_ & 1) != 0;
    }

    public String getEvent() {
        return event_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BetRecord();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", new Object[]{"bitField0_", "info_", "event_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BetRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (BetRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BetRecord>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BetRecord, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setInfo(TradingRecord value) {
            copyOnWrite();
            instance.info_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public TradingRecord getInfo() {
            return instance.getInfo();
        }

        public Builder setEvent(String value) {
            copyOnWrite();
            instance.event_ = value;
            return this;
        }

        public String getEvent() {
            return instance.event_;
        }
    }
}
