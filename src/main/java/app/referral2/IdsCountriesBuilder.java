package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class IdsCountriesBuilder extends GeneratedMessageLite.Builder {
    public IdsCountriesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
