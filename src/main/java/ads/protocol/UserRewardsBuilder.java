package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of UserRewards (the decompiled message shared one builder class with the other messages of the package).
public final class UserRewardsBuilder extends GeneratedMessageLite.Builder {
    public UserRewardsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
