package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class LotRequestBuilder extends GeneratedMessageLite.Builder<LotRequest2, LotRequestBuilder> {
    public LotRequestBuilder(GeneratedMessageLite message) {
        super((LotRequest2) message);
    }
}
