/*
 * Typed builder for IdentifiedData; getters read the instance being built and setters delegate to
 * the message's static setters.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class IdentifiedDataBuilder extends GeneratedMessageLite.Builder<IdentifiedData, IdentifiedDataBuilder> {
  public IdentifiedDataBuilder(GeneratedMessageLite defaultInstance) {
    super((IdentifiedData) defaultInstance);
  }

    public final UserProfile2 getData() {
        return this.instance.getData();
    }

    public final IdentifiedDataBuilder setData(UserProfile2 value) {
        // copyOnWrite runs first so the shared default instance the builder started from is never
        // altered.
        copyOnWrite();
        IdentifiedData.setData(this.instance, value);
        return this;
    }

    public final String getId() {
        return this.instance.getId();
    }

    public final IdentifiedDataBuilder setId(String value) {
        copyOnWrite();
        IdentifiedData.setId(this.instance, value);
        return this;
    }
}
