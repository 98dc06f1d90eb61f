/*
 * Fills an OwnerDomain message's owner id and domain strings, and each setter returns the builder
 * so the calls can be chained.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerDomainBuilder extends GeneratedMessageLite.Builder {
    public OwnerDomainBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public OwnerDomainBuilder setOwnerId(String value) {
        // Copies the message first, so an instance that is already built is left unchanged.
        copyOnWrite();
        OwnerDomain.setOwnerId((OwnerDomain) instance, value);
        return this;
    }

    public OwnerDomainBuilder setDomain(String value) {
        copyOnWrite();
        OwnerDomain.setDomain((OwnerDomain) instance, value);
        return this;
    }
}
