/*
 * Builder that sets only the owner id on an OwnerIdRequest, copying the message before each
 * change.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerIdRequestBuilder extends GeneratedMessageLite.Builder<OwnerIdRequest, OwnerIdRequestBuilder> {
  public OwnerIdRequestBuilder(GeneratedMessageLite defaultInstance) {
    super((OwnerIdRequest) defaultInstance);
  }

    public final OwnerIdRequestBuilder setOwnerId(String value) {
        copyOnWrite();
        // A null value throws in OwnerIdRequest.setOwnerId.
        OwnerIdRequest.setOwnerId(this.instance, value);
        return this;
    }
}
