/*
 * Builder for IdPayload whose getter reads the current instance and whose setter copies that
 * instance before writing through IdPayload.setId.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class IdPayloadBuilder extends GeneratedMessageLite.Builder<IdPayload, IdPayloadBuilder> {
    public IdPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super((IdPayload) defaultInstance);
    }

    public final String getId() {
        return this.instance.getId();
    }

    public final IdPayloadBuilder setId(String value) {
        copyOnWrite();
        // A null value throws NullPointerException inside IdPayload.setId.
        IdPayload.setId(this.instance, value);
        return this;
    }
}
