package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class IdentifiedDataBuilder extends GeneratedMessageLite.Builder<IdentifiedData, IdentifiedDataBuilder> {
  public IdentifiedDataBuilder(GeneratedMessageLite defaultInstance) {
    super((IdentifiedData) defaultInstance);
  }

    public final UserProfile2 getData() {
        return ((IdentifiedData) this.instance).getData();
    }

    public final IdentifiedDataBuilder setData(UserProfile2 value) {
        copyOnWrite();
        IdentifiedData.setData((IdentifiedData) this.instance, value);
        return this;
    }

    public final String getId() {
        return ((IdentifiedData) this.instance).getId();
    }

    public final IdentifiedDataBuilder setId(String value) {
        copyOnWrite();
        IdentifiedData.setId((IdentifiedData) this.instance, value);
        return this;
    }
}
