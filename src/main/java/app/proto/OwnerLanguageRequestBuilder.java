/*
 * Builds OwnerLanguageRequest messages. Each setter calls copyOnWrite, then writes through the
 * message's static setter and returns this for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerLanguageRequestBuilder extends GeneratedMessageLite.Builder<OwnerLanguageRequest, OwnerLanguageRequestBuilder> {
    public OwnerLanguageRequestBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerLanguageRequest) defaultInstance);
    }

    public final OwnerLanguageRequestBuilder setLanguageCode(String languageCode) {
        copyOnWrite();
        OwnerLanguageRequest.setLanguageCode(this.instance, languageCode);
        return this;
    }

    /**
     * OwnerLanguageRequest.setOwnerId calls getClass on the value, so a null ownerId throws
     * NullPointerException. setLanguageCode makes no such check on its value.
     */
    public final OwnerLanguageRequestBuilder setOwnerId(String ownerId) {
        copyOnWrite();
        OwnerLanguageRequest.setOwnerId(this.instance, ownerId);
        return this;
    }
}
