package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerIdRequestBuilder extends GeneratedMessageLite.Builder {
  public OwnerIdRequestBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
