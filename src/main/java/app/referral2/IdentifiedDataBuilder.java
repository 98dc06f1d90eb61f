package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class IdentifiedDataBuilder extends GeneratedMessageLite.Builder {
  public IdentifiedDataBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
