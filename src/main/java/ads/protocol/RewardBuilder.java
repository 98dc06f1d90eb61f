package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of Reward (the decompiled message shared one builder class with other messages).
public final class RewardBuilder extends GeneratedMessageLite.Builder {
    public RewardBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
