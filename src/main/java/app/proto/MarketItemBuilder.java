package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MarketItemBuilder extends GeneratedMessageLite.Builder<FilteredPagedRequest, MarketItemBuilder> {
    public MarketItemBuilder(GeneratedMessageLite message) {
        super((FilteredPagedRequest) message);
    }
}
