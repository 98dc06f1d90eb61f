/*
 * Fills a LotRequest one field per setter; each setter returns the builder so calls chain.
 */
package app.proto;

public final class LotRequestBuilderImpl extends com.google.protobuf.GeneratedMessageLite.Builder<LotRequest, LotRequestBuilderImpl> {
    public LotRequestBuilderImpl(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        // Any other message type fails this cast.
        super((LotRequest) generatedMessageLite);
    }

    public final LotRequestBuilderImpl setLotId(int lotId) {
        // The copy leaves a request already built from this builder unchanged.
        copyOnWrite();
        LotRequest.setLotId(this.instance, lotId);
        return this;
    }

    public final LotRequestBuilderImpl setOwnerId(String value) {
        copyOnWrite();
        LotRequest.setOwnerId(this.instance, value);
        return this;
    }
}
