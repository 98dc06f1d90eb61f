/*
 * Builder for OwnerIdRequest whose setOwnerId calls copyOnWrite before writing, so a message
 * already built from it is not changed; a null id throws NullPointerException.
 */
package app.notification;


import com.google.protobuf.GeneratedMessageLite;

public final class OwnerIdRequestBuilder extends GeneratedMessageLite.Builder<OwnerIdRequest, OwnerIdRequestBuilder> {
    public OwnerIdRequestBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerIdRequest) defaultInstance);
    }

    public final OwnerIdRequestBuilder setOwnerId(String str) {
        copyOnWrite();
        OwnerIdRequest.setOwnerId(this.instance, str);
        return this;
    }
}
