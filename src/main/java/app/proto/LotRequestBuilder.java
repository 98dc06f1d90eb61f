/*
 * Fluent builder for LotRequest2 that sets lot id and owner id; each setter copies on write,
 * delegates to LotRequest2's static setter, and returns this.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class LotRequestBuilder extends GeneratedMessageLite.Builder<LotRequest2, LotRequestBuilder> {
    public LotRequestBuilder(GeneratedMessageLite message) {
        super((LotRequest2) message);
    }

    public final LotRequestBuilder setLotId(int lotId) {
        copyOnWrite();
        LotRequest2.setLotId(this.instance, lotId);
        return this;
    }

    public final LotRequestBuilder setOwnerId(String ownerId) {
        copyOnWrite();
        LotRequest2.setOwnerId(this.instance, ownerId);
        return this;
    }
}
