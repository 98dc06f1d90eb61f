package app.chart;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * One candle of the candlesticks.v2 List response: its start time in seconds, the values open, high, low, close and volume as decimal strings, and the day's high, low and change in percent.
 */
public final class CandleMessage extends GeneratedMessageLite<CandleMessage, CandleMessage.Builder> {
    public static final int CHANGE_PERCENT_FIELD_NUMBER = 5;
    public static final int DAILY_LOWEST_FIELD_NUMBER = 4;
    public static final int DAILY_HIGHEST_FIELD_NUMBER = 3;
    public static final int VALUES_FIELD_NUMBER = 2;
    public static final int TIME_FIELD_NUMBER = 1;
    private long time_ = 0L;
    private Internal.ProtobufList<String> values_ = emptyProtobufList();
    private String dailyHighest_ = "";
    private String dailyLowest_ = "";
    private String changePercent_ = "";
    private static final CandleMessage DEFAULT_INSTANCE;
    private static volatile Parser<CandleMessage> PARSER;

    static {
        CandleMessage defaultInstance = new CandleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CandleMessage.class, defaultInstance);
    }

    private CandleMessage() {
    }

    public static CandleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public long getTime() {
        return time_;
    }

    public java.util.List<String> getValuesList() {
        return values_;
    }

    public int getValuesCount() {
        return values_.size();
    }

    public String getValues(int index) {
        return values_.get(index);
    }

    private void ensureValues() {
        if (!values_.isModifiable()) {
            values_ = GeneratedMessageLite.mutableCopy(values_);
        }
    }

    public String getDailyHighest() {
        return dailyHighest_;
    }

    public String getDailyLowest() {
        return dailyLowest_;
    }

    public String getChangePercent() {
        return changePercent_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CandleMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0002\u0002\u021a\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"time_", "values_", "dailyHighest_", "dailyLowest_", "changePercent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CandleMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CandleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<CandleMessage>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<CandleMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setTime(long value) {
            copyOnWrite();
            instance.time_ = value;
            return this;
        }

        public long getTime() {
            return instance.time_;
        }

        public Builder addValues(String value) {
            copyOnWrite();
            instance.ensureValues();
            instance.values_.add(value);
            return this;
        }

        public Builder addAllValues(Iterable<? extends String> values) {
            copyOnWrite();
            instance.ensureValues();
            com.google.protobuf.AbstractMessageLite.addAll(values, instance.values_);
            return this;
        }

        public Builder setDailyHighest(String value) {
            copyOnWrite();
            instance.dailyHighest_ = value;
            return this;
        }

        public String getDailyHighest() {
            return instance.dailyHighest_;
        }

        public Builder setDailyLowest(String value) {
            copyOnWrite();
            instance.dailyLowest_ = value;
            return this;
        }

        public String getDailyLowest() {
            return instance.dailyLowest_;
        }

        public Builder setChangePercent(String value) {
            copyOnWrite();
            instance.changePercent_ = value;
            return this;
        }

        public String getChangePercent() {
            return instance.changePercent_;
        }
    }
}
