/*
 * Builds IdRequest messages. setId calls copyOnWrite so an already built message stays unchanged,
 * then stores the id, throwing on a null value.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class IdRequestBuilder extends GeneratedMessageLite.Builder<IdRequest, IdRequestBuilder> {
    public IdRequestBuilder(GeneratedMessageLite defaultInstance) {
        super((IdRequest) defaultInstance);
    }

    public final IdRequestBuilder setId(String value) {
        copyOnWrite();
        IdRequest.setId(this.instance, value);
        return this;
    }
}
