/*
 * Builder for PairBatch whose addAllPairs copies the instance through copyOnWrite, appends the
 * given pairs and returns itself for chaining.
 */
package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseBuilder extends GeneratedMessageLite.Builder<PairBatch, ResponseBuilder> {
    public ResponseBuilder(GeneratedMessageLite builder) {
        super((PairBatch) builder);
    }

    public ResponseBuilder addAllPairs(Iterable values) {
        copyOnWrite();
        PairBatch.addAllPairs(instance, values);
        return this;
    }
}
