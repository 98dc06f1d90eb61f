package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class UserProfileBuilder extends GeneratedMessageLite.Builder {
    public UserProfileBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
