/*
 * Builder for OwnerRequest2 messages. Its single setter calls copyOnWrite before it writes the
 * owner id into the instance.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class ResponseBuilder extends GeneratedMessageLite.Builder<OwnerRequest2, ResponseBuilder> {
    public ResponseBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerRequest2) defaultInstance);
    }

    public final ResponseBuilder setOwnerId(String str) {
        copyOnWrite();
        OwnerRequest2.setOwnerId(this.instance, str);
        return this;
    }
}
