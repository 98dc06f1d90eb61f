package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerAmountBuilder extends GeneratedMessageLite.Builder<LotListRequest, OwnerAmountBuilder> {
    public OwnerAmountBuilder(GeneratedMessageLite message) {
        super((LotListRequest) message);
    }
}
