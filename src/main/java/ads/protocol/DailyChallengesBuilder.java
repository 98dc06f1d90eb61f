package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of DailyChallenges (the decompiled message shared one builder class with other messages).
public final class DailyChallengesBuilder extends GeneratedMessageLite.Builder {
    public DailyChallengesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
