package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of StatsBundle (the decompiled message shared one builder class with the other messages of the package).
public final class StatsBundleBuilder extends GeneratedMessageLite.Builder {
    public StatsBundleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
