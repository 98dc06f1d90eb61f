package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class CandlestickRequestBuilder  extends GeneratedMessageLite.Builder {
    public CandlestickRequestBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
